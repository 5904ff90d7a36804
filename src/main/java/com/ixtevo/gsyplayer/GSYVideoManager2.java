/*
 * Keeps one process-wide record, reached through instance(), of which list position is playing and
 * which player manager object plays it. releaseMediaPlayer returns both to the idle state:
 * position -1 and no manager.
 */
package com.ixtevo.gsyplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * The video manager of the list players (GsyPlayerView), kept apart from the player library's own
 * manager so list previews and full players don't stop each other. It remembers which list
 * position plays and with which player manager.
 */
public class GSYVideoManager2 implements GSYVideoViewBridge {
    private static GSYVideoManager2 instance;

    private Context context;
    /**
     * -1 means that no position plays, and releaseMediaPlayer puts it back to that value.
     */
    private int playPosition = -1;
    private Object curPlayerManager;

    /**
     * Creates the single shared instance on first call; synchronized so that two threads calling
     * first at the same moment still get the same object.
     */
    public static synchronized GSYVideoManager2 instance() {
        if (instance == null) {
            instance = new GSYVideoManager2();
        }
        return instance;
    }

    public void initContext(Context context) {
        // Stores the application context, not the passed one, so the long-lived singleton never
        // keeps an activity alive.
        this.context = context.getApplicationContext();
    }

    /** The list position playing now, or a negative number when none does. */
    public int getPlayPosition() {
        return playPosition;
    }

    /** The player manager in use, or null when nothing plays. */
    public Object getCurPlayerManager() {
        return curPlayerManager;
    }

    public void releaseMediaPlayer() {
        curPlayerManager = null;
        playPosition = -1;
    }
}
