/*
 * Starts a live session from a view. After a one-second double-click guard it shows a shared
 * loading dialog and gets the live config through LiveConfigHelper. It then waits for the SDK
 * resources named in that config to download, and only after that closes the dialog and opens the
 * live screen. The remaining methods read state held by the live fragment and presenter classes,
 * so callers can check whether a live is starting, being watched or being hosted.
 */
package com.live.naicha.helper.live;

import android.content.ContextWrapper;

import com.ixtevo.constants.DialogID;
import com.ixtevo.entity.hotdata.entity.RespLiveConfig;
import com.ixtevo.entity.hotdata.entity.SyncCommonInfoEntity;
import com.ixtevo.lib.bytedance.beauty.ByteDanceSdkHelper;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.fragment.AnchorFragment;
import com.live.naicha.ui.biz.live.fragment.BaseLiveFragment;
import com.live.naicha.ui.biz.live.presenter.BaseLivePresentImpl;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.CustomDialogUtils;
import com.ixnetor.common.util.ClickUtil;
import com.ixnetor.common.util.ResourceUtils;

public class LiveManager {

    private static LiveManager instance;

    /**
     * Kept across calls so that repeated starts from the same screen reuse one dialog.
     */
    private CustomDialog loadingDialog;

    public static LiveManager getInstance() {
        if (instance == null) {
            instance = new LiveManager();
        }
        return instance;
    }

    public void startLive(final BaseView baseView, SyncCommonInfoEntity.LiveData liveData) {
        // A second tap within one second is dropped with no dialog or message.
        if (ClickUtil.isFastDoubleClickInOneSecond()) {
            return;
        }

        // The loading dialog is reused on later calls only while it was built on the same context as
        // the view opening it (the dialog's own context wraps that one); otherwise it is built
        // again for that view.
        if (loadingDialog == null || ((ContextWrapper) loadingDialog.getContext()).getBaseContext() != baseView.getContext()) {
            loadingDialog = CustomDialogUtils.showCommonLoadingDialog(baseView.getContext(), ResourceUtils.getString(R.string.plz_wait));
            // Cancelling the dialog calls removeCallback on the SDK helper, which ties a user
            // cancel to the pending resource download.
            loadingDialog.setOnCancelListener(dialog -> ByteDanceSdkHelper.INSTANCE.removeCallback());
        }
        baseView.showDialog(loadingDialog, DialogID.LOADING);

        LiveConfigHelper.getInstance().getLiveConfig(new LiveConfigHelper.LiveConfigCallback() {

            @Override
            public void onSuccess(RespLiveConfig.ConfigBean liveConfig) {
                ByteDanceSdkHelper.INSTANCE.downloadResource(liveConfig.bdurl, liveConfig.bdurlmd5, new ByteDanceSdkHelper.SdkResourceCallback() {

                    @Override
                    public void onSuccess() {
                        baseView.cancelDialog(DialogID.LOADING);
                        // Given live data takes priority; without it, a new live is opened from
                        // the config only when AnchorFragment reports that none is already
                        // starting.
                        if (liveData != null) {
                            BaseLiveFragment.startLive(baseView, liveData);
                        } else if (!hasStartLive()) {
                            BaseLiveFragment.startLive(baseView, liveConfig);
                        }
                    }

                    @Override
                    public void onFail() {
                        baseView.cancelDialog(DialogID.LOADING);
                        YzToastUtils.showNetWorkError();
                    }
                }, true);
            }

            @Override
            public void onFail(String failMsg) {
                baseView.hideLoading();
                YzToastUtils.show(failMsg);
            }
        });
    }

    public boolean hasStartLive() {
        return AnchorFragment.isStartingLive();
    }

    public boolean isOnLiveRoom() {
        // Live state 0 counts as outside any room here; isOnWatchingLive checks for 1 and isLiving
        // checks for 2, so both of those also count as being in a room.
        return BaseLivePresentImpl.getLiveState() != 0;
    }

    public boolean isOnWatchingLive() {
        return BaseLivePresentImpl.getLiveState() == 1;
    }

    public boolean isLiving() {
        return BaseLivePresentImpl.getLiveState() == 2;
    }
}
