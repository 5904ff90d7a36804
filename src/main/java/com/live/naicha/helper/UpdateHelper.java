/*
 * Runs the app-version check and decides whether to show the update dialog, keeping the result in
 * one lazily created singleton. startCheckVersionUpdateRequest stores the listener and requests
 * version info. A successful response saves versionUpdateRequest and its source before
 * userContinue is called. checkIfNeedShowUpdateVersionDialog later reads that saved result,
 * together with downLoadState and a stored last-shown time, to decide whether to show
 * UpdateVersionDialog. retryContinueDownloadApk restarts the download service from the same saved
 * URL.
 */
package com.live.naicha.helper;

import android.content.Context;
import android.content.Intent;

import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.main.helper.HomeRoomJumpHelper;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.YzApplication;
import com.live.naicha.entity.net.VersionUpdateRequest;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.YzService;
import com.live.naicha.ui.widget.dialog.UpdateVersionDialog;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.callback.CheckIfNeedJumpRoomCallBack;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.DateUtils;

public class UpdateHelper {

    public static final int DOWN_DEFAULT = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWN_SUCCESS = 2;
    public static final int DOWN_BREAK = 3;

    /**
     * Compared against DOWN_BREAK, both to hold back the forced-update dialog and to allow a
     * download retry.
     */
    public int downLoadState = DOWN_DEFAULT;

    private CheckVersionListener listener;
    public VersionUpdateRequest versionUpdateRequest;
    /**
     * Saved only together with a successful version response; SOURCE_UPDATE_FROM_SETTING lifts the
     * once-a-day limit for optional updates.
     */
    private int sourceFrom;//用来记录来源

    public static final int SOURCE_UPDATE_FROM_SETTING = 1;//来自设置
    public final static String UPDATE_VERSION_TIME_KEY = "update_version_time_key";

    public interface CheckVersionListener {
        /**
         * 检测完版本，能继续
         */
        void userContinue();
    }

    private static UpdateHelper instance;

    public static UpdateHelper getInstance() {
        if (instance == null) {
            instance = new UpdateHelper();
        }
        return instance;
    }


    /**
     * 请求检测版本更新
     */
    public void startCheckVersionUpdateRequest(CheckVersionListener listener, boolean isEveryDay, int sourceFrom) {
        // The listener is replaced on every call, so only the latest caller is told to continue.
        this.listener = listener;
        checkVersion(isEveryDay, sourceFrom);
    }

    private int retry = 0;

    /**
     * 开始重新下载
     */
    public static void retryContinueDownloadApk(Context mContext) {
        // The conditions are checked when the 2000 ms delay ends, not when this method is called,
        // so changes in between decide whether the service starts.
        YzApplication.commonHandler.postDelayed(() -> {
            if ((getInstance().versionUpdateRequest != null) && (getInstance().downLoadState == DOWN_BREAK)) {
                Intent intent = new Intent(mContext, YzService.class);
                intent.setAction("com.live.peach.service.DOWNLOAD_NEW_VERSION");
                intent.putExtra("extra_download_url", getInstance().versionUpdateRequest.result.downurl);
                mContext.startService(intent);
            }
        }, 2000);
    }

    /**
     * 根据服务器传过来的内容,决定是否弹出更新对话框
     */
    public static boolean checkIfNeedShowUpdateVersionDialog(BaseView mView, Context context, boolean isOneDay, CheckIfNeedJumpRoomCallBack mCallBack) {
        boolean isShow = false;//是否显示更新版本弹框

        if (getInstance().versionUpdateRequest != null && getInstance().versionUpdateRequest.result != null) {
            // enforce 0 is an optional update and 1 a forced one; any other value, or a missing
            // result, never shows the dialog.
            if (getInstance().versionUpdateRequest.result.enforce == 0) {
                if (!isOneDay || getInstance().sourceFrom == SOURCE_UPDATE_FROM_SETTING) {
                    isShow = true;
                } else {
                    long time = YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getLong(UpdateHelper.UPDATE_VERSION_TIME_KEY, 0);
                    // With isOneDay set and a source other than settings, the dialog shows only
                    // when no time is stored or when formatDateTime2 gives a different string for
                    // the stored time than for now. Showing writes the current time, so a later
                    // call that gets the same string shows nothing.
                    if (time == 0 || (!DateUtils.formatDateTime2(time).equals(DateUtils.formatDateTime2(System.currentTimeMillis())))) {
                        YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).write(UpdateHelper.UPDATE_VERSION_TIME_KEY, System.currentTimeMillis());//只保存每天弹一次的
                        isShow = true;
                    }
                }
            } else if (getInstance().versionUpdateRequest.result.enforce == 1) {
                // A forced update is held back while the download is in the DOWN_BREAK state.
                if (getInstance().downLoadState == DOWN_BREAK) {
                    //下载中断时不弹框
                } else {
                    isShow = true;
                }
            }
        }
        if (isShow) {
            // Set to 1 when the dialog shows; only a button click with a non-null callback sets it
            // back to 0, while cancelling leaves it at 1.
            HomeRoomJumpHelper.INSTANCE.setNeedUpdateVersionFlag(1);
            //弹出更新对话框
            UpdateVersionDialog mUpdateVersionDialog = new UpdateVersionDialog(mView, context, getInstance().versionUpdateRequest);
            mUpdateVersionDialog.setOnClickButtonListener(() -> {
                //在弹出房间之前,先进行判断
                if (mCallBack != null) {
                    mCallBack.needJumpRoom();
                    HomeRoomJumpHelper.INSTANCE.setNeedUpdateVersionFlag(0);
                }
            });

            mUpdateVersionDialog.setOnCancelListener(dialog -> {
                LogUtils.i("UpdateHelper---->onCancelDialog");
                if (mCallBack != null) {
                    mCallBack.needJumpRoom();
                }
            });

            mView.showDialog(mUpdateVersionDialog, DialogID.UPDATE_VERSION_DIALOG);

        }
        return isShow;
    }

    private void checkVersion(boolean isEveryDay, int sourceFrom) {
        HttpUtils.versionUpdate(sourceFrom).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<VersionUpdateRequest>() {
            @Override
            public void onSuccess(VersionUpdateRequest bean) {
                if (bean.httpRequestSuccess()) {
                    versionUpdateRequest = bean;
                    UpdateHelper.this.sourceFrom = sourceFrom;
                }
                // userContinue runs for any response that arrives, even a failed one; only
                // onSuccess is overridden here, so a request error does not call it.
                listener.userContinue();
            }
        });
    }
}
