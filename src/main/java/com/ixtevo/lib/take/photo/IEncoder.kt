/*
 * Raw bytes and a timestamp go in through onDataAvailable; the output format and encoded buffers
 * come back through VideoEncoderCallback, which audio encoders use too.
 */
package com.ixtevo.lib.take.photo

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface IEncoder {
    fun onDataAvailable(byteArray: ByteArray, timestamp: Long)
    fun setOnVideoBufferOutCallback(callback: VideoEncoderCallback)
    fun destroy()
    interface VideoEncoderCallback {
        fun videoBufferOut(outBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
        fun videoFormatChange(mediaFormat: MediaFormat)
    }
}
