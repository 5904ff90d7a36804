/*
 * H264Mp4Recorder passes only bufferSize, taking the 44100, 1 and 44100 defaults.
 */
package com.ixtevo.lib.take.photo

interface IAudioEncoder : IEncoder {
    fun start(
        audioBitrate: Int = 44100,
        audioChanelCount: Int = 1,
        audioSimpleRate: Int = 44100,
        bufferSize: Int
    ):Boolean
}
