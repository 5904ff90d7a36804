/*
 * Extends the player wrapper contract with seeking, position and state callbacks, and media
 * duration.
 */
package com.live.naicha.helper.live.player

interface IVideoPlayerWrapper : IPlayerWrapper {
    fun seekTo(position: Long, seekCompleteListener: ((Boolean) -> Unit)?)
    var onPlayPositionListener: ((Long, Long) -> Unit)?
    var onPlayStateListener: ((Int) -> Unit)?
    val duration: Long
}
