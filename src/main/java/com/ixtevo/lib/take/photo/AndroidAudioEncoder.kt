/*
 * Encodes PCM chunks to AAC using the encode and release helpers from AndroidVideoEncoder.kt.
 * start configures the codec, each onDataAvailable call feeds one chunk and drains the ready
 * output to the callback, and destroy stops the codec. The shared lock keeps a chunk from being
 * encoded while the codec is released.
 */
package com.ixtevo.lib.take.photo

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import com.ixtevo.lib.take.glutils.LogUtils

/**
 * AAC encoder (MediaCodec) for 16-bit PCM; output reaches the callback like the video encoder's.
 */
class AndroidAudioEncoder : IAudioEncoder {
    private var codec: MediaCodec? = null
    private var callback: IEncoder.VideoEncoderCallback? = null

    @Synchronized
    override fun start(audioBitrate: Int, audioChanelCount: Int, audioSimpleRate: Int, bufferSize: Int): Boolean {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, audioSimpleRate, audioChanelCount).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate)
            // Asks for input buffers of bufferSize bytes so one whole chunk fits. encode truncates
            // any chunk larger than the buffer it gets.
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize)
        }
        return try {
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC).apply {
                configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                start()
            }
            true
        } catch (e: Exception) {
            LogUtils.e("AndroidAudioEncoder start: $e")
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
