/*
 * Records microphone audio. init sizes and creates the AudioRecord, startRecording starts it along
 * with a reader thread, and stopRecording ends the loop and releases the recorder, after which
 * init is needed again. getBufferSize reports the chunk size the reader uses.
 */
package com.ixtevo.lib.take.photo

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.ixtevo.lib.take.glutils.LogUtils

/**
 * Reads 16-bit mono PCM from the microphone on its own thread and hands each chunk, stamped in
 * microseconds of the monotonic clock, to the callback.
 */
class AudioAcquireHelper : IAudioAcquirer {
    private val sampleRate = 44100
    private var bufferSize = 0
    private var audioRecord: AudioRecord? = null
    private var callback: IAudioAcquirer.RecordingCallback? = null
    @Volatile
    private var recording = false

    override fun init() {
        // getMinBufferSize returns a negative error code for an unsupported setting. In that case
        // startRecording refuses to start.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        try {
            audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        } catch (e: Exception) {
            LogUtils.e("AudioAcquireHelper init: $e")
        }
    }

    override fun startRecording() {
        val record = audioRecord
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED || bufferSize <= 0) {
            callback?.onError()
            return
        }
        record.startRecording()
        recording = true
        // The thread keeps its own reference to record, so clearing audioRecord does not affect
        // the loop. The volatile recording flag is what ends it.
        Thread({
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = record.read(buffer, 0, buffer.size)
                if (read < 0) {
                    // A read error after stopRecording has cleared the flag is expected and is not
                    // reported.
                    if (recording) callback?.onError()
                    break
                }
                if (read > 0) {
                    // The buffer is reused for the next read, so each callback gets its own copy
                    // of exactly the bytes that were read.
                    callback?.onDataAvailable(buffer.copyOf(read), System.nanoTime() / 1000)
                }
            }
        }, "AudioAcquireHelper").start()
    }

    override fun stopRecording() {
        recording = false
        audioRecord?.let {
            if (it.state == AudioRecord.STATE_INITIALIZED) {
                it.stop()
            }
            it.release()
        }
        audioRecord = null
    }

    override fun setOnRecordingCallback(callback: IAudioAcquirer.RecordingCallback) {
        this.callback = callback
    }

    override fun getBufferSize(): Int = bufferSize
}
