/*
 * Wraps one MediaPlayer and the system AudioManager to play a chat voice message from its local
 * file. Before each start it routes the audio to the speaker, the earpiece or a wired headset.
 * playVoice pauses other music, prepares asynchronously and tracks progress in state; when the
 * file is missing, modifyVoiceMessage downloads it and replays the message if it is still current.
 * The changeTo methods reroute during playback: they stop, remember the position and restart
 * synchronously from it through playSeekVoice, and isChangeSpeakerState makes getState report
 * playing while this happens. destroy releases the player and clears the shared instance.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;

/**
 * 此类中包括 mediaplayer 的具体播放功能
 */
public class VoiceMediaPlayer {
    
    /**
     * Playback codes and speaker codes live in separate fields and share number space:
     * STATE_DOWNLOADING and STATE_SPEAKER_ON are both 3, so a code only means something next to
     * the field it is compared with.
     */
    public static int STATE_STOP           = 1;    //停止状态
    public static int STATE_PLAYING        = 2;    //播放状态
    public static int STATE_DOWNLOADING    = 3;    //语音下载状态
    public static int STATE_SPEAKER_ON     = 3;    //扬声器开
    public static int STATE_SPEAKER_OFF    = 4;    //扬声器关
    private MediaPlayer               mediaPlayer;
    private AudioManager              audioManager;
    /**
     * When true and no wired headset is plugged in, playback goes to the earpiece on the
     * voice-call stream; otherwise it goes to the speaker on the music stream.
     */
    private boolean                   isEarpiece   = false;       //是否听筒播放
    /**
     * The user's chosen speaker setting; setEarpieceState copies it into isEarpiece after each
     * stopVoice, so temporary route switches do not outlive a stop.
     */
    private int                       state_speaker=STATE_SPEAKER_ON;     //判断扬声器状态
    private SingleVoiceMessage        currentVoiceMessage;
    private int                       state        = STATE_STOP;
    /**
     * Milliseconds captured at the last stop, -1 before any stop; playSeekVoice does nothing when
     * given -1.
     */
    private int                       seekPosition = -1;
    /**
     * True while a route switch restarts playback; getState then reports STATE_PLAYING. It is
     * cleared by stopVoice, by destroy, or when the resumed clip completes.
     */
    private boolean                   isChangeSpeakerState=false;
    private static VoiceMediaPlayer instance;
    
    /**
     * The constructor is public, so instances besides the shared one can exist, each with its own
     * MediaPlayer.
     */
    public VoiceMediaPlayer(){
        mediaPlayer = new MediaPlayer();
        audioManager = (AudioManager) BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
    }
    
    /**
     * Synchronized lazy creation; destroy nulls instance, so the next call builds a fresh player.
     */
    public static synchronized VoiceMediaPlayer getInstance() {
        if (instance == null) {
            instance = new VoiceMediaPlayer();
        }
    
        return instance;
    }
    
    /**
     * 播放语音
     *
     * @param voiceMessage
     */
    public void playVoice(SingleVoiceMessage voiceMessage) {
        // State and the current message are set before the file check, so a message that needs
        // downloading is already current when modifyVoiceMessage's download finishes and replays
        // it.
        state = STATE_PLAYING;
        currentVoiceMessage = voiceMessage;
        File fileTemp = new File(voiceMessage.voicePath);
        if(!fileTemp.exists()){
            modifyVoiceMessage(voiceMessage);
            return;
        }
        // Reset returns the player to idle, so setDataSource is accepted even when a previous clip
        // was loaded or playing.
        mediaPlayer.reset();
        LogUtils.i("MediaPlayer:Reset");
        // Sends a media pause key to whichever app is playing music, and only when music is
        // active.
        setMusicPause(BaseApplication.getAppContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);
    
        // A wired headset takes priority: the speakerphone is turned off, and mode and stream type
        // are left unchanged.
        if (audioManager.isWiredHeadsetOn()) {//有线耳机
            audioManager.setSpeakerphoneOn(false);
        }
        else {
            if (!isEarpiece) {    //扬声器播放
                audioManager.setMode(AudioManager.MODE_NORMAL);
                audioManager.setSpeakerphoneOn(true);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            else {                                    //听筒播放
                audioManager.setSpeakerphoneOn(false);
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }
        }
    
        try {
            mediaPlayer.setDataSource(voiceMessage.voicePath);
            LogUtils.i("MediaPlayer:setDataSource:" + voiceMessage.voicePath);
            // Returns at once; playback begins in the prepared listener registered below.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    LogUtils.i("MediaPlayer:onError:what-> " + what + " extra:" + extra);
                    state = STATE_STOP;
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            LogUtils.i("MediaPlayer:prepareAsync:" + voiceMessage.voicePath);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();
                    LogUtils.i("MediaPlayer:start:" + voiceMessage.voicePath);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    LogUtils.i("MediaPlayer:onCompletion");
                    LogUtils.i("onCompletion");
                    // A natural completion leaves the player not playing, so state becomes
                    // STATE_STOP, which the UI refresh thread in VoiceMessageHelper reads as the
                    // end of the clip.
                    if ((mediaPlayer != null) && (mediaPlayer.isPlaying() == true)) {
                        state = STATE_PLAYING;
                        LogUtils.i("onCompletion：-- >  playing");
                    } else {
                        state = STATE_STOP;
                        LogUtils.i("onCompletion：-- >  stop");
                    }
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
            // Any setup failure, such as an unreadable path, leaves state stopped so the list
            // stops showing progress.
            state = STATE_STOP;
        }
    }
    
    /**
     * Simulates a press and a release of the given media key as two ordered ACTION_MEDIA_BUTTON
     * broadcasts. With KEYCODE_MEDIA_PAUSE, this asks the active music app to pause.
     */
    public void setMusicPause(Context context, int keyCode) {
        if (audioManager.isMusicActive()) {
            // 若音乐正在播放则关闭
            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intent.putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
            context.sendOrderedBroadcast(intent, null);
        
            KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            Intent intentUp = new Intent(Intent.ACTION_MEDIA_BUTTON);
            intentUp.putExtra(Intent.EXTRA_KEY_EVENT, keyEventUp);
            context.sendOrderedBroadcast(intentUp, null);
        }
    }
    
    /**
     * 是否正在播放指定的语音。播放同一条语音和不播放同一条语音有不同表现
     *
     * @param voiceMessage 指定语音
     * @return 是否正在播放指定的音频消息
     */
    public boolean isPlayingCurrent(SingleVoiceMessage voiceMessage) {
        // Compares by reference, so an equal but distinct object does not match. stopVoice does
        // not clear currentVoiceMessage, so this stays true for the last played message after it
        // stops.
        return voiceMessage == currentVoiceMessage;
    }
    
    /**
     * 关闭语音
     */
    public void stopVoice() {
        state = STATE_STOP;
        try {
            // The position is read before stop. Either call can throw IllegalStateException when
            // the player is idle or unprepared; the exception is caught so reset and the state
            // updates still run.
            seekPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mediaPlayer.reset();
        // Re-derives isEarpiece from the saved speaker setting, undoing a temporary
        // changeToSpeaker or changeToReceiver.
        setEarpieceState();
        isChangeSpeakerState=false;
    }
    
    public void setEarpieceState(){
        if(state_speaker==STATE_SPEAKER_ON){
            isEarpiece=false;
        }
        else{
            isEarpiece=true;
        }
    }
    
    public int getState() {
        // A pending route switch overrides state: the getter itself writes STATE_PLAYING, so
        // reading the state has a side effect.
        if(isChangeSpeakerState){
            state=STATE_PLAYING;
        }
        return state;
    }
    
    /**
     * 销毁语音
     */
    public void destroy() {
        state = STATE_STOP;
        isChangeSpeakerState=false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Clearing the singleton makes getInstance build a new MediaPlayer, since this one has
        // been released.
        instance=null;
    }
    
    public int getCurrentPosition() {
        if(mediaPlayer==null){
            return 0;
        }else{
            // Converts milliseconds to whole seconds; for example, 4750 ms gives 4. Negative
            // readings are reported as 0.
            int position=mediaPlayer.getCurrentPosition()/1000;
            if(position>=0){
                LogUtils.i("正常的Position:"+position);
                return position;
            }else{
                LogUtils.i("正常的Position:" + 0);
                return 0;
            }
            
        }
    }
    
    /**
     * 更改扬声器为扬声器播放
     */
    public void changeToSpeaker() {
        // Switches the route at once and clears isEarpiece, so playSeekVoice keeps the speaker
        // branch when it restarts.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        isEarpiece=false;
        stopVoiceBySpeakerChange();
    }
    
    /**
     * 更改扬声器为耳机播放
     */
    public void changeToHeadset() {
        // Leaves isEarpiece unchanged; with a wired headset plugged in, playSeekVoice routes to it
        // whatever that flag says.
        audioManager.setSpeakerphoneOn(false);
        stopVoiceBySpeakerChange();
    }
    
    /**
     * 更改扬声器为听筒播放
     */
    public void changeToReceiver() {
        // Only the flag is set here; the earpiece mode and stream are applied by playSeekVoice
        // during the restart.
        isEarpiece=true;
        stopVoiceBySpeakerChange();
    }

    /**
     * 使用听筒和扬声器播放时，直接暂停，取到当前播放到时间，切换播放类型后实现断点播放
     */
    public void stopVoiceBySpeakerChange() {
        // Captures the position in milliseconds before stopping. The flag is raised first so
        // getState keeps reporting playing during the restart, and the refresh thread does not
        // treat the switch as the end of the clip.
        seekPosition = mediaPlayer.getCurrentPosition();
        isChangeSpeakerState=true;
        mediaPlayer.stop();
        // Removes playVoice's completion listener, so it cannot set STATE_STOP before
        // playSeekVoice installs its own.
        mediaPlayer.setOnCompletionListener(null);
        playSeekVoice(seekPosition);
    }
    
    /**
     * 持续播放,seekPosition为当前播放到时间
     *
     * @param seekPosition 记录的播放时间
     */
    public void playSeekVoice(int seekPosition) {
        // Does nothing when no message has been played yet or the position is -1.
        if(currentVoiceMessage!=null&&seekPosition!=-1) {
            if (audioManager.isWiredHeadsetOn()) {//有线耳机
                audioManager.setSpeakerphoneOn(false);
            } else {
                if (!isEarpiece) {    //扬声器播放
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    audioManager.setSpeakerphoneOn(true);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                } else {                                    //听筒播放
                    audioManager.setSpeakerphoneOn(false);
                    // Earpiece routing here uses communication mode with the voice-call stream.
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                }
            }
            try {
                mediaPlayer.reset();
                state = STATE_PLAYING;
                mediaPlayer.setDataSource(currentVoiceMessage.voicePath);
                // Synchronous prepare on the calling thread, so seekTo and start can follow at
                // once; for example, a switch at 3200 ms resumes from 3200 ms.
                mediaPlayer.prepare();
                mediaPlayer.seekTo(seekPosition);
    
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // The end of the resumed clip clears the switch flag, so getState reports
                        // the real state again.
                        state = STATE_STOP;
                        isChangeSpeakerState=false;
                        mp.stop();
                    }
                });
    
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                state = STATE_STOP;
            }
        }
    }
    
    /**
     * 点击扬声器
     */
    public void openSpeakerOn_click() {
        // Records the setting, then stops the current voice (which copies the setting into
        // isEarpiece), then sets isEarpiece directly as well.
        state_speaker=STATE_SPEAKER_ON;
        //关闭当前播放语音
        stopVoice();
        isEarpiece=false;
    }
    
    /**
     * 点击关闭扬声器
     */
    public void closeSpeakerOn_click() {
        // Mirror of openSpeakerOn_click: it selects the earpiece for the next playback and stops
        // the current one.
        state_speaker=STATE_SPEAKER_OFF;
        //关闭当前播放语音
        stopVoice();
        isEarpiece=true;
    }
    
    /**
     * 重新获取语音消息，改变其音频文件路径
     *
     * @param modifyMessage
     */
    public void modifyVoiceMessage(SingleVoiceMessage modifyMessage) {
        // voicePath is used as the download source and localvoice as the target. On success,
        // voicePath is replaced with the downloaded file's absolute path.
        state = STATE_DOWNLOADING;
        
        YzToastUtils.show(R.string.download_message_wait);
        HttpUtils.downLoadFile(modifyMessage.voicePath, modifyMessage.localvoice)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<File>(null) {
                    @Override
                    public void onError(Throwable e) {
                        // Failure writes code 2048 and success writes 1024 onto the message;
                        // neither value is read in this class.
                        modifyMessage.state = 2048;
                        // The toast and the reset of player state happen only when the user has
                        // not moved on to another message.
                        if (currentVoiceMessage == modifyMessage) {//当前正在播放
                            YzToastUtils.show(ResourceUtils.getString(R.string.voice_download_fail));
                            state = STATE_STOP;
                        }
                    }
    
                    @Override
                    public void onComplete() {
            
                    }
    
                    @Override
                    public void onNext(File file) {
                        modifyMessage.voicePath = file.getAbsolutePath();
                        modifyMessage.state = 1024;
                        if (currentVoiceMessage == modifyMessage) {
                            // Replays only if this message is still the current one; playVoice now
                            // finds the file and plays it.
                            playVoice(modifyMessage);
                        }
                    }
                });
    
    }
    
    /**
     * Turns the speaker on in normal mode without touching isEarpiece or playback; AudioManager
     * exceptions are printed and ignored.
     */
    public void openSpeakerOn() {
        try {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 耳机播放
     */
    public void Headset() {
        // Only turns the speakerphone off; mode, stream and playback are left as they are.
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {
                    audioManager.setSpeakerphoneOn(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Speaker off plus communication mode, leaving playback and isEarpiece unchanged.
     */
    public void closeSpeakerOn() {
        try {
            if (audioManager != null) {
                if (audioManager.isSpeakerphoneOn()) {//切换到听筒
                    audioManager.setSpeakerphoneOn(false);
                }
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
