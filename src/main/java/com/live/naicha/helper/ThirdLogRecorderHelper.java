/*
 * Sends a statistics log line to the server when a third-party login button is pressed or when
 * authorization fails. Both methods turn the platform code into a fixed text and pass it, with the
 * caller's type, to HttpUtils.requestThirdNormalLog. The server's answer is only written to the
 * debug log, and a request error shows the standard network toast.
 */
package com.live.naicha.helper;

import android.content.Context;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.util.YzToastUtils;

public class ThirdLogRecorderHelper {

    public static final int LOGIN_THIRD = 1;
    public static final int LOGIN_THIRD_FAIL = 2;
    private static ThirdLogRecorderHelper mThirdLogRecorderHelper;

    private ThirdLogRecorderHelper() {

    }

    /**
     * Lazily creates the single instance on first call, without any locking.
     */
    public static ThirdLogRecorderHelper getInstance() {
        if (mThirdLogRecorderHelper == null) {
            mThirdLogRecorderHelper = new ThirdLogRecorderHelper();
        }
        return mThirdLogRecorderHelper;
    }

    /**
     * 请求第三方登录统计
     *
     * @param platform 登录平台 4 google 第三方、 5 twitter 第三方、 6 facebook 第三方
     */
    public void loginThird(Context context, final int type, int platform) {
        String content = "";
        if (6 == platform) {
            content = "Facebook第三方登录被点击";
        } else if (4 == platform) {
            content = "Google第三方登录被点击";
        } else if (5 == platform) {
            content = "Twitter第三方登录被点击";
        } else {
            // Platform codes other than 4, 5 and 6 send nothing.
            return;
        }
        // type is sent unchanged and only the content text depends on the platform; for example,
        // platform 4 sends the Google click text.
        HttpUtils.requestThirdNormalLog(context, type, content).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.httpRequestSuccess()) {
                    LogUtils.debug("请求第三方登录统计成功");
                } else {
                    LogUtils.debug("请求第三方登录统计失败");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                YzToastUtils.showNetWorkError();
            }
        });
    }

    /**
     * 请求第三方登录失败统计
     *
     * @param platform 登录平台 4 google 第三方、 5 twitter 第三方、 6 facebook 第三方
     */
    public void loginThirdFail(Context context, final int type, int platform) {
        String content = "";
        if (6 == platform) {
            content = "Facebook第三方授权失败";
        } else if (4 == platform) {
            content = "Google第三方授权失败";
        } else if (5 == platform) {
            content = "Twitter第三方授权失败";
        } else {
            // As in loginThird, codes other than 4, 5 and 6 return without a request.
            return;
        }
        HttpUtils.requestThirdNormalLog(context, type, content).subscribeUiHttpRequest(new HttpRxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.httpRequestSuccess()) {
                    LogUtils.debug("请求第三方登录失败统计成功");
                } else {
                    LogUtils.debug("请求第三方登录失败统计失败");
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // A request error shows the toast, while a server-side failure only reaches the
                // debug log.
                YzToastUtils.showNetWorkError();
            }
        });
    }
}
