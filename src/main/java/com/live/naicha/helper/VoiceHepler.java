/*
 * Plays one chat voice message at a time and keeps its remaining-seconds display and hearing flag
 * current in a SingleChatMessageAdapter. setVoiceMessageinfo stops any current message and starts
 * VoiceUtils playback. On first use it also starts a polling thread that recomputes
 * residualDuration from the player position and asks the adapter to redraw the row. State lives in
 * the singleton and is shared between that thread and the caller's thread; exit ends the thread
 * and drops the instance.
 */
package com.live.naicha.helper;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.rx.ObservableWrapper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.util.VoiceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Timer;

public class VoiceHepler {
    private static VoiceHepler instance;
    private Timer timer;
    private int i = 1;
    private SingleVoiceMessage message_voice = null;
    private TextView tv_time;
    private int currentTime = -1;
    /**
     * Loop flag for the polling thread; it is volatile so that a change made by exit is seen by
     * that thread.
     */
    private volatile boolean isplayVoice = true;
    private boolean isSameMessage = false;
    /**
     * Makes sure only one polling thread is started per instance.
     */
    private boolean isStart = false;
    private boolean isPlaying = false;
    private SingleChatMessageAdapter messageAdapter;

    private VoiceHepler() {

    }

    public static VoiceHepler getInstance() {
        if (instance == null) {
            synchronized (VoiceHepler.class){
                if (instance ==null)
                    instance = new VoiceHepler();
            }
        }
        return instance;
    }

    public void start() {
        //轮询播放进度，刷新剩余时长
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        while (isplayVoice) {
                            try {
                                if (message_voice != null && isPlaying) {
                                    int last_time = message_voice.residualDuration;
                                    // Remaining seconds are the message length minus whole seconds
                                    // played; for example, a 10 s message at position 3500 ms
                                    // gives 10 - 3 = 7. The row is redrawn only when this value
                                    // changes.
                                    int new_time = message_voice.voice_length - (VoiceUtils.getInstance().getSeekPosition() / 1000);
                                    if (last_time != new_time) {
                                        message_voice.residualDuration = new_time;
                                        LogUtils.debug("------yaoshi-----" + message_voice.residualDuration + ":" + new_time);
                                        modifyMessage();
                                    }
                                    Thread.sleep(200);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

        ).start();

    }

    public void modifyMessage() {
        // Captured before posting, so the right row is still redrawn if message_voice is cleared
        // right afterwards, as reset does.
        final SingleVoiceMessage changedMessage = message_voice;
        ObservableWrapper.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) {
                // The row position is looked up with indexOf in the adapter's message list when
                // the main thread runs this.
                messageAdapter.notifyItemChanged(messageAdapter.getmMessages().indexOf(changedMessage));
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public void reset() {
        // Needs a current message: it clears that message's hearing flag and redraws its row
        // before dropping the reference and stopping playback.
        message_voice.isHearing = 0;
        modifyMessage();
        message_voice = null;
        tv_time = null;
        isPlaying = false;
        VoiceUtils.getInstance().stopPlayVoice();
    }

    public void exit() {
        message_voice = null;
        tv_time = null;
        // Drops the singleton and stops the poll thread by setting isplayVoice to false.
        isplayVoice = false;
        instance = null;
    }

    public void setVoiceMessageinfo(SingleVoiceMessage message_voice, SingleChatMessageAdapter adapter) {
        if (this.message_voice != null) {
            // Tapping the message that is already playing stops it and returns, so a tap works as
            // a toggle; any other message first stops the current one.
            if (this.message_voice == message_voice) {
                isSameMessage = true;
            }
            reset();
        }
        if (isSameMessage) {
            isSameMessage = false;
            return;
        }
        this.messageAdapter = adapter;
        this.message_voice = message_voice;
        // Marked as hearing before playback starts; the end callback clears the flag only if a
        // message is still current.
        message_voice.isHearing = 1;
        VoiceUtils.getInstance().playVoice(this.message_voice.voicePath, new VoiceUtils.PlayAudioListener() {
            @Override
            public void isPlayEnd(boolean isPlayEnd, ImageView iv_voiceicon) {
                if (VoiceHepler.this.message_voice != null) {
                    isPlaying = false;
                    VoiceHepler.this.message_voice.isHearing = 0;
                    modifyMessage();
                }
            }

            @Override
            public void isOtherClick(boolean isOtherClick, ImageView nowIv, AnimationDrawable nowAnimationDrawable, View nowTv_time, SingleVoiceMessage nowSingleVoiceMessage, int nowClickPosition, AnimationDrawable nowDrawable) {

            }


        });
        // Starts the countdown at the full length, so the first redraw shows the whole duration.
        this.message_voice.residualDuration = this.message_voice.voice_length;
        isPlaying = true;
        modifyMessage();
        if (!isStart) {
            start();
            isStart = true;
            isplayVoice = true;
        }
    }
}
