/*
 * Callbacks for video playback start, pause and finish, plus a play-state enum.
 */
package com.ixtevo.lib.take.photo

interface VideoPlayLisenter {
    public enum class PlayStateus {
        Finish,
        Playing,
        Pause,
        VideoRecorder
    }
    fun playStart()
    fun playPause()
    fun playFinish()
}
