/*
 * Login strategy that, rather than running a third-party auth flow, just opens UserIDLoginFragment
 * on the given view, ignoring the int and the auth listener.
 */
package com.live.naicha.helper;

import com.ixtevo.login.LoginInter;
import com.ixtevo.login.ThirdLoginAuthListener;
import com.live.naicha.ui.biz.login.fragment.UserIDLoginFragment;
import com.ixnetor.common.base.BaseView;

public class IdLoginHelper implements LoginInter<BaseView> {
    @Override
    public void login(BaseView yzView, int i, ThirdLoginAuthListener thirdLoginAuthListener) {
        yzView.startFragment(UserIDLoginFragment.class);
    }

    @Override
    public int getLoginType() {
        return 7;
    }
}
