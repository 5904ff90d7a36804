/*
 * Contract for a PK player that renders two surface views, toggles mute, starts with a name and
 * token, and stops or leaves the room.
 */
package com.live.naicha.helper.pk;

import android.view.SurfaceView;

/**
 * pk播放器
 */
public interface PkPlayer {

    /**
     * 设置surface
     */
    void setSurfaceView(SurfaceView surfaceView, SurfaceView pkSurfaceView);

    /**
     * 静音
     */
    void setMute(boolean mute);

    void exitRoom();

    boolean isPlaying();

    void start(String name, String token);

    void stop();

    void withFragFinish();

    void onResume();
}
