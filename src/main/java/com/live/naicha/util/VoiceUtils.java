/*
 * Plays chat voice clips through one shared MediaPlayer and routes them to the speaker, the
 * earpiece or a wired headset through AudioManager. playVoice pauses other media with a
 * media-button broadcast, picks the route from headset state and the isEarpiece flag, and starts
 * playback. Stopping or pausing records seekPosition. Each changeTo method switches the route and,
 * if a clip was playing, restarts Voice_file from the saved position through playSeekVoice.
 * iv_img, Voice_file and the listener are shared between these calls, and completion reports back
 * through PlayAudioListener.
 */
package com.live.naicha.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.ixnetor.common.base.BaseApplication;

import java.io.File;
import java.io.IOException;

public class VoiceUtils {

    /**
     * Created lazily by getInstance with a double-checked lock.
     */
    public static VoiceUtils instance;

    public AudioManager audioManager;

    //区别 听筒和扬声器 播放音频
    private boolean isEarpiece = false;

    public ImageView iv_img = null;
    private AnimationDrawable animationDrawable_ = null;

    /**
     * Created once in the constructor and reused for every clip through reset.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Milliseconds into the current clip, saved by stop or pause; -1 until that first happens.
     */
    private int seekPosition = -1;

    private String filePath = "";

    private String Voice_file = "";
    public PlayAudioListener listener;


    private VoiceUtils() {


        audioManager = (AudioManager) BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
    }


    public static VoiceUtils getInstance() {
        if (instance == null) {
            synchronized (VoiceUtils.class) {
                if (instance == null) {
                    instance = new VoiceUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 停止语音播放
     */
    public boolean stopPlayVoice() {
        // Clears filePath even when nothing is playing. It returns true only if a clip was
        // stopped, which the changeTo methods use to decide whether to resume.
        filePath = "";
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seekPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
            return true;
        }
        return false;
    }


    public void pausePlayVoice() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seekPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    /**
     * Gives the live position while playing, and otherwise the last saved value or -1.
     */
    public int getSeekPosition() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            seekPosition = mediaPlayer.getCurrentPosition();
        }
        return seekPosition;
    }

    public void playVoice(final String filePath, final PlayAudioListener listener) {

        // A missing file returns silently, before the listener is stored or the audio route is
        // changed.
        if (!new File(filePath).exists()) {
            return;
        }

        setMusicPause(BaseApplication.getAppContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);

        Voice_file = filePath;

        this.listener = listener;

        // A wired headset takes priority over isEarpiece, and the stream type then stays as it
        // was.
        if (audioManager.isWiredHeadsetOn()) {
            //插上有线耳机
            audioManager.setSpeakerphoneOn(false);
        } else {
            if (!isEarpiece) {
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                // Speaker playback uses the music stream, so its volume follows the media volume.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } else {
                audioManager.setSpeakerphoneOn(false);// 关闭扬声器
                // 把声音设定成Earpiece（听筒）出来，设定为正在通话中
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }
        }

        try {

            // Reset puts the player back to idle, so it accepts a new source whether the previous
            // clip finished or was stopped.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            // prepare blocks until the file is ready. Any failure is only printed, and playback
            // does not start.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    //设置图片未播放状态
                    listener.isPlayEnd(true, iv_img);

                    // Clearing Voice_file here means a later route change will not replay a clip
                    // that has already finished.
                    iv_img = null;
                    animationDrawable_ = null;
                    Voice_file = null;
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPlayAudioListener(PlayAudioListener listener) {
        this.listener = listener;
    }


    /**
     * 切换到扬声器
     */
    public void changeToSpeaker() {
        audioManager.setMode(AudioManager.MODE_NORMAL);// 设备的音频模式是一般模式（非静音，非响铃）
        audioManager.setSpeakerphoneOn(true);// 打开扬声器
        // Stopping saves the position and clears filePath, but Voice_file stays set, so a clip
        // that was playing resumes on the new route.
        if (stopPlayVoice() && Voice_file != null && Voice_file.length() > 0) {
            playSeekVoice(seekPosition);
        }
    }


    /**
     * 播放语音
     *
     * @param position
     */
    public void playSeekVoice(int position) {
        try {
            // Reset first, since after stop() the player would reject the new source;
            // any failure is swallowed.
            mediaPlayer.reset();
            // Replays Voice_file, the clip last passed to playVoice, not the filePath field.
            mediaPlayer.setDataSource(Voice_file);
            mediaPlayer.prepare();
            // Seeks after prepare and before start, so playback resumes from the position in
            // milliseconds saved by stopPlayVoice.
            mediaPlayer.seekTo(position);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    listener.isPlayEnd(true, iv_img);
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            System.out.println();
        }
    }

    /**
     * 切换到耳机
     */
    public void changeToHeadset() {
        audioManager.setSpeakerphoneOn(false);// 关闭扬声器
        // The headset path only turns the speaker off and leaves the audio mode unchanged.
        if (stopPlayVoice() && Voice_file != null && Voice_file.length() > 0) {
            playSeekVoice(seekPosition);
        }
    }

    /**
     * 切换到听筒
     */
    public void changeToReceiver() {
        audioManager.setSpeakerphoneOn(false);// 关闭扬声器
        // The receiver uses MODE_IN_COMMUNICATION, while playVoice's earpiece branch uses
        // MODE_IN_CALL.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (stopPlayVoice() && Voice_file != null && Voice_file.length() > 0) {
            playSeekVoice(seekPosition);
        }
    }


    /**
     * 单击打开扬声器
     */
    public void openSpeakerOn_click() {
        // Only the flag changes; the new route takes effect at the next playVoice call.
        stopPlayVoice();
        this.isEarpiece = false;
    }

    /**
     * 单击关闭扬声器
     */
    public void closeSpeakerOn_click() {
        stopPlayVoice();
        this.isEarpiece = true;
    }


    /**
     * 通过路径获取时长（秒）
     *
     * @param src
     * @return
     */
    public static int getDuration(String src) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(src);
            mp.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        int duration = mp.getDuration();
        mp.release();
        // Rounds milliseconds up to whole seconds: 1500 gives 2. Zero gives 1, and -1 gives -0.0,
        // which compares equal to 0, so it also becomes 1.
        double seconds = Math.ceil(duration / 1000.0);
        if (seconds == 0) {
            seconds = 1;
        }
        return (int) seconds;
    }



    /**
     * 如果是音频播放就暂停
     *
     * @param keyCode
     */
    public void setMusicPause(Context context, int keyCode) {

        // Acts only while other audio is active. It sends a key-down and a key-up as ordered
        // broadcasts so a media app receives a full button press.
        if (audioManager.isMusicActive()) {
            KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyDown);
            context.sendOrderedBroadcast(downIntent, null);
            KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            upIntent.putExtra(Intent.EXTRA_KEY_EVENT, keyUp);
            context.sendOrderedBroadcast(upIntent, null);
        }

    }

    /**
     * The owning list implements this interface; isPlayEnd gets back the image view that was
     * stored in iv_img when the clip ends.
     */
    public interface PlayAudioListener {
        void isPlayEnd(boolean isEnd, ImageView iv);

        void isOtherClick(boolean isClick, ImageView itemIV, AnimationDrawable animationDrawable_, View arg1, final SingleVoiceMessage message, final int position, AnimationDrawable animationDrawable);
    }



}
