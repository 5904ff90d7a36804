/*
 * Callbacks for player events: preparing, first-frame render with a duration, onPlayerTikTok with
 * seconds, pause, playing, onCaching and onCached.
 */
package com.ixtevo.post.helper

interface PlayerStateListener {
    fun onPreparing()
    fun onFirstFrameRender(duration:Long)
    fun onPlayerTikTok(seconds: Int)
    fun onVideoPause()
    fun onVideoPlaying()

    fun onCaching()
    fun onCached()
}
