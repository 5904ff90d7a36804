/*
 * Callback for the FCM token upload, used by FCMHelper and the Firebase service; a success calls
 * httpRequestSuccess on the response, and a failure only logs the current thread id.
 */
package com.live.naicha.fcm;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.LogUtils;

public class SendFCMTokenCallbackSubscriber extends HttpRxCallbackSubscriber<BaseBean> {
    @Override
    public void onSuccess(BaseBean baseBean) {
        baseBean.httpRequestSuccess();
    }

    @Override
    public void onFailed(Throwable throwable) {
        LogUtils.debug("fcmlog: onFailure " + Thread.currentThread().getId());
    }

}
