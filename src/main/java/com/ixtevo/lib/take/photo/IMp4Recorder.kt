/*
 * configurationRecorder must run first because it supplies the required muxer; the sources and
 * encoders default to null, and in H264Mp4Recorder a null one makes its calls do nothing.
 */
package com.ixtevo.lib.take.photo

interface IMp4Recorder {
    fun startRecording()
    fun setOnRecordingCallback(callback:RecorderCallback)
    fun configurationRecorder(audioAcquirer: IAudioAcquirer? = null,
                              audioEncoder: IAudioEncoder? =null,
                              videoAcquirer: IVideoDataAcquirer? = null,
                              videoEncoder: AndroidVideoEncoder? = null,
                              muxer: IMuxer)

    fun stop()
    interface RecorderCallback{
        fun onRecordingEnd()
        fun onError()
    }
}
