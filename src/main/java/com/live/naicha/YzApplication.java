/*
 * Sets up the application process. attachBaseContext installs a context localized to the saved
 * language. onCreate starts config, login, logging, chat, push, analytics and SDK setup, some of
 * it only in the main process. Static fields hold the login state and foreground flag for other
 * code to read. A global RxJava handler decides which undeliverable errors are ignored, which
 * crash the thread, and which are only logged.
 */
package com.live.naicha;

import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.ixtevo.analytics.YzLogReporter;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.ext.ExManager;
import com.ixtevo.lib.bytedance.beauty.ByteDanceSdkHelper;
import com.ixtevo.lib.ui.FireflyUi;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SystemTool;
import com.google.firebase.FirebaseApp;
import com.live.naicha.helper.AccountManager;
import com.live.naicha.helper.GeTuiHelper;
import com.live.naicha.helper.SyncBlacklistHelper;
import com.live.naicha.helper.YzConfig;
import com.live.naicha.helper.live.ResourceHelper;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.LanguageHelper;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.open.install.OpenInstallUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.util.List;

public class YzApplication extends BaseApplication {

    /**
     * 登录状态，默认显示加载中
     */
    public static int loginState = YzApplication.LOGIN_STATE_LOADING;
    /**
     * loginState above is initialized from this constant even though it is declared later. As a
     * compile-time constant its value -1 is already available, so loginState starts at -1.
     */
    public static final int LOGIN_STATE_LOADING = -1;
    /**
     * 自动登录成功
     */
    public static final int LOGIN_STATE_AUTO_LOGIN_COMPLETE = 1;
    /**
     * 自动登录失败
     */
    public static final int LOGIN_STATE_AUTO_LOGIN_FAIL = 2;

    /**
     * 是否是热启动或者 app 重启
     */
    public static boolean RESTART_OR_RELOGIN = true;


    public static boolean isForeground;

    @Override
    protected void attachBaseContext(Context base) {
        // Settings are loaded first because the language passed to the localized context below is
        // read from them.
        SettingManager.getInstance().initConfig(base);
        LanguageHelper.getInstance().init(base);
        ExManager.INSTANCE.setApplication(this);
        setContext(LanguageHelper.getInstance().attachBaseContext(base, SettingManager.getInstance().getLanguage()));
        // The localized context from setContext is handed to the superclass, so resources resolve
        // in the saved language. MultiDex is installed only after this attach.
        super.attachBaseContext(getAppContext());
        // The handler is bound to the main looper, so work posted to it runs on the UI thread.
        commonHandler = new Handler(base.getMainLooper());
        MultiDex.install(getAppContext());
        // Reads the cancel and confirm strings only after the localized context is in place, so
        // the default UI text follows the chosen language.
        FireflyUi.INSTANCE.updateDefaultUiText(ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.confirm));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YzConfig.INSTANCE.start(this);
        //是否自动登录
        if (AccountManager.getInstance().initLogin()) {
            // Auto-login runs only when initLogin succeeds and the current process name equals the
            // package name, so other processes skip it.
            if (SystemTool.getCurProcessName(getAppContext()).equals(getAppContext().getPackageName()))
                tryAutoLogin();
        }
        if (CommonConfig.DEBUG_MODE) {
            // The crash handler that writes crash log files is installed only in debug mode.
            YzCrashHandler.getInstance().init(getAppContext());
        }
        if (SystemTool.isMainProcess(this)) {
            YzLogReporter.INSTANCE.logNormal("0_0", null, null);
            //安装参数统计
            OpenInstallUtils.init(this);
        }
        SingleChatUtils.instance()
            .init(getAppContext());
        FirebaseApp.initializeApp(this);
        ByteDanceSdkHelper.INSTANCE.init(this, ResourceHelper.rootDir());
        setRxJavaErrorHandler();
        GeTuiHelper.INSTANCE.initializeGeTuiService();
        YzLogReporter.application = this;
        FacebookSdk.fullyInitialize();
    }


    /**
     * 自动登录
     */
    private void tryAutoLogin() {
        // Auto-login here consists solely of starting the blacklist sync.
        SyncBlacklistHelper.INSTANCE.startSync();
    }

    public static List<BaseActivity> getActivityStacks() {
        return BaseApplication.getActivityStacks();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops Glide's in-memory image cache when the system reports low memory.
        Glide.get(getAppContext())
            .clearMemory();
    }

    private void setRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            // Only one layer is unwrapped; the checks below test the cause, not the wrapper.
            if (e instanceof UndeliverableException) { // 如果是被打包成这样的，取中间的异常来打印就行了
                e = e.getCause();
            }

            if (e instanceof IOException) {
                // fine, irrelevant network problem or API that throws on cancellation
                return;
            }
            if (e instanceof InterruptedException) {
                // fine, some blocking code was interrupted by a dispose call
                return;
            }
            // Null-pointer, illegal-argument and illegal-state errors go to the current thread's
            // uncaught handler, which can end the app. I/O and interrupt errors are dropped
            // silently, and anything else is only logged.
            if ((e instanceof NullPointerException)
                || (e instanceof IllegalArgumentException)) {
                // that's likely a bug in the application
                Thread.currentThread()
                    .getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
                return;
            }
            if (e instanceof IllegalStateException) {
                // that's a bug in RxJava or in a custom operator
                Thread.currentThread()
                    .getUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), e);
                return;
            }
            LogUtils.i("Undeliverable exception received, not sure what to do:" + String.valueOf(e));
            e.printStackTrace();
        });
    }

}
