/*
 * Routes at start-up: initLogin decides between the main screen and the user guide, and this
 * activity closes at once.
 */
package com.live.naicha.ui.biz.splash.activity;

import android.os.Bundle;

import com.live.naicha.R;
import com.live.naicha.databinding.ActivitySplashBinding;
import com.live.naicha.helper.AccountManager;
import com.live.naicha.ui.biz.main.activity.MainActivity;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;

/**
 * 启动页：已登录进入主页，未登录进入引导界面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, NullModel, NullPresenter> {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        MainActivity.start(this, AccountManager.getInstance().initLogin()
                ? MainActivity.ACTION_MAIN : MainActivity.ACTION_USER_GUIDE);
        // The activity is finished right after MainActivity starts, so going back does not return
        // to the splash page.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
