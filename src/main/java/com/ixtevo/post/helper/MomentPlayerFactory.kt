/*
 * Supplies the IMomentPlayer to use, and each call returns a new MomentMediaPlayer.
 */
package com.ixtevo.post.helper

object MomentPlayerFactory {
    fun newMomentPlayer(): IMomentPlayer {
        return MomentMediaPlayer()
    }
}
