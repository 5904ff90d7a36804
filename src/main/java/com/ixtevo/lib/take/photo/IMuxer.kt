/*
 * mux registers a track's format by MediaType, onDataAvailable passes that track's encoded
 * buffers, and start's result decides whether the recorder wires its sources.
 */
package com.ixtevo.lib.take.photo

import android.media.MediaCodec
import android.media.MediaFormat
import java.nio.ByteBuffer

interface IMuxer {
    fun onDataAvailable(mediaType: MediaType, byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
    fun mux(mediaType: MediaType, format: MediaFormat)
    fun start():Boolean
    fun destroy()
    enum class MediaType { VIDEO, AUDIO }
}
