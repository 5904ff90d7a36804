/*
 * Decides, at most once a day per account, whether to remind the user to bind a third-party
 * account, and shows a BindingAccountDialog when a reminder is due. showBindingAccountDialog
 * starts the bind-status request. Its success callback scans the bound accounts and then asks
 * isShowDialog, which keeps the reminder time in shared preferences keyed by the current uid.
 */
package com.live.naicha.helper;

import android.content.Context;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.SharedPrefUtils;
import com.live.naicha.entity.net.ThirdAccountBindBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.live.widget.BindingAccountDialog;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.DateUtils;

import org.apache.commons.collections.CollectionUtils;

/**
 * 绑定账号
 */

public class BindingAccountHelper {
    private Context mContext;
    private static final int OPENTYPE_FACEBOOK = 6;
    private BindingAccountDialog mDialog;

    private BindingAccountHelper(Context context) {
        this.mContext = context;
    }

    public static BindingAccountHelper newInstance(Context context) {
        return new BindingAccountHelper(context);
    }

    /**
     * The dialog is not shown directly. The bind status is fetched first, and the dialog is shown
     * only when isShowDialog says a reminder is due.
     */
    public void showBindingAccountDialog() {
        getBindThirdAccountInfo();
    }


    public void getBindThirdAccountInfo() {
        // Both onFailed and the ErrorConsumer only toast a network error; no dialog appears on
        // failure.
        HttpUtils.getBindThirdAccountInfo().subscribeUiHttpRequest(new HttpRxCallbackSubscriber<ThirdAccountBindBean>() {

            @Override
            public void onSuccess(ThirdAccountBindBean bindBean) {

                // With no data or an empty account list, nothing is shown and no time is stored.
                if (bindBean.httpRequestHasData()) {
                    if (CollectionUtils.isNotEmpty(bindBean.getAccount())) {
                        boolean isFacebook = false;
                        for (ThirdAccountBindBean.AccountBean item : bindBean.getAccount()) {
                            // A user who already has a Facebook binding (open type 6) is never
                            // reminded.
                            if (item.getOpenType() == OPENTYPE_FACEBOOK) {
                                isFacebook = true;
                            }

                        }
                        // isShowDialog writes a timestamp as a side effect, so the short-circuit
                        // matters: users already bound to Facebook never reach it and never get a
                        // time stored.
                        if (!isFacebook && isShowDialog()) {
                            showDialog(null);
                        }
                    }
                }

            }

            @Override
            public void onFailed(Throwable throwable) {
                YzToastUtils.showNetWorkError();
            }
        }, new ErrorConsumer<Throwable>() {
            @Override
            public void errorDetail(String detailMsg) {
                YzToastUtils.showNetWorkError();
            }
        });
    }

    public void showDialog(BindingAccountDialog.BindingSuccessCallBack callBack) {
        // Each call builds a fresh dialog and replaces the earlier reference; a dialog already on
        // screen is not dismissed here.
        mDialog = null;
        mDialog = new BindingAccountDialog(mContext, callBack);
        mDialog.show();
    }

    /**
     * Returns true and stores the current time when no time is stored (0) or the stored time is
     * not today, and returns false for a time from today. For example, a time from yesterday gives
     * true and stores now, so a second call the same day gives false.
     */
    public boolean isShowDialog() {
        long time = SharedPrefUtils.readLong(AccountInfoUtils.getCurrentUid());
        if (time == 0) {
            insertTime();
            return true;
        }
        if (DateUtils.INSTANCE.isToday(time)) {
            return false;
        } else {
            insertTime();
            return true;
        }
    }

    public void insertTime() {
        SharedPrefUtils.write(AccountInfoUtils.getCurrentUid(), System.currentTimeMillis());
    }
}
