// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): the live player.
package com.ss.videoarch.liveplayer;

import android.view.Surface;

import com.ss.videoarch.liveplayer.model.LiveURL;

public interface ILivePlayer {
    void setPlayURLs(LiveURL[] urls);

    void play();

    void stop();

    void reset();

    void release();

    boolean isPlaying();

    void setSurface(Surface surface);

    void setMute(boolean mute);

    void setVolume(float volume);

    float getMaxVolume();

    int getVideoWidth();

    int getVideoHeight();
}
