/*
 * Backs the zone video list screen: it opens the player, loads a user's media data, deletes a
 * video and relays upload results. Requests go through model or HttpUtils, and every outcome is
 * passed to the contract view. The UpVideoHelp upload callbacks are forwarded to the view
 * unchanged. Opening the player is refused while a live session state is active.
 */
package com.live.naicha.ui.biz.zone.presenter;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.zone.RespVideoUpLoadEntity;
import com.ixtevo.entity.zone.RespZonePersonalInfoEntityV1;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.ui.biz.zone.activity.ZoneVideoPlayActivity;
import com.live.naicha.ui.biz.zone.contract.ZoneVideoContract;
import com.live.naicha.util.UpVideoHelp;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseFragment;

import java.util.ArrayList;

public class ZoneVideoPresenter extends ZoneVideoContract.VideoPresenter implements UpVideoHelp.IUpVideoCallBack {

    /**
     * 跳转到视频播放页面
     *
     * @param videosBean 视频列表
     * @param position   视频位置
     */
    public void go2PlayVideo(ArrayList<RespZonePersonalInfoEntityV1.VideosBean> videosBean,
                             boolean isPersonalVideo, int position,
                             BaseFragment baseFragment, boolean canDeleteVideo) {
        // The player opens only when isCanRecorderVideo allows it; otherwise the user sees a toast
        // and nothing else happens.
        if (isCanRecorderVideo()) {
            // The list is copied so that removing the first item leaves the caller's list intact.
            ArrayList<RespZonePersonalInfoEntityV1.VideosBean> inspectionBeen = new ArrayList<>();
            inspectionBeen.addAll(videosBean);
            // This branch needs at least one element, or remove(0) throws
            // IndexOutOfBoundsException. For example, position 3 in the caller's list becomes
            // index 2 in the trimmed copy.
            if (isPersonalVideo) {//是个人视频
                // 首项已移除，位置随之减1
                inspectionBeen.remove(0);
                ZoneVideoPlayActivity.startVideoPlayActivityFromNetVideo(baseFragment, 18,
                        inspectionBeen, position - 1, isPersonalVideo, canDeleteVideo);
            } else {
                ZoneVideoPlayActivity.startVideoPlayActivityFromNetVideo(baseFragment, 18,
                        inspectionBeen, position, isPersonalVideo, canDeleteVideo);
            }
        }

    }

    private boolean isCanRecorderVideo() {
        int liveState = BaseLivePresentImpl.getLiveState();
        // Only live states 1 and 2 block playback, each with its own toast. Any other value,
        // including unknown ones, returns true.
        switch (liveState) {
            case 1:
                YzToastUtils.show(getContext().getString(R.string.is_watching_living));
                return false;
            case 2:
                YzToastUtils.show(getContext().getString(R.string.is_living_now));
                return false;
        }
        return true;
    }

    @Override
    public void videoUpLoadSuc(RespVideoUpLoadEntity respVideoUpLoadEntity) {
        view.videoUpLoadSuc(respVideoUpLoadEntity);
    }

    @Override
    public void requestVideoAndAudio(String targetUserId) {
        // The loading dialog is dismissed in onComplete, onException and the ErrorConsumer;
        // onFailed does not dismiss it itself.
        model.getMediaData(targetUserId)
                .subscribeUiHttpRequest(new RxCallbackSubscriber<RespZonePersonalInfoEntityV1>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(RespZonePersonalInfoEntityV1 inspectionBean) {
                        // A delivered response can still be a business failure; httpRequestSuccess
                        // decides, and a failure passes the server message to the view.
                        if (inspectionBean.httpRequestSuccess()) {
                            view.requestMediaDataSuc(inspectionBean);
                        } else {
                            view.requestMediaDataFail(inspectionBean.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String e) {
                        super.onFailed(errorCode, e);
                        view.requestMediaDataFail(e);
                    }
                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String e) {
                        view.dismissLoadingDialog();
                    }
                });

    }


    @Override
    public void videoUpLoadFail(String path) {
        view.videoUpLoadFail(path);
    }

    @Override
    public void deleteVideo(final RespZonePersonalInfoEntityV1.VideosBean video, final int position) {
        // A null video is dropped silently, so the view gets no callback.
        if (video == null) {
            return;
        }
        // Only the mid is sent. The position is handed back in deleteVideoSuc so the view can
        // remove the matching row.
        HttpUtils.deleteMediaData("" + video.getMid()).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean respZoneEntity) {
                view.deleteVideoSuc(position);
            }

            @Override
            public void onException(Throwable e) {
                super.onException(e);
                view.deleteVideoFail();
            }

            @Override
            public void onFailed(int i, String e) {
                super.onFailed(i, e);
                view.deleteVideoFail();
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String e) {
                // The error consumer, onException and onFailed all report the same deleteVideoFail
                // to the view.
                view.deleteVideoFail();
            }
        });
    }
}
