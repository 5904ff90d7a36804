/*
 * mux takes one format per MediaType in any order. The MediaMuxer starts only once every type has
 * a track, because it accepts no tracks after starting. All methods share one lock, so
 * registering, writing and destroy never interleave.
 */
package com.ixtevo.lib.take.photo

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.ixtevo.lib.take.glutils.LogUtils
import java.nio.ByteBuffer

/**
 * Writes the encoded video and audio tracks into an MP4 file at path. Writing begins once both
 * tracks are registered; samples before that are dropped.
 */
class AndroidMediaMuxer(private val path: String) : IMuxer {
    private var muxer: MediaMuxer? = null
    private val tracks = HashMap<IMuxer.MediaType, Int>()
    private var started = false

    @Synchronized
    override fun start(): Boolean {
        return try {
            muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            true
        } catch (e: Exception) {
            LogUtils.e("AndroidMediaMuxer start: $e")
            false
        }
    }

    @Synchronized
    override fun mux(mediaType: IMuxer.MediaType, format: MediaFormat) {
        val muxer = muxer ?: return
        // Repeated formats for a registered type, and any format after start, are ignored. Each
        // type therefore keeps its first track index.
        if (started || tracks.containsKey(mediaType)) {
            return
        }
        tracks[mediaType] = muxer.addTrack(format)
        if (tracks.size == IMuxer.MediaType.values().size) {
            muxer.start()
            started = true
        }
    }

    @Synchronized
    override fun onDataAvailable(mediaType: IMuxer.MediaType, byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        val track = tracks[mediaType] ?: return
        if (started) {
            muxer?.writeSampleData(track, byteBuffer, bufferInfo)
        }
    }

    @Synchronized
    override fun destroy() {
        val muxer = muxer ?: return
        try {
            // stop fails on a muxer that never started, so it runs only after start. release and
            // the reset still run, so a later start makes a fresh muxer.
            if (started) {
                muxer.stop()
            }
        } catch (e: IllegalStateException) {
            LogUtils.e("AndroidMediaMuxer stop: $e")
        }
        muxer.release()
        this.muxer = null
        started = false
        tracks.clear()
    }
}
