/*
 * Plays one server video from a user's zone, downloading it before the first playback and offering
 * deletion. The first play request goes to ZoneVideoPlayPresenter, which answers through
 * downLoadVideoSuc or downLoadVideoFail. Once isVideoDownLoad is set, later requests only toggle
 * play and pause. The delete button opens ZoneVideoPopupWindow, whose deleteVideo callback raises
 * a confirmation dialog. Confirming deletes the video on the server and passes the bean to
 * DeleteVideoListener. The customDialog field holds whichever dialog was shown last.
 */
package com.live.naicha.ui.biz.zone.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtevo.base.BaseBean;
import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.zone.contract.ZoneVideoPlayContract;
import com.live.naicha.ui.biz.zone.presenter.ZoneVideoPlayPresenter;
import com.live.naicha.ui.widget.popupwindow.ZoneVideoPopupWindow;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 播放视频view
 */

public class NetVideoPlayView extends VideoPlayView implements ZoneVideoPlayContract.View, View.OnClickListener,
        ZoneVideoPopupWindow.ZoneVideoOperateListener {

    private RespZonePersonalInfoEntityV1.VideosBean videosBean;

    private BaseActivity activity;
    /**
     * Stays false until a local file path arrives; it decides whether a play request downloads or
     * toggles.
     */
    private boolean isVideoDownLoad = false;

    private ZoneVideoPlayPresenter presenter;

    private CustomDialog customDialog;

    private ZoneVideoPopupWindow zoneVideoPopupWindow;

    private DeleteVideoListener deleteVideoListener;

    private boolean goPlayViedo;

    public NetVideoPlayView(Object object, BaseActivity context, DeleteVideoListener deleteVideoListener, boolean
            showDeleteBtn, boolean goPlayViedo) {
        super(object, context);
        activity = context;
        this.deleteVideoListener = deleteVideoListener;
        this.goPlayViedo = goPlayViedo;

        // The back button is always shown. The delete button is made visible only when
        // showDeleteBtn is true; otherwise its visibility is left unchanged.
        mBackBtn.setVisibility(VISIBLE);
        if (showDeleteBtn) {
            mDeleteBtn.setVisibility(VISIBLE);
        }
    }

    public RespZonePersonalInfoEntityV1.VideosBean getVideosBean() {
        return videosBean;
    }

    @Override
    protected void initData(Object object) {
        videosBean = (RespZonePersonalInfoEntityV1.VideosBean) object;

        // The cover comes from the photo host and the stream URL from the api host, each prefixed
        // to the bean's relative path.
        mVideoImageUrl = HostManager.getInstance().get().getPhoto() + videosBean.getCoverImgUrl();
        mVideoUrl = HostManager.getInstance().get().getApi() + videosBean.getMediaUrl();
        isVideoFromNet = true;

        // The hosting Context must be a FragmentActivity, or this cast throws ClassCastException.
        presenter = new ZoneVideoPlayPresenter((FragmentActivity) getContext(), this);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        mBackBtn.setOnClickListener(this);

        mDeleteBtn.setOnClickListener(this);

        zoneVideoPopupWindow = new ZoneVideoPopupWindow(getContext());
        zoneVideoPopupWindow.setVideoOperateListener(this);
    }

    @Override
    public void videoPlayOperate() {
        if (isVideoDownLoad) {
            playOrPause();
        } else {
            // The raw media path is passed, not mVideoUrl; the presenter builds its own download
            // URL and cache name from it.
            presenter.playNetVideo(activity, videosBean.getMediaUrl());
        }
    }

    @Override
    public void downLoadVideoSuc(String path, boolean isDownLoadFromNet) {
        isVideoDownLoad = true;
        // The player is prepared with the local path and playOrPause is called right away, so a
        // successful download needs no further tap.
        initMediaPlayer(path);
        playOrPause();
    }

    @Override
    public void downLoadVideoFail() {
        YzToastUtils.show(getContext().getString(R.string.download_video_fail));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                ((Activity) getContext()).finish();
                break;
            case R.id.delete_btn:
                // A playing video is paused before the menu opens.
                if (mediaPlayer.isPlaying()) {
                    playOrPause();
                }
                // The -1 position is never used, because deleteVideo(int) ignores its argument.
                zoneVideoPopupWindow.showPopupWindow(-1);

                break;
        }
    }

    private void showDeleteDialog() {
        View.OnClickListener cancelListener = v -> {
            customDialog.dismiss();
        };
        // The dialog closes before the request is sent, and each outcome is reported only by a
        // toast. The listener is notified only on success and may be null.
        View.OnClickListener deleteListener = v -> {
            customDialog.dismiss();
            HttpUtils.deleteMediaData("" + videosBean.getMid())
                    .subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    YzToastUtils.show(ResourceUtils.getString(R.string.video_delete_suc));
                    if (deleteVideoListener != null) {
                        deleteVideoListener.deleteVideo(videosBean);
                    }
                }

                @Override
                public void onException(Throwable e) {
                    super.onException(e);
                    YzToastUtils.show(ResourceUtils.getString(R.string.video_delete_fail));
                }

                @Override
                public void onFailed(int code, String e) {
                    super.onFailed(code, e);
                    YzToastUtils.show(ResourceUtils.getString(R.string.video_delete_fail));
                }
            });
        };
        customDialog = CustomDialogUtils.showTextTwoButtonDialog(getContext(), null, ResourceUtils.getString(R.string
                .confirm_delete_video), ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string
                .delete), cancelListener, deleteListener, getResources().getColor(R.color.blue_text_color),
                getResources().getColor(R.color.blue_text_color), -1);

        activity.showDialog(customDialog, DialogID.ZONE_VIDEO_DELETE_OPERATE);
    }

    //提示不在审核

    private void showNotifyDialog() {
        customDialog = CustomDialogUtils.showDeleleZoneVideoDialog(activity,
                getNotCheckNotice(videosBean.getCreateTime()), ResourceUtils.getString(R.string.i_know),
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDialog.dismiss();
                    }
                });

        // The dialog cannot be cancelled, so only its button closes it.
        customDialog.setCancelable(false);
        activity.showDialog(customDialog, DialogID.ZONE_VIDEO_IS_IN_CHECKING);
    }

    private String getNotCheckNotice(String time) {
        // Takes the part before the first space, removes every '0' character, splits on '-' and
        // uses the second and third pieces as month and day. Input with fewer than two '-' throws
        // ArrayIndexOutOfBoundsException.
        String notCheckTime = time.split(" ")[0].replace("0", "");
        String[] time1 = notCheckTime.split("-");
        return time1[1] + ResourceUtils.getString(R.string.month) + time1[2] + ResourceUtils
                .getString(R.string.not_check_notices);
    }

    @Override
    public void deleteVideo(int position) {
        showDeleteDialog();
    }

    public interface DeleteVideoListener {
        void deleteVideo(RespZonePersonalInfoEntityV1.VideosBean videosBean);
    }
}
