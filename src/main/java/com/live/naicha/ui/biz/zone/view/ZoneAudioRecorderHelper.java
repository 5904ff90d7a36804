/*
 * Process-wide singleton that records a zone voice clip through EaseVoiceRecorder, drives the
 * recording dialog, and plays clips with a ticking seconds counter on a ZoneAudioButton.
 * launchAudioRecorderUI wires the dialog's callbacks to startRecording, stopRecoding and preview
 * playback, and on completion to the registered OnRecordListener. playVoice and playVoiceEnd share
 * isAudioEnd, mAudioBtn, mAudioLength and the handler's tick loop, so playVoice ignores new
 * requests until the previous clip ends or playVoiceEnd runs. playVoice refuses to play while the
 * live state is 1 or 2.
 */
package com.live.naicha.ui.biz.zone.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.CustomDialog;
import com.hyphenate.easeui.model.EaseVoiceRecorder;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.entity.net.zone.RespVideoAudioEntity;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.live.widget.SoundRecordingDialog;
import com.ixtevo.zone.fragment.AudioPermissionCheckUtils;
import com.live.naicha.util.VoiceUtils;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

/**
 * Description : 空间录音Helper类
 */

public class ZoneAudioRecorderHelper {

    /**
     * Created lazily in getInstances with double-checked locking and held in this static field
     * from then on.
     */
    private static ZoneAudioRecorderHelper mZoneAudioRecorderHelper = null;
    public Context mContext;
    public int mid;
    public AnimationDrawable animationDrawable;
    public SoundRecordingDialog dialog;
    public OnRecordListener mOnRecordListener;
    public CustomDialog optionDialog;
    public EaseVoiceRecorder mRecorder;
    public boolean isPlaying = false;
    public String voiceUrl;
    /**
     * Clip length returned by getSecond; set by setVoiceUrl from the media size or by setSecond.
     */
    public int second = 0;
    private Handler mHandler;
    private ZoneAudioButton mAudioBtn;
    /**
     * Number of ticks the handler counts up to; playVoice overwrites it with the button's stored
     * duration.
     */
    private int mAudioLength = 0;
    /**
     * True when no playVoice clip is in progress; it gates playVoice and is set back by isPlayEnd
     * or playVoiceEnd.
     */
    private boolean isAudioEnd = true;

    private ZoneAudioRecorderHelper() {
        initView();
    }

    /**
     * The first call builds Handlers with the no-argument constructor, which binds them to the
     * calling thread's Looper. That call must therefore come from a thread with a Looper, such as
     * the main thread.
     */
    public static ZoneAudioRecorderHelper getInstances() {
        if (mZoneAudioRecorderHelper == null) {
            synchronized (ZoneAudioRecorderHelper.class) {
                if (mZoneAudioRecorderHelper == null) {
                    mZoneAudioRecorderHelper = new ZoneAudioRecorderHelper();
                }
            }
        }
        return mZoneAudioRecorderHelper;
    }

    private void initView() {
        mRecorder = new EaseVoiceRecorder(new Handler(), AccountInfoUtils.getCurrentUid(), BaseApplication.getAppContext());
        mHandler = new Handler(){
            // Lives in the handler across messages, so it carries the count from one tick to the
            // next and restarts at 0 only after reaching mAudioLength.
            private int secondCount = 0;
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With mAudioLength 3, the ticks at 1, 2 and 3 seconds show 1', 2' and 3'. The
                // tick at 4 seconds finds 3 not below 3, resets the count, shows 3' and stops
                // rescheduling. mAudioBtn must already be set, which playVoice does before it
                // sends the first tick.
                if(secondCount < mAudioLength){
                    secondCount++;
                    mAudioBtn.updateTime(secondCount);
                    Message delayMsg = Message.obtain();
                    delayMsg.what = 0;
                    mHandler.sendMessageDelayed(delayMsg, 1000);
                }else {
                    secondCount = 0;
                    mAudioBtn.updateTime(mAudioLength);
                    mHandler.removeMessages(0);
                }
            }
        };
    }

    //开始录制
    public void startRecording(Context context) {
        // Without external storage a toast is shown with the passed context and nothing is
        // recorded.
        if (!EaseCommonUtils.isSdcardExist()) {
            Toast.makeText(context, R.string.zone_no_sdcard, Toast.LENGTH_SHORT).show();
            return;
        }
        mRecorder.startRecording(mContext);
    }

    //放弃录制
    public void discardRecording() {
        // Guarded so that discarding while idle does nothing.
        if (mRecorder.isRecording()) {
            mRecorder.discardRecording();
        }
    }

    //停止录制
    public int stopRecoding() {
        return mRecorder.stopRecoding();

    }

    //文件路径
    public String getVoiceFilePath() {
        return mRecorder.getVoiceFilePath();
    }

    //播放录音
    public void playVoice(String path,ZoneAudioButton audioBtn){
        // The button and length are stored even when playback is refused below.
        mAudioBtn = audioBtn;
        mAudioLength = audioBtn.getAudioDuration();
        switch (BaseLivePresentImpl.getLiveState()) {
            case 1:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_watching_living));
                break;
            case 2:
                YzToastUtils.show(ResourceUtils.getString(R.string.is_living_now));
                break;
            default:
                // A call while a clip is playing is ignored. The first tick is scheduled one
                // second out, so the label first changes to 1' after a second.
                if (isAudioEnd) {
                    isAudioEnd = false;
                    audioBtn.startAnim();
                    Message delayMsg = Message.obtain();
                    delayMsg.what = 0;
                    mHandler.sendMessageDelayed(delayMsg, 1000);
                    VoiceUtils.getInstance().playVoice(path, new VoiceUtils.PlayAudioListener() {
                        @Override
                        public void isPlayEnd(boolean isStart, ImageView img) {
                            isAudioEnd = true;
                            audioBtn.stopAnim();
                        }

                        @Override
                        public void isOtherClick(boolean isStart, ImageView img, AnimationDrawable animationDrawable, View view, SingleVoiceMessage singleVoiceMessage, int position, AnimationDrawable voiceDrawable) {
                            audioBtn.stopAnim();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Cancels pending ticks and playback and re-enables playVoice. It stops only the
     * animationDrawable field, when one has been set, not the button's own animation.
     */
    public void playVoiceEnd(){
        mHandler.removeMessages(0);
        VoiceUtils.getInstance().stopPlayVoice();
        isAudioEnd = true;
        if (null != animationDrawable) {
            animationDrawable.stop();
        }
    }

    //录音Dislog
    public void launchAudioRecorderUI(final Context context) {
        // Each call puts a new dialog in this field, and preViewRecorderAudio reports the end of
        // playback to whichever dialog is current.
        dialog = new SoundRecordingDialog(context);
        dialog.setSoundRecordingListener(new SoundRecordingDialog.SoundRecordingListener() {
            @Override
            public void startSoundRecording() {
                startRecording(context);
            }

            @Override
            public void endOfSoundRecording() {
                // The recorder's return value is discarded; completion reads the file path and
                // measures its duration separately.
                stopRecoding();
            }

            @Override
            public void playSoundRecording() {
                preViewRecorderAudio(getVoiceFilePath());
            }

            @Override
            public void stopSoundPlay() {
                VoiceUtils.getInstance().stopPlayVoice();
            }

            @Override
            public void soundRecordingPlayPause() {
                LogUtils.debug("---------soundRecordingPlayPause----------");
                VoiceUtils.getInstance().pausePlayVoice();
            }

            @Override
            public void againSoundRecording() {
                LogUtils.debug("---------againSoundRecording----------");
            }

            @Override
            public void completeSoundRecording() {
                // Without audio permission the dialog goes back to NO_RECORDING and the listener
                // is not called. Otherwise setOnRecordListener must have been called beforehand,
                // because mOnRecordListener is used without a null check. The duration comes from
                // the file through VoiceUtils.getDuration.
                if (!AudioPermissionCheckUtils.checkAudioPermission(context)) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.not_have_record_audio_permission));
                    dialog.setState(SoundRecordingDialog.SoundRecording.NO_RECORDING);
                    return;
                }
                mOnRecordListener.completeRecoding(getVoiceFilePath(), VoiceUtils.getDuration(getVoiceFilePath()));
            }

            @Override
            public void recorderDialogDismiss() {
                VoiceUtils.getInstance().stopPlayVoice();
            }


        });
        dialog.show();
    }

    //预览录制的音频
    private void preViewRecorderAudio(String audioPath) {
        VoiceUtils.getInstance().playVoice(audioPath, new VoiceUtils.PlayAudioListener() {

            @Override
            public void isPlayEnd(boolean isStart, ImageView img) {
                if (dialog != null) {
                    // A dialog already reset to NO_RECORDING, as the permission failure does,
                    // stays in that state instead of moving to PLAY_END_OF_RECORDING.
                    if(dialog.getState()!= SoundRecordingDialog.SoundRecording.NO_RECORDING){
                        dialog.setState(SoundRecordingDialog.SoundRecording.PLAY_END_OF_RECORDING);
                    }
                }
            }

            @Override
            public void isOtherClick(boolean isStart, ImageView img, AnimationDrawable animationDrawable, View view, SingleVoiceMessage singleVoiceMessage, int position, AnimationDrawable voiceDrawable) {

            }
        });
    }

    public interface OnRecordListener {
        void completeRecoding(String path, int duration);
    }

    public interface OnChangeVoiceListener {
        void replaceVoice();

        void deleteVoice();
    }

    public OnRecordListener getOnRecordListener() {
        return mOnRecordListener;

    }

    public void setOnRecordListener(OnRecordListener mOnRecordListener) {
        this.mOnRecordListener = mOnRecordListener;

    }

    public int getMid() {
        return mid;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    /**
     * Reads only the first element, so the list must hold at least one entry; its media size sets
     * both second and the tick target.
     */
    public void setVoiceUrl(List<RespVideoAudioEntity.VoicesBean> voicesBean) {
        this.voiceUrl = voicesBean.get(0).getMediaUrl();
        this.second   = voicesBean.get(0).getMediaSize();
        mAudioLength = voicesBean.get(0).getMediaSize();
    }

    public int getSecond() {return second;}

    public void setSecond(int second) {this.second = second;    }

    private void setViewIsViwsible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    private void setViewisEnableClick(View view, boolean enable) {
        view.setClickable(enable);

    }

    /**
     * Unlike ViewZoneVideo.isCanRecorderVideo, only live state 1 refuses here and no toast is
     * shown, so state 2 returns true.
     */
    public boolean isCanRecorder() {
        switch (BaseLivePresentImpl.getLiveState()) {
            case 1:
                return false;
        }
        return true;
    }

}
