/*
 * Callbacks for video playback start, pause and finish, plus a nested enum of player states.
 */
package com.live.naicha.ui.biz.zone.lisenter;

public interface VideoPlayLisenter {
    /** 播放结束 */
    void playFinish();
    /** 播放开始 */
    void playStart();
    /** 播放暂停 */
    void playPause();

   enum PlayStateus{
        Finish,
        Playing,
        Pause,
       /** 正在录制 */
       VideoRecorder
    }

}
