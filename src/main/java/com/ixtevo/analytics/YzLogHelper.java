/*
 * Sends a once-a-day usage log and individual share records through AnalyticHttpUtils. logNormal
 * skips the upload if the last successful one happened today (unless forced) or if an upload is
 * already running, and both skips report success to the listener. The time of the last success
 * lives in lastTimeSubmitNormal and is mirrored in shared preferences. It is read from there
 * lazily, the first time the field is zero. Every outcome (success, exception or error) clears
 * isSubmitting, so a later call can try again.
 */
package com.ixtevo.analytics;

import android.content.Context;
import android.text.format.DateUtils;

import com.ixtevo.analytics.net.AnalyticHttpUtils;
import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class YzLogHelper {


    private static YzLogHelper instance;

    public static YzLogHelper getInstance() {
        if (instance == null) {
            instance = new YzLogHelper();
        }
        return instance;
    }

    /**
     * Epoch milliseconds of the last successful daily upload. A value of 0 means the stored time
     * has not been read yet, or no upload has ever succeeded.
     */
    private long lastTimeSubmitNormal = 0;    // 上次上传日志数据

    public void logNormal(Context context, LogListener listener) {
        logNormal(context, listener, false);
    }

    /**
     * True while a daily upload request is in flight, so that overlapping calls return early
     * instead of sending twice.
     */
    private boolean isSubmitting = false;

    public void logNormal(Context context, LogListener listener, boolean forceRefresh) {
        if (context == null) {
            return;
        }

        if (isSubmitting) {  // 提交中，停止重复提交
            if (listener != null) {
                listener.success();
            }
            return;
        }

        // The stored value is read only while the field is 0. If the stored value is also 0, the
        // read repeats on the next call.
        if (lastTimeSubmitNormal == 0) {
            initLocalData();
        }
        // isToday compares in the device's time zone. After a success at 23:50, a call at 00:10
        // uploads again. forceRefresh skips this check but not the isSubmitting check above.
        if (DateUtils.isToday(lastTimeSubmitNormal) && !forceRefresh) {
            if (listener != null) {
                listener.success();
            }
            return;
        }
        // Set before the request starts, so a second call made while the request is pending takes
        // the early return above.
        isSubmitting = true;

        LogUtils.i("开始上传日常日志上次上传是：" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(lastTimeSubmitNormal));

        AnalyticHttpUtils.requestNormalLog(context)
                .subscribe(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // The first-run flag is cleared only after a successful daily upload.
                        SettingManager.getInstance().setFirstRunToFalse();
                        if (listener != null) {
                            listener.success();
                        }
                        LogUtils.i("记录日常日志成功");
                        // The time is recorded only on success. A failed upload leaves the old
                        // date in place, so the next call retries.
                        lastTimeSubmitNormal = System.currentTimeMillis();
                        saveLocalData();
                        isSubmitting = false;

                    }

                    @Override
                    public void onException(Throwable e) {
                        isSubmitting = false;
                        if (listener != null) {
                            listener.fail();
                        }
                    }

                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String code) {
                        isSubmitting = false;
                        if (listener != null) {
                            listener.fail();
                        }
                    }
                });
    }

    /**
     * Callback for logNormal. success is also called when the upload is skipped, so it does not
     * prove that a request was sent.
     */
    public interface LogListener {

        void success();

        void fail();
    }

    /**
     * share modes
     */
    public enum MODE {

        MODE_QQ,

        MODE_WEIBO,

        MODE_MOMENTS,

        MODE_WECHAT,

        MODE_QQ_ZONE,

        MODE_FACEBOOK,

        MODE_TWITTER,

        MODE_LINE,

        MODE_WHATSAPP
    }


    public static int ShareMode_Request = 1;

    public static int ShareMode_Success = 2;


    /**
     * Sources passed to logShare as shareFrom, which sends them as decimal text.
     */
    public static final int SHARE_FROM_COMMON = 0;

    public static final int SHARE_FROM_MISSION = 1;

    public static final int SHARE_FROM_LIVE_ROOM = 2;

    public static final int SHARE_FROM_START_LIVE = 3;

    public static final int SHARE_FROM_END_LIVE = 4;

    public static final int SHARE_FROM_GF_NOTIFY = 5;

    public static final int SHARE_FROM_ADD_FRIEND = 6;

    public static final int SHARE_FROM_BANNER_PAGE = 7;

    public static final int SHARE_FROM_ACTIVE = 8;


    /**
     * Maps the share mode to a channel code: the numeric strings "1" to "6" for Facebook, Twitter,
     * Line, WhatsApp, WeChat and Moments, and word codes for QQ, Weibo and QQ Zone. A null mode
     * sends nothing. Failures are only logged, with no retry and no state change.
     */
    public void logShare(MODE shareMode, int shareFrom, String targetId, int type) {
        if (shareMode == null) {
            return;
        }
        String shareChannel = null;
        switch (shareMode) {
            case MODE_FACEBOOK:
                shareChannel = "1";
                break;
            case MODE_TWITTER:
                shareChannel = "2";
                break;
            case MODE_LINE:
                shareChannel = "3";
                break;
            case MODE_WHATSAPP:
                shareChannel = "4";
                break;
            case MODE_WECHAT:
                shareChannel = "5";
                break;
            case MODE_MOMENTS:
                shareChannel = "6";
                break;
            case MODE_QQ:
                shareChannel = "qq";
                break;
            case MODE_WEIBO:
                shareChannel = "weibo";
                break;
            case MODE_QQ_ZONE:
                shareChannel = "qq_zone";
                break;
        }

        // shareFrom is turned into text by concatenation, so SHARE_FROM_LIVE_ROOM is sent as "2".
        AnalyticHttpUtils.requestShareLog("" + shareFrom, shareChannel, targetId, type)
                .subscribe(new RxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        LogUtils.i("分享记录 成功咯！");
                    }

                }, new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String code) {
                        LogUtils.i(code);
                    }
                });
    }

    /**
     * 本地上次提交时间存取，防止重复提交
     */

    private void initLocalData() {
        // This key must match the one saveLocalData writes.
        lastTimeSubmitNormal = SharedPrefUtils.readLong("lastTimeSubmitNormal");
    }

    private void saveLocalData() {
        SharedPrefUtils.write("lastTimeSubmitNormal", lastTimeSubmitNormal);
    }
}
