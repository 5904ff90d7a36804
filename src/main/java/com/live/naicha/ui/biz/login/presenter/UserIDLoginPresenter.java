/*
 * Logs in with an account ID and password through LoginHelper.startCommonLogin, running on io and
 * delivering on main via RxSchedulers, and reports the result through view.loginResult. A
 * successful response saves the ID as the account default. A YzException passes its own message to
 * the view, and any other error shows the network-error string.
 */
package com.live.naicha.ui.biz.login.presenter;

import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.ixtevo.rx.YzException;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespLogin;
import com.live.naicha.helper.LoginHelper;
import com.live.naicha.ui.biz.login.contract.UserIDLoginContract;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ResourceUtils;

public class UserIDLoginPresenter extends UserIDLoginContract.Presenter {
    /**
     * Created from the view on the first login call and reused afterwards.
     */
    private LoginHelper loginHelper;

    @Override
    public void login(final String id, String pwd) {
        if(loginHelper == null){
            loginHelper = new LoginHelper(view);
        }
        // Loading is hidden in every terminal callback: onNext, onError and onComplete.
        view.showLoading();
        loginHelper.startCommonLogin(null,id,pwd).compose(RxSchedulers.io_main())
        .subscribe(new RxSubscriber<RespLogin>(manage) {
            @Override
            public void onComplete() {
                view.hideLoading();
            }
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.loginResult(false,e != null && e instanceof YzException?e.getMessage()
                        :ResourceUtils.getString(R.string.net_error));
            }
            @Override
            public void onNext(RespLogin login) {
                view.hideLoading();
                // A response that is not a success reports a failed result with the server's
                // message.
                if (login.httpRequestSuccess()) {
                    // The ID is stored as the default only after a successful response. Failed
                    // attempts leave the stored ID unchanged.
                    DefaultAccountUtils.setDefaultID(id);
                    view.loginResult(true,null);
                } else {
                    view.loginResult(false,login.getDetail(getContext()));
                }
            }
        });
    }
}
