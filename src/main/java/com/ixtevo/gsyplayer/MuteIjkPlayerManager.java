/*
 * Creates one IjkMediaPlayer per instance and sets both its left and right volume to zero in the
 * constructor, before any playback.
 */
package com.ixtevo.gsyplayer;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The ijk player kernel with its sound off, for silent list previews (given to
 * PlayerFactory.setPlayManager).
 */
public class MuteIjkPlayerManager {
    private final IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();

    public MuteIjkPlayerManager() {
        mediaPlayer.setVolume(0f, 0f);
    }
}
