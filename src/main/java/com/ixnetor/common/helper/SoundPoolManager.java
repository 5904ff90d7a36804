/*
 * Plays short UI and reward sound effects from one shared SoundPool. init() loads every raw clip
 * once and maps each public sound constant to the sample id the pool returns. play() looks the
 * constant up and starts it at full volume. Playback is refused until the pool reports its first
 * finished load, and release() tears the pool down so init() can rebuild it. Delayed and throttled
 * playback go through one Handler, and pause() and stop() act only on the stream most recently
 * started.
 */
package com.ixnetor.common.helper;

import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.SparseArray;

import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseApplication;

public class SoundPoolManager {

    /**
     * Keys into mSoundMap. The numbers have gaps and are not in order, which is fine because
     * SparseArray looks them up by value.
     */
    public static final int SOUND_MESSAGE = 0; // 消息提示音
    public static final int SOUND_SYSTEM = 1; // 系统通知音
    public static final int HOME_PAGE_SOUND_LIVE_PRESS = 2;// 语音聊天
    public static final int HOME_PAGE_SINGLE_LIVE_PRESS = 3;// 视频聊天
    public static final int HOME_PAGE_ROOM_LIVE_PRESS = 4;// 公共房间
    public static final int HOME_PAGE_MESSAGE_PRESS = 5;// 消息面板
    public static final int HOME_PAGE_MY_INFO_PRESS = 6;// 个人信息面板
    public static final int BIG_AWARD_SOUND = 10;//大奖中大奖或者中超级大奖的时候播报声音
    public static final int SMALL_MIDDLE_DEW_SOUND = 9;//刮刮乐小奖和中奖的时候播报声音
    public static final int SIGN_SUCCESS_SOUND = 8;//签到成功
    public static final int TURANTABLE_WIN_SOUND = 11;//转盘中奖音效
    public static final int TURNTABLE_READY_GO = 12;//转盘读秒音效

    /**
     * Created on the first getInstance() call; every field below belongs to that one instance.
     */
    private static SoundPoolManager instance;
    private SoundPool mSoundPool;
    /**
     * Maps each sound constant to the sample id from SoundPool.load. It is null until init() runs
     * and again after release().
     */
    private SparseArray<Integer> mSoundMap;
    //标识当前正在播放中的流
    private int mCurrentStreamId;
    /**
     * 第一个音频加载完成之后才置为true，此前不进行播放、暂停和停止操作
     */
    private boolean mInitOk;

    private SoundPoolManager() {
    }

    /**
     * Builds the instance on the first call, checking for null again while holding a lock on the
     * class.
     */
    public static SoundPoolManager getInstance() {
        if (instance == null) {
            synchronized (SoundPoolManager.class) {
                if (instance == null) {
                    instance = new SoundPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * A repeat call loads nothing twice, because the pool and the map are each built only while
     * they are null.
     */
    public void init() {
        if (mSoundPool == null) {
            // At most two streams sound at once, and they play through the music volume stream.
            mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // The first completed load marks the manager ready, whatever its status, and
                    // the listener then unhooks itself so later loads leave the flag alone. Clips
                    // that are still loading can fail to play after that.
                    mInitOk = true;
                    mSoundPool.setOnLoadCompleteListener(null);
                }
            });
        }
        if (mSoundMap == null) {
            mSoundMap = new SparseArray<>();
            // Each load runs asynchronously and returns a sample id at once. SOUND_MESSAGE and
            // HOME_PAGE_MESSAGE_PRESS load the same raw file as two separate samples.
            mSoundMap.put(SOUND_MESSAGE, mSoundPool.load(BaseApplication.getAppContext(), R.raw.message_notification, 1));
            mSoundMap.put(SOUND_SYSTEM, mSoundPool.load(BaseApplication.getAppContext(), R.raw.system_notification_friend, 1));
            mSoundMap.put(HOME_PAGE_SOUND_LIVE_PRESS, mSoundPool.load(BaseApplication.getAppContext(), R.raw.sound_live, 1));
            mSoundMap.put(HOME_PAGE_SINGLE_LIVE_PRESS, mSoundPool.load(BaseApplication.getAppContext(), R.raw.single_live, 1));
            mSoundMap.put(HOME_PAGE_ROOM_LIVE_PRESS, mSoundPool.load(BaseApplication.getAppContext(), R.raw.room_live, 1));
            mSoundMap.put(HOME_PAGE_MESSAGE_PRESS, mSoundPool.load(BaseApplication.getAppContext(), R.raw.message_notification, 1));
            mSoundMap.put(HOME_PAGE_MY_INFO_PRESS, mSoundPool.load(BaseApplication.getAppContext(), R.raw.my_info, 1));

            mSoundMap.put(BIG_AWARD_SOUND, mSoundPool.load(BaseApplication.getAppContext(), R.raw.big_award_sound, 1));
            mSoundMap.put(SMALL_MIDDLE_DEW_SOUND, mSoundPool.load(BaseApplication.getAppContext(),
                    R.raw.small_middle_dew_sound, 1));
            mSoundMap.put(SIGN_SUCCESS_SOUND, mSoundPool.load(BaseApplication.getAppContext(),
                    R.raw.sign_succ, 1));
            mSoundMap.put(TURANTABLE_WIN_SOUND,mSoundPool.load(BaseApplication.getAppContext(),
                    R.raw.turntable_win, 1));
            mSoundMap.put(TURNTABLE_READY_GO, mSoundPool.load(BaseApplication.getAppContext(),
                    R.raw.turntable_ready_go, 1));
        }
    }


    /**
     * Posts play(sound) on mHandler to run after delay milliseconds. Its boolean result is not
     * reported back to the caller.
     */
    public void play(int sound, int delay) {
        mHandler.postDelayed(() -> play(sound), delay);
    }

    /**
     * 播放sound id所指定的音频
     *
     * @param sound
     * @return 最终的播放结果, true: 播放成功 false: 播放失败
     */
    public boolean play(int sound) {
        if (!mInitOk) return false;
        boolean playOk = false;
        // An unknown constant falls back to -1, which the > 0 test rejects because valid sample
        // ids are positive. Example: play(SIGN_SUCCESS_SOUND) reads key 8 and gets that clip's
        // sample id.
        Integer soundId = mSoundMap.get(sound, -1);
        if (soundId > 0) {
            // Plays at volume 1 on both channels, priority 0, no loop and normal rate. A return of
            // 0 means the pool could not start the stream, for example because the sample is still
            // loading.
            mCurrentStreamId = mSoundPool.play(soundId, 1, 1, 0, 0, 1);
            if (mCurrentStreamId != 0) {
                playOk = true;
            }
        }
        return playOk;
    }

    public void pause() {
        if (!mInitOk) return;
        // Zero means no stream is tracked, so a second pause or stop does nothing. Because the id
        // is cleared here, a paused stream cannot be resumed through this class.
        if (mCurrentStreamId != 0) {
            mSoundPool.pause(mCurrentStreamId);
            mCurrentStreamId = 0;
        }
    }

    public void stop() {
        if (!mInitOk) return;
        if (mCurrentStreamId != 0) {
            mSoundPool.stop(mCurrentStreamId);
            mCurrentStreamId = 0;
        }
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
        // Clearing the flag turns play, pause and stop into no-ops until init() runs again and a
        // new load completes.
        mSoundMap = null;
        mInitOk = false;
    }


    // 同一音效在该时间内只播放一次
    private static final int THROTTLE_FIRST_MILLS = 300;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the manager.
     */
    private Handler mHandler = new Handler();

    /**
     * Uses the sound constant as a message "what" code. The first call plays the sound and posts
     * an empty marker message for 300 ms, and any call for the same sound while that marker is
     * pending is ignored. Example: calls at 0, 100 and 350 ms play at 0 and at 350 ms only.
     */
    public void playThrottleFirst(int sound) {
        if (!mHandler.hasMessages(sound)) {
            play(sound);
            mHandler.sendEmptyMessageDelayed(sound, THROTTLE_FIRST_MILLS);
        }
    }

}
