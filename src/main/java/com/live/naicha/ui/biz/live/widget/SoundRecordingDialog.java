/*
 * Records a short voice clip of up to MAX_TIME seconds and plays it back, tracked by a
 * SoundRecording state and a chronometer. The recording and playback themselves happen in the
 * SoundRecordingListener, which this dialog only signals. Pressing the operation button starts
 * recording and releasing it ends recording; later clicks on it toggle play and pause, reset
 * returns to NO_RECORDING, and finish dismisses. Every state change is followed by changeUI, which
 * sets the images, animation and chronometer for that state. The tick listener ends recording at
 * MAX_TIME and ends playback once the played time reaches the recorded length.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.hyphenate.easeui.widget.MyChronometer;
import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

public class SoundRecordingDialog extends CustomDialog implements View.OnClickListener, View.OnTouchListener {

    private RelativeLayout relativeBottom;
    private ImageView soundRecordingoPeration, iVsoundRecording;
    private TextView soundRecordingFulfill, soundRecordingReset, soundRecordingDuration;
    private MyChronometer soundRecordingChronometer;

    private AnimationDrawable soundRecordingAnimation;
    /**
     * Only setState, onTouch, onClick, voicesRecorderOperation and the tick listener change this,
     * and each change is paired with changeUI.
     */
    private SoundRecording state;
    private SoundRecordingListener soundRecordingListener;
    //录音时长
    private int mVoiceLength = 0;

    //录制点击播放，暂停，结束状态并判断
    public enum SoundRecording {
        IN_RECORDING,           //录音中
        END_OF_RECORDING,       //录音结束
        NO_RECORDING,           //未开始录音和按下重新录音
        PLAY_THE_RECORDING,     //录音播放中
        PAUSE_RECORDING_PLAY,   //录音暂停
        PLAY_END_OF_RECORDING   //录音播放完毕
    }

    //录音时长最大
    private static final int MAX_TIME = 15;

    public SoundRecordingDialog(Context mContext) {
        super(R.layout.dialog_sound_recording, mContext, R.style.translucent_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (soundRecordingListener != null) {
            // onStop runs whenever the dialog stops, so the host hears of every close, including
            // the finish button.
            soundRecordingListener.recorderDialogDismiss();
        }
    }

    private void init() {
        soundRecordingoPeration = (ImageView) findViewById(R.id.iv_sound_recording_operation);
        soundRecordingFulfill = (TextView) findViewById(R.id.tv_sound_recording_finish);
        soundRecordingReset = (TextView) findViewById(R.id.tv_sound_recording_reset);
        iVsoundRecording = (ImageView) findViewById(R.id.iv_sound_recording_animation);
        relativeBottom = (RelativeLayout) findViewById(R.id.relative_bottom);
        soundRecordingDuration = (TextView) findViewById(R.id.tv_sound_recording_duration);
        soundRecordingAnimation = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_recall_bottom);

        soundRecordingChronometer = (MyChronometer) findViewById(R.id.my_chronometer_zone);
        soundRecordingChronometer.setOnChronometerTickListener(new OnChronometerTickListener());

        // changeUI needs the views bound above, so it runs after they are looked up; this call
        // sets the initial idle screen.
        state = SoundRecording.NO_RECORDING;
        changeUI();
        initEvent();
    }

    public void setSoundRecordingListener(SoundRecordingListener soundRecordingListener) {
        this.soundRecordingListener = soundRecordingListener;
    }

    private void initEvent() {
        // The same view takes touches and clicks. onTouch returns true on a press only when
        // starting a recording, which consumes that gesture, so no click follows it. In every
        // other state the click goes to play and pause.
        soundRecordingoPeration.setOnTouchListener(this);
        soundRecordingoPeration.setOnClickListener(this);
        soundRecordingReset.setOnClickListener(this);
        soundRecordingFulfill.setOnClickListener(this);
    }

    /**
     * 获取当前界面传递过去显示的计时器的时间数
     */
    private String getSoundRecordingDuration(Chronometer chronometer) {
        String soundRecordingDuration = "";
        soundRecordingDuration = chronometer.getText().toString();
        if (StringUtils.isEmpty(soundRecordingDuration)) {
            return "";
        }
        // Keeps the text after the first colon, for example "00:07" becomes "07". Text without a
        // colon is kept whole, since indexOf gives -1.
        soundRecordingDuration = soundRecordingDuration.substring(soundRecordingDuration.indexOf(":") + 1);
        if (soundRecordingDuration.startsWith("0")) {
            // This removes every zero, not only the leading one, for example "07" becomes "7" and
            // "00" becomes "". A value such as "10" does not start with zero and is kept.
            soundRecordingDuration = soundRecordingDuration.replace("0", "");
        }
        LogUtils.debug("---------getSoundRecordingDuration before---------- = " + soundRecordingDuration);
        // Enforces a one-second minimum, so "" becomes "1". Non-numeric text makes Integer.valueOf
        // throw.
        if ("".equals(soundRecordingDuration)) {
            //最小是1
            soundRecordingDuration = "1";
        } else if (Integer.valueOf(soundRecordingDuration) < 1) {
            //最小是1
            soundRecordingDuration = "1";
        }
        LogUtils.debug("---------getSoundRecordingDuration---------- = " + soundRecordingDuration);
        return soundRecordingDuration;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //录音播放、暂停
            case R.id.iv_sound_recording_operation:
                voicesRecorderOperation();
                break;
            //完成按钮
            case R.id.tv_sound_recording_finish:
                // Dismissing triggers onStop, so the listener gets recorderDialogDismiss as well
                // as completeSoundRecording.
                dismiss();
                if (soundRecordingListener != null) {
                    soundRecordingListener.completeSoundRecording();
                }
                break;
            //重新录制按钮
            case R.id.tv_sound_recording_reset:
                // changeUI for NO_RECORDING stops the chronometer and restores the initial texts
                // before the host is told to discard the clip and stop playback.
                state = SoundRecording.NO_RECORDING;
                changeUI();
                if (soundRecordingListener != null) {
                    soundRecordingListener.againSoundRecording();
                    soundRecordingListener.stopSoundPlay();
                }
                break;
        }
    }

    /**
     * 点击播放  ，暂停
     */
    private void voicesRecorderOperation() {
        // Only the three playback-related states react here; a click during recording or in the
        // idle state does nothing.
        switch (state) {
            case PLAY_THE_RECORDING:
                state = SoundRecording.PAUSE_RECORDING_PLAY;
                changeUI();
                if (soundRecordingListener != null) {
                    soundRecordingListener.soundRecordingPlayPause();
                }
                break;
            case END_OF_RECORDING:
                state = SoundRecording.PLAY_THE_RECORDING;
                // Playing from the start sets the base to now, so the chronometer counts from zero
                // and the tick listener measures played time from this base.
                soundRecordingChronometer.setBase(SystemClock.elapsedRealtime());
                changeUI();
                if (soundRecordingListener != null) {
                    soundRecordingListener.playSoundRecording();
                }
                break;
            case PAUSE_RECORDING_PLAY:
                state = SoundRecording.PLAY_THE_RECORDING;
                // Resuming moves the base forward by the length of the pause. For example, after 3
                // s played and a 2 s pause, the base shifts 2000 ms, so now minus base is still 3
                // s.
                soundRecordingChronometer.setBase(soundRecordingChronometer.getBase() + (SystemClock.elapsedRealtime() - playTimeOfPause));
                changeUI();
                if (soundRecordingListener != null) {
                    soundRecordingListener.playSoundRecording();
                }
                break;
        }

    }

    /**
     * Set by changeUI when entering PAUSE_RECORDING_PLAY and read when resuming.
     */
    long playTimeOfPause;//播放的时候暂停的时间记录

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            //按下
            case MotionEvent.ACTION_DOWN:
                // A press starts recording only from NO_RECORDING, so presses during playback fall
                // through to a click.
                if (state == SoundRecording.NO_RECORDING) {
                    state = SoundRecording.IN_RECORDING;
                    changeUI();
                    if (soundRecordingListener != null) {
                        soundRecordingListener.startSoundRecording();
                    }
                    return true;
                }
                break;
            //抬起
            case MotionEvent.ACTION_UP:
                // If the tick listener already reached MAX_TIME, it put the state back to
                // IN_RECORDING, so the release still lands here and records the length.
                if (state == SoundRecording.IN_RECORDING) {
                    state = SoundRecording.END_OF_RECORDING;
                    //获得录音的时长
                    String soundRecordingDuration = getSoundRecordingDuration(soundRecordingChronometer);
                    // The length is read from the chronometer text, which changeUI for
                    // NO_RECORDING or IN_RECORDING has reset; it later bounds playback and formats
                    // the end-of-play display.
                    mVoiceLength = Integer.valueOf("".equals(soundRecordingDuration) ? "1" : soundRecordingDuration);
                    LogUtils.debug("-----------mVoiceLength-------------- = " + mVoiceLength);
                    changeUI();
                    if (soundRecordingListener != null) {
                        soundRecordingListener.endOfSoundRecording();

                        soundRecordingListener.soundRecordingPlayPause();
                    }
                }

                break;
            default:
                LogUtils.debug("----------mVoiceLength-----------" + event.getAction());
                break;
        }
        // Returning false lets the view handle the release itself, so a click can follow when the
        // press was not consumed.
        return false;
    }

    /**
     * 更换界面ui
     */
    private void changeUI() {
        if (state == SoundRecording.NO_RECORDING) {
            // Hiding the bottom bar hides the reset and finish controls until a clip exists.
            relativeBottom.setVisibility(View.INVISIBLE);
            //停止计时并设置为初始状态
            soundRecordingChronometer.stop();
            soundRecordingDuration.setText(ResourceUtils.getString(R.string.sound_recording_maximum_time));
            soundRecordingChronometer.setText(ResourceUtils.getString(R.string.sound_recording_init_time));
            soundRecordingoPeration.setImageResource(R.mipmap.icon_sound_recording_star);
            iVsoundRecording.setImageResource(R.mipmap.recall_1);

        } else if (state == SoundRecording.IN_RECORDING) {
            soundRecordingAnimation.start();
            // Restarting from a base of now makes the chronometer count the recording from zero.
            soundRecordingChronometer.setBase(SystemClock.elapsedRealtime());
            soundRecordingChronometer.start();
            iVsoundRecording.setImageDrawable(soundRecordingAnimation);

        } else if (state == SoundRecording.END_OF_RECORDING) {
            iVsoundRecording.setImageResource(R.mipmap.recall_1);
            soundRecordingAnimation.stop();
            soundRecordingChronometer.stop();
            //显示按钮
            if (getContext().getString(R.string.time_zero).equals(soundRecordingChronometer.getText())) {
                soundRecordingChronometer.setText(getContext().getString(R.string.time_one));
            }
            // The #Duration# placeholder in the string is replaced with the recorded seconds.
            soundRecordingDuration.setText(ResourceUtils.getString(R.string.sound_recording_duration).replace("#Duration#", getSoundRecordingDuration(soundRecordingChronometer)));
            soundRecordingoPeration.setImageResource(R.mipmap.icon_sound_recording_play);
            relativeBottom.setVisibility(View.VISIBLE);

        } else if (state == SoundRecording.PLAY_THE_RECORDING) {
            soundRecordingAnimation.start();
            iVsoundRecording.setImageDrawable(soundRecordingAnimation);
            soundRecordingoPeration.setImageResource(R.mipmap.icon_sound_recording_pause);
            // The base is not reset here; voicesRecorderOperation sets it before calling changeUI,
            // either fresh or shifted past a pause.
            soundRecordingChronometer.start();

        } else if (state == SoundRecording.PAUSE_RECORDING_PLAY) {
            iVsoundRecording.setImageResource(R.mipmap.recall_1);
            soundRecordingAnimation.stop();
            soundRecordingChronometer.stop();
            // Stores the pause moment so resuming can shift the base by the paused time.
            playTimeOfPause = SystemClock.elapsedRealtime();
            soundRecordingoPeration.setImageResource(R.mipmap.icon_sound_recording_play);

        } else if (state == SoundRecording.PLAY_END_OF_RECORDING) {
            iVsoundRecording.setImageResource(R.mipmap.recall_1);
            soundRecordingoPeration.setImageResource(R.mipmap.icon_sound_recording_play);
            // Formats the recorded length for display, for example 7 gives "00:07" and 15 gives
            // "00:15".
            String voiceText = mVoiceLength < 10 ? "00:0" + mVoiceLength : "00:" + mVoiceLength;
            soundRecordingChronometer.setText(voiceText);
            soundRecordingAnimation.stop();
            soundRecordingChronometer.stop();
        }

    }

    /**
     * @param state 指定录制音频开始到结束的状态
     */
    public void setState(SoundRecording state) {
        this.state = state;
        changeUI();
        // The end-of-playback screen is shown, but the stored state becomes END_OF_RECORDING, so
        // the next click replays from the start with a fresh base.
        if (state == SoundRecording.PLAY_END_OF_RECORDING) {
            this.state = SoundRecording.END_OF_RECORDING;
        }
    }

    /**
     * @return 录制的音频的状态
     */
    public SoundRecording getState() {
        return state;
    }

    /**
     * 控制录音的时长和录音时间到状态
     */
    public class OnChronometerTickListener implements Chronometer.OnChronometerTickListener {
        private int duration = 0;

        @Override
        public void onChronometerTick(Chronometer chronometer) {
            try {
                //转换时间为去掉：，并且去0
                duration = Integer.valueOf(getSoundRecordingDuration(chronometer));
                if (state == SoundRecording.IN_RECORDING) {
                    // At MAX_TIME the end-of-recording screen is applied, which stops the
                    // chronometer and its ticks. The state then goes back to IN_RECORDING, so the
                    // finger release in onTouch still records mVoiceLength.
                    if (duration >= MAX_TIME) {
                        state = SoundRecording.END_OF_RECORDING;
                        changeUI();
                        state = SoundRecording.IN_RECORDING;
                        if (soundRecordingListener != null) {
                            soundRecordingListener.endOfSoundRecording();
                        }
                        LogUtils.debug("-----------录音时间超过15s：------------- = " + duration);
                    }
                }
                if (state == SoundRecording.PLAY_THE_RECORDING) {
                    LogUtils.debug("-----------录音播放时间：------------- = " + mVoiceLength);
                    // Played time comes from the base, which a resume shifts past any pause. For
                    // example, after 7000 ms, 7 >= a length of 7 ends playback.
                    long playedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                    if (playedMillis / 1000L >= mVoiceLength) {
                        //匹配播放完成
                        setState(SoundRecording.PLAY_END_OF_RECORDING);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 录制的接口
     */
    public interface SoundRecordingListener {
        void startSoundRecording();        //录制声音开始

        void endOfSoundRecording();       //录制声音完成

        void playSoundRecording();        //播放录制好的声音

        void soundRecordingPlayPause();   //暂停播放

        void completeSoundRecording();    //完成录音

        void againSoundRecording();       //重新开始录音

        void recorderDialogDismiss();     //录音dialog取消

        void stopSoundPlay();              //停止播放
    }
}
