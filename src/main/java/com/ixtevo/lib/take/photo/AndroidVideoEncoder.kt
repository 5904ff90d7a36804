/*
 * Holds the H.264 encoder and the encode and release helpers that the audio encoder shares.
 * initConfig must run before start, which returns false without a format. After that, each
 * onDataAvailable call pushes one frame and drains all ready output to the callback.
 */
package com.ixtevo.lib.take.photo

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.ixtevo.lib.take.glutils.LogUtils

/**
 * H.264 encoder (MediaCodec) fed with NV12 frames; initConfig sets the format, start opens the
 * codec, and each frame's encoded output goes to the callback.
 */
class AndroidVideoEncoder : IVideoEncoder {
    private var format: MediaFormat? = null
    private var codec: MediaCodec? = null
    private var callback: IEncoder.VideoEncoderCallback? = null

    /**
     * Integer division rounds the key frame interval down. For example, keyframe 50 at fps 25
     * gives 2 seconds, keyframe 10 at fps 30 gives 0 and is raised to 1, and fps 0 is treated as
     * 1.
     */
    override fun initConfig(bitrate: Int, fps: Int, keyframe: Int, width: Int, height: Int, orientation: Int) {
        // The frames arrive already turned to the orientation, so it only names the format.
        LogUtils.i("AndroidVideoEncoder initConfig ${width}x$height orientation $orientation")
        format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            // Semi-planar YUV 4:2:0 means the full Y plane followed by UV pairs, which is the
            // layout YuvUtils.nv21ToNv12 writes.
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar)
            setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            setInteger(MediaFormat.KEY_FRAME_RATE, fps)
            // keyframe counts frames between key frames; the codec wants seconds.
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, maxOf(1, keyframe / maxOf(1, fps)))
        }
    }

    @Synchronized
    override fun start(): Boolean {
        val format = format ?: return false
        return try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).apply {
                configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            true
        } catch (e: Exception) {
            LogUtils.e("AndroidVideoEncoder start: $e")
            destroy()
            false
        }
    }

    @Synchronized
    override fun onDataAvailable(byteArray: ByteArray, timestamp: Long) {
        codec?.let { encode(it, byteArray, timestamp, callback) }
    }

    override fun setOnVideoBufferOutCallback(callback: IEncoder.VideoEncoderCallback) {
        this.callback = callback
    }

    @Synchronized
    override fun destroy() {
        codec?.let { release(it) }
        codec = null
    }
}

/**
 * Queues one input chunk and hands every finished output buffer (codec config excluded) and the
 * output format to the callback.
 */
internal fun encode(codec: MediaCodec, byteArray: ByteArray, timestamp: Long, callback: IEncoder.VideoEncoderCallback?) {
    // Waits up to 10 000 microseconds for an input buffer. If none frees up, the chunk is dropped,
    // but ready output is still drained below.
    val inIndex = codec.dequeueInputBuffer(10_000)
    if (inIndex >= 0) {
        val inBuffer = codec.getInputBuffer(inIndex)!!
        inBuffer.clear()
        // Copies at most what the buffer holds, so an oversized chunk is cut short rather than
        // overflowing.
        val size = minOf(byteArray.size, inBuffer.remaining())
        inBuffer.put(byteArray, 0, size)
        codec.queueInputBuffer(inIndex, 0, size, timestamp, 0)
    }
    val info = MediaCodec.BufferInfo()
    while (true) {
        // With a zero timeout, only output that is already ready is taken. The loop ends on
        // INFO_TRY_AGAIN_LATER, and other negative codes just loop again.
        val outIndex = codec.dequeueOutputBuffer(info, 0)
        if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            callback?.videoFormatChange(codec.outputFormat)
        } else if (outIndex >= 0) {
            val outBuffer = codec.getOutputBuffer(outIndex)!!
            // Codec config buffers are skipped because the output format carries that data. Empty
            // buffers are skipped because they have nothing to write.
            if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0) {
                outBuffer.position(info.offset)
                outBuffer.limit(info.offset + info.size)
                callback?.videoBufferOut(outBuffer, info)
            }
            // The buffer returns to the codec right after the callback, so the callback must be
            // done with it before returning.
            codec.releaseOutputBuffer(outIndex, false)
        } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
            break
        }
    }
}

internal fun release(codec: MediaCodec) {
    try {
        // stop throws IllegalStateException when the codec is not running, but release still runs
        // after that.
        codec.stop()
    } catch (e: IllegalStateException) {
        LogUtils.e("encoder stop: $e")
    }
    codec.release()
}
