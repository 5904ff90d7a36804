/*
 * Phone login entry: login stores the view and opens LoginOrRegisterFragment; the passed auth
 * listener is not kept.
 */
package com.live.naicha.helper;

import com.ixtevo.login.LoginInter;
import com.ixtevo.login.ThirdLoginAuthListener;
import com.live.naicha.ui.biz.login.fragment.LoginOrRegisterFragment;
import com.live.naicha.ui.widget.dialog.PhoneLoginDialog;
import com.ixnetor.common.base.BaseView;

public class PhoneLoginHelper implements LoginInter<BaseView>,
        PhoneLoginDialog.LoginOrRegisteListener {

    private BaseView baseView;

    @Override
    public void login(BaseView iView, int loginType, ThirdLoginAuthListener listener) {
        baseView = iView;
        iView.startFragment(LoginOrRegisterFragment.class);
    }

    @Override
    public int getLoginType() {
        // Returns 7, the same type LoginHelper.startCommonLogin passes to its result handling.
        return 7;
    }

    @Override
    public void registeWithPhone() {

    }

    @Override
    public void loginWithPhone() {

    }
}
