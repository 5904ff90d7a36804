/*
 * Presenter for changing a password. getEditTextString reads and trims a field, checkPassword
 * tests the inputs and toasts the first rule that fails, and submitModifyPassword sends the
 * change. On success it toasts and finishes the view. On a server rejection it toasts the server's
 * detail, and on a transport failure it shows a generic network error.
 */
package com.live.naicha.ui.biz.settings.presenter;

import android.text.TextUtils;
import android.widget.EditText;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.settings.contract.ModifyPasswordContract;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * @description : 修改密码
 */

public class ModifyPasswordPresenter  extends ModifyPasswordContract.Presenter {

    @Override
    public void submitModifyPassword(String oldPassword, String newPassword) {
        // The request helper takes the new password first and the old one second, the reverse of
        // this method's parameter order.
        HttpUtils.requestModifyPwd(newPassword, oldPassword).subscribeUiHttpRequest(
                new HttpRxCallbackSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // httpRequestHasData, not a plain success check, decides the outcome; any
                        // other reply has its detail toasted and the view stays open.
                        if (baseBean.httpRequestHasData()) {
                            YzToastUtils.show(ResourceUtils.getString(R.string.modify_success));
                            view.finish();
                        } else {
                            baseBean.toastDetail(getContext());
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        // Transport failures give only a generic network toast, leaving the screen
                        // open so the user can retry.
                        YzToastUtils.showNetWorkError();
                    }
                }
        );
    }

    @Override
    public boolean checkPassword(String oldPassword, String newPassword, String confirmPassword, boolean needOldPassword) {
        // One resource value sets the minimum length for both the old and the new password.
        final int passwordMinLength = ResourceUtils.getInteger(R.integer.length_password_min);
        // The old password is checked whatever needOldPassword is.
        if (StringUtils.isEmpty(oldPassword) || StringUtils.getStringLength(oldPassword) < passwordMinLength) {
            YzToastUtils.show(R.string.input_old_pwd);
            return false;
        }
        if (StringUtils.isEmpty(newPassword)||StringUtils.getStringLength(newPassword) < passwordMinLength) {
            YzToastUtils.show(R.string.input_new_pwd);
            return false;
        }
        // The confirmation must match only when needOldPassword is false; when it is true,
        // confirmPassword is ignored entirely.
        if (!needOldPassword&&!TextUtils.equals(newPassword, confirmPassword)) {
            YzToastUtils.show(R.string.twice_input_not_the_same);
            return false;
        }
        return true;
    }

    @Override
    public String getEditTextString(EditText et) {
        // A null field yields an empty string, which checkPassword then rejects as empty.
        if (et == null) {
            return "";
        }
        return et.getText().toString().trim();
    }
}
