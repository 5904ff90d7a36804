/*
 * Integer player states stored through setPlayerState, through which MomentMediaPlayer2 moves:
 * preparing, playing and pause.
 */
package com.ixtevo.post.helper

object MomentPlayerConstants {
    const val PLAYER_STATE_INIT = 0
    const val PLAYER_STATE_PREPARING = 1
    const val PLAYER_STATE_PLAYING = 2
    const val PLAYER_STATE_PAUSE = 3

}
