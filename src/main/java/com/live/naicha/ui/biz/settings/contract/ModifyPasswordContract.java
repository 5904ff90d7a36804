/*
 * Declares the roles for the change-password screen. Model and View add nothing to their base
 * types, so only the Presenter defines work: reading field text, validating old, new and repeated
 * passwords, and submitting.
 */
package com.live.naicha.ui.biz.settings.contract;

import android.widget.EditText;

import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.BaseView;

public interface ModifyPasswordContract {
    interface Model extends BaseModel {

    }

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void submitModifyPassword(String oldPassword, String newPassword);

        public abstract String getEditTextString(EditText editText);

        public abstract boolean checkPassword(String oldPassword, String newPassword,
                                              String passwordRepeat, boolean isCheckOldPassword);
    }
}
