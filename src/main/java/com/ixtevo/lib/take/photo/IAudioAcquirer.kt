/*
 * The recorder calls init, then setOnRecordingCallback, then startRecording; getBufferSize sizes
 * the audio encoder.
 */
package com.ixtevo.lib.take.photo

interface IAudioAcquirer {
    fun startRecording()
    fun stopRecording()
    fun init()
    fun setOnRecordingCallback(callback: RecordingCallback)
    fun getBufferSize():Int

    interface RecordingCallback {
        fun onDataAvailable(byteArray: ByteArray, timestamp: Long)
        fun onError()
    }
}
