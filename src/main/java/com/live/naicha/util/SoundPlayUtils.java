package com.live.naicha.util;

import android.content.Context;
import android.media.MediaPlayer;

import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.utils.LogUtils;

/**
 * description: 声音
 */
public class SoundPlayUtils {
    /**
     * Holds at most one startup sound; a new call stops the previous player if it is still
     * playing, and the completion listener sets it back to null.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * 开机音乐
     *
     * @param context
     * @param sourceid
     */
    public static void playStartupMusic(Context context, int sourceid) {
        // In debug builds the startup sound is skipped when sound notifications are turned off in
        // settings.
        if (CommonConfig.DEBUG_MODE && !SettingManager.getInstance().isSoundNotify()){
            return;
        }
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            mediaPlayer.stop();
        // MediaPlayer.create returns an already prepared player, so the prepared listener set
        // below may never fire; playback is started explicitly after the listeners are set.
        mediaPlayer = MediaPlayer.create(context, sourceid);
        LogUtils.i("开始播放");
        //设置播放完成监听
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtils.i("播放完鸟");
                // Releases the finished player so the next call starts from a null field instead
                // of a dead instance.
                mp.release();
                mediaPlayer = null;
            }
        });

        //准备完成后开始播放
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.start();
    }
}
