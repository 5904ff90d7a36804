/*
 * Records a short camera video, lets the user replay it, and hands the file path back to the
 * screen that launched it. The static launcher asks for camera permission before starting this
 * screen for a result, and the record button also asks for audio permission on each press. The
 * shared playStatus field moves between VideoRecorder, Finish, Playing and Pause as takes end, as
 * surface taps act, and as the helper calls the listener methods at the bottom. A chronometer
 * times each take: a take stops itself at 15 seconds, one under a second is thrown away, and the
 * file is deleted on destroy unless the user chose to use it.
 */
package com.live.naicha.ui.biz.zone.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;

import com.ixtevo.constants.DialogID;
import com.ixtevo.image.YzImageView;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.widget.CustomDialog;
import com.hyphenate.easeui.widget.MyChronometer;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentZoneVideoLayoutBinding;
import com.live.naicha.helper.video.VideoRecoderHelper;
import com.live.naicha.ui.biz.zone.lisenter.VideoPlayLisenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.CheckPhoneCameraAuthirityUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

import java.io.File;

public class ZoneVideoRecorderActivity extends BaseActivity<FragmentZoneVideoLayoutBinding, NullModel, NullPresenter> implements View.OnClickListener, VideoPlayLisenter {
    /**
     * True from a successful recorderStart until the next stop; it decides whether a record press
     * starts or ends a take.
     */
    private boolean                          isRecording  = false;
    /**
     * Mirrors the flash state only to pick the icon; each tap flips it and asks the helper to
     * toggle.
     */
    private boolean                          isFlashOn    = false;
    public static final     String           VIDEO_PATH   = "video_path";
    /**
     * Passed to setResult when the user confirms a take, so callers must compare against this
     * value rather than RESULT_OK.
     */
    public static final int                  VIDEO_RECORDER_RESULT_CODE = 1;
    private             SurfaceView          mSurfaceView;
    private             VideoRecoderHelper   videoRecoderHelper;
    private             View                 mRecorderAboveView;
    private             View                 mPreviewAboveView;
    private             MyChronometer        myChronometer;
    private             YzImageView          mRecorderBtn;
    private             YzTextView           cancelReorderTv;
    private             YzImageView          switchCameraBtn;
    private             YzImageView          flashToggle;
    private             YzTextView           reVideo;
    private             YzTextView           confirmUse;
    private             YzImageView          backBtn;
    private             YzTextView           videoTv;
    private             YzImageView          playBtn;
    /**
     * Starts in VideoRecorder, where surface taps do nothing until a take has ended.
     */
    private             VideoPlayLisenter.PlayStateus playStatus   = VideoPlayLisenter.PlayStateus.VideoRecorder;
    /**
     * Checked on every chronometer tick against the whole seconds elapsed.
     */
    private final       int                           MAX_RECORCER_SECONDS = 15;

    /**
     * The activity is started only if the camera permission is granted, and through baseView so
     * the result returns there with requestCode; on refusal a toast is shown and nothing starts.
     */
    public static void startActivityForResult(BaseView baseView, Context context,int requestCode) {
        PermissionMananger.getInstances().requestCamera(granted -> {
            if (granted) {
                Intent intent = new Intent(context, ZoneVideoRecorderActivity.class);
                baseView.startActivityForResult(intent,requestCode);
            } else {
                YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
            }
        }, baseView.getBaseActivity());

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mSurfaceView = binding.videoSurfaceview;
        mRecorderAboveView = binding.recorderAboveView.getRoot();
        mPreviewAboveView = binding.revideoPreviewView.getRoot();
        mRecorderBtn = binding.recorderAboveView.startRecorderBtn;
        myChronometer = binding.recorderAboveView.timeCounter;
        cancelReorderTv = binding.recorderAboveView.cancelRecorder;
        switchCameraBtn = binding.recorderAboveView.switchCamera;
        flashToggle = binding.recorderAboveView.flashToggle;
        reVideo = binding.revideoPreviewView.canelBtn;
        confirmUse = binding.revideoPreviewView.confirmBtn;
        backBtn = binding.revideoPreviewView.backBtn;
        playBtn = binding.revideoPreviewView.playBtn;
        videoTv=binding.recorderAboveView.videoText;



        // Every control goes to the single onClick switch below, keyed by view id.
        cancelReorderTv.setOnClickListener(this);
        mRecorderBtn.setOnClickListener(this);
        switchCameraBtn.setOnClickListener(this);
        flashToggle.setOnClickListener(this);
        reVideo.setOnClickListener(this);
        confirmUse.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        mSurfaceView.setOnClickListener(this);
        reVideo.setText(R.string.reVideo);
        confirmUse.setText(R.string.use_video);
        myChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Integer division floors to whole seconds: with base 10000 and now 25200, time is
                // 15200 and seconds is 15, so this tick ends the take.
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                long seconds = time / 1000;
                if (seconds >= MAX_RECORCER_SECONDS) {
                    videoRecoderHelper.stop();
                    recorderEnd(mRecorderBtn);
                    isRecording = false;
                     // Kept in a field so the anonymous listener can dismiss the same dialog it
                     // belongs to.
                     customDialog= CustomDialogUtils.showTextSingleButtonDialog(getContext(),
                            getString(R.string.stop_recorder_video),
                            getString(R.string.video_reache_the_max_length), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customDialog.dismiss();
                                }
                            });
                     showDialog(customDialog, DialogID.ZONE_VIDEO_RECORDER);
                }
            }
        });
        // Built with this activity as the playback listener and drawing on the surface holder.
        videoRecoderHelper = new VideoRecoderHelper(this, mSurfaceView.getHolder(),this);
        // Because the helper already exists here, onDestroy can still call stop on it after this
        // early finish.
        if(!CheckPhoneCameraAuthirityUtils.cameraIsCanUse()){
            YzToastUtils.show(ResourceUtils.getString(R.string.please_open_camera_permission));
            finish();
        }
    }

    private CustomDialog customDialog = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.cancel_recorder:
                finish();
                break;
            case R.id.canel_btn:
                reRecorderVideo();
                break;
            case R.id.confirm_btn:
                useVideo();
                break;
            case R.id.flash_toggle:
                flashToggle();
                break;
            case R.id.start_recorder_btn:
                // Asked on every press, including the press that stops a take; videoRecorder then
                // decides between starting and stopping.
                PermissionMananger.getInstances().requestRecordAudio(granted -> {
                    if (granted) {
                        videoRecorder((YzImageView) v);
                    } else {
                        YzToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function));
                    }

                }, this);

                break;
            case R.id.switch_camera:
                videoRecoderHelper.switchCamera();
                break;
            case R.id.video_surfaceview:
                videoPlayControl();
                break;
            default:break;
        }
    }

    /**
     * Setting the flag first keeps onDestroy from deleting the file whose path is returned.
     */
    private void useVideo() {
        isVideoFileSave = true;
        Intent intent = new Intent();
        intent.putExtra(VIDEO_PATH, videoRecoderHelper.getVideoPath());
        this.setResult(VIDEO_RECORDER_RESULT_CODE, intent);
        finish();
    }

    /**
     * Returns to the recording overlay and restarts the camera preview; the VideoRecorder state
     * makes surface taps inert again.
     */
    private void reRecorderVideo() {
        switchCameraBtn.setVisibility(View.VISIBLE);
        playStatus = VideoPlayLisenter.PlayStateus.VideoRecorder;
        switchRecorderViewVisiable(false);
        mRecorderAboveView.setVisibility(View.VISIBLE);
        mPreviewAboveView.setVisibility(View.GONE);
        videoRecoderHelper.startPreview();
    }

    /**
     * Turning the flag on sets the flash-off icon and turning it off sets the flash-on icon.
     */
    private void flashToggle() {
        if (!isFlashOn) {
            isFlashOn = true;
            flashToggle.setImageResource(R.mipmap.icon_flash_light_off);
        } else {
            isFlashOn = false;
            flashToggle.setImageResource(R.mipmap.icon_flash_light_on);
        }
        videoRecoderHelper.toggleFlashMode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the helper, then removes the take unless useVideo marked it as kept.
        videoRecoderHelper.stop();
        mSurfaceView = null;
        deleteTempVideoFile(!isVideoFileSave);
    }

    private boolean isVideoFileSave = false;

    /**
     * The file is only deleted when shouldDelete is true, and only if the path points to an existing regular
     * file.
     */
    private void deleteTempVideoFile(boolean shouldDelete) {
        if (shouldDelete) {
            File file = new File(videoRecoderHelper.getVideoPath());
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * From Finish, playback starts and the state is set to Playing at once; from Playing or Pause
     * only the helper is called, and the state changes when it calls playPause or playStart.
     */
    private void videoPlayControl() {
        switch (playStatus) {
            case VideoRecorder:
                break;
            case Finish:
                videoRecoderHelper.play();
                playStatus = VideoPlayLisenter.PlayStateus.Playing;
                break;
            case Playing:
                videoRecoderHelper.playPause();
                break;
            case Pause:
                videoRecoderHelper.playStart();
                break;
            default:break;
        }
    }

    private void videoRecorder(final YzImageView v) {
        // Uses the flag's value from before this press, so the controls are set for the state
        // being left.
        switchRecorderViewVisiable(isRecording);
        if (isRecording) {
            // A take under 1000 ms is discarded: with base 5000 and now 5800 the difference is
            // 800, so the user is told, the take ends and the preview restarts.
            if ((SystemClock.elapsedRealtime() - myChronometer.getBase()) < 1000) {
                YzToastUtils.show(getString(R.string.recorde_time_too_short));
                recorderEnd(v);
                reRecorderVideo();
            } else {
                recorderEnd(v);
            }
            isRecording = false;
        } else if (recorderStart(v)) {
            // The switch-camera button stays hidden for the whole take.
            isRecording = true;
            switchCameraBtn.setVisibility(View.GONE);
        } else {
            // The recorder did not start and made no file, so the camera goes back to preview.
            recorderEnd(v);
            reRecorderVideo();
        }
    }

    /**
     * The chronometer starts and the button shows the stop icon even if record fails; the caller
     * handles a false result by ending and returning to preview.
     */
    private boolean recorderStart(YzImageView v) {
        playStatus = VideoPlayLisenter.PlayStateus.VideoRecorder;
        startTimeCount();
        boolean started = videoRecoderHelper.record();
        v.setImageResource(R.mipmap.icon_stop_recorder_video);
        return started;
    }

    /**
     * Resetting the base to now makes the next short-take check and tick count start from zero;
     * playStatus Finish lets the next surface tap play the take.
     */
    private void recorderEnd(YzImageView v) {
        playStatus = VideoPlayLisenter.PlayStateus.Finish;
        videoRecoderHelper.stop();
        myChronometer.stop();
        myChronometer.setBase(SystemClock.elapsedRealtime());
        mRecorderAboveView.setVisibility(View.GONE);
        mPreviewAboveView.setVisibility(View.VISIBLE);
        v.setImageResource(R.mipmap.icon_start_recoder_btn);
    }

    /**
     * True hides the switch-camera button, the cancel text and the video label; false shows all
     * three.
     */
    private void switchRecorderViewVisiable(boolean recording) {
        if (recording) {
            switchCameraBtn.setVisibility(View.GONE);
            cancelReorderTv.setVisibility(View.GONE);
            videoTv.setVisibility(View.GONE);
        } else {
            switchCameraBtn.setVisibility(View.VISIBLE);
            cancelReorderTv.setVisibility(View.VISIBLE);
            videoTv.setVisibility(View.VISIBLE);
        }
    }
    private void startTimeCount() {
        myChronometer.setBase(SystemClock.elapsedRealtime());
        // Computed right after the base is set to now, so the value is 0 and the format becomes
        // "00:%s", with the chronometer's own time text filling %s.
        int hour = (int) ((SystemClock.elapsedRealtime() - myChronometer.getBase()) / 1000 / 60);
        myChronometer.setFormat("0" + String.valueOf(hour) + ":%s");
        myChronometer.start();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone_video_layout;
    }



    /**
     * Called back during playback; the play button is hidden while playing and shown again on
     * pause or finish.
     */
    @Override
    public void playStart() {
        playBtn.setVisibility(View.GONE);
        playStatus = VideoPlayLisenter.PlayStateus.Playing;
    }

    @Override
    public void playPause() {
        playBtn.setVisibility(View.VISIBLE);
        playStatus = VideoPlayLisenter.PlayStateus.Pause;
    }

    @Override
    public void playFinish() {
        playBtn.setVisibility(View.VISIBLE);
        playStatus = VideoPlayLisenter.PlayStateus.Finish;
    }
}
