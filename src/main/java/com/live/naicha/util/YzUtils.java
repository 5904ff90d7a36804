/*
 * Ends the user's session or the whole app. exitLogin shows a progress dialog on the top activity,
 * then startLogout logs out of chat. Only after that succeeds does it optionally notify the
 * server, clear account data and call rebootApp, which clears caches, stops services, finishes
 * every activity and relaunches SplashActivity. exitApp instead finishes all activities and stops
 * services without relaunching.
 */
package com.live.naicha.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.DialogID;
import com.ixtevo.rx.RxSchedulers;
import com.ixtevo.rx.RxSubscriber;
import com.live.naicha.R;
import com.live.naicha.YzApplication;
import com.live.naicha.db.UserDatabaseOpenHelper;
import com.live.naicha.db.manager.DBCacheManager;
import com.live.naicha.helper.YzConfig;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.service.YzService;
import com.live.naicha.socket.MySocketService;
import com.live.naicha.ui.biz.chat.proxy.SingleChatUtils;
import com.live.naicha.ui.biz.splash.activity.SplashActivity;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.LogUtils;
import com.ixnetor.common.util.ResourceUtils;

public class YzUtils {

    /**
     * @param context
     * @description:从本应用中退出
     */
    public static void exitApp(Context context) {
        // Unlike rebootApp, this does not clear the database cache and starts no new activity.
        BaseApplication.finishAllActivity();
        stopAllService(context);
        releaseAllRefRes();
    }

    /**
     * 退出登录主要用于Im退出后修改信息
     */

    public static void exitLogin(boolean normalLogout) {
        // May be null when no activity is on top; the dialog is then skipped and startLogout
        // receives null, which every use of it below checks for.
        BaseActivity currentBaseActivity = BaseApplication.getTopActivity();
        if (null != currentBaseActivity && !currentBaseActivity.isFinishing()) {
            currentBaseActivity.showDialog(CustomDialogUtils.showCommonLoadingDialog(currentBaseActivity.getContext(), ResourceUtils.getString(R.string.exiting)), DialogID.EXIT_APP_PROGRESS);
        }
        YzConfig.INSTANCE.setUserOffline(false);
        startLogout(currentBaseActivity, normalLogout);
    }


    private static void startLogout(final BaseActivity activity, final boolean normalLogout) {
        SingleChatUtils.instance().logout(true, new SingleChatUtils.LoginStateCallback() {
            @Override
            public void onSuccess() {
                if (activity != null && !activity.isFinishing()) {
                    activity.cancelDialog(DialogID.EXIT_APP_PROGRESS);
                }

                if (normalLogout) {
                    // The server exit call runs on an IO thread and delivers results on the main
                    // thread. Its outcome is only logged, and the cleanup below runs right away
                    // without waiting, so a failed call still completes the local logout.
                    HttpUtils.exitYz().compose(RxSchedulers.io_main())
                            .subscribe(new RxSubscriber<BaseBean>(null) {
                                @Override
                                public void onNext(BaseBean bean) {
                                    LogUtils.e("exitLogin success");
                                }

                                @Override
                                public void onComplete() {
                                    LogUtils.e("exitLogin...");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    LogUtils.e("exitLogin failed-->> " + e);
                                }
                            });
                }

                // Account data is cleared before rebootApp. The login state and database
                // connections are changed only after the relaunch has been started.
                cleanUserData();
                // rebootApp falls back to the application context if activity is null,
                // e.g. when there was no top activity.
                YzUtils.rebootApp(activity);
                YzApplication.loginState = 2;//设置登陆状态
                UserDatabaseOpenHelper.getInstance().closeAllDbConnection();
            }

            @Override
            public void onError(int code, String message) {
                try {
                    LogUtils.i("exit login error:" + code + " msg : " + message);
                } catch (Exception ignored) {

                }
                // Code 212 restarts the whole logout with the same activity and flag, and the
                // progress dialog stays up. Any other code shows exit_fail and dismisses the
                // dialog.
                if (code == 212) {
                    startLogout(activity, normalLogout);
                } else {
                    YzToastUtils.show(R.string.exit_fail);
                    if (activity != null && !activity.isFinishing()) {
                        activity.cancelDialog(DialogID.EXIT_APP_PROGRESS);
                    }
                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private static void cleanUserData() {
        AccountInfoUtils.exitCurrentUser();
    }

    /**
     * Stops services through the application context, so it needs no activity.
     */
    public static void clearMemoryData() {
        DBCacheManager.getInstance().cleanCache();
        stopAllService(BaseApplication.getAppContext());
    }


    public static void rebootApp(Context context) {
        clearMemoryData();
        YzUtils.finishAllActivity();
        Context ctx = context != null ? context : getContext();
        Intent intent = new Intent(ctx, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, which
        // this Intent sets only when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /**
     * @description: 停止所有服务
     */
    private static void stopAllService(Context context) {
        LogUtils.logIm("stopAllService");
        // The Intent is built from the given context but stopped through the application context;
        // MySocketService is stopped through its own static method instead.
        getContext().stopService(new Intent(context,  YzService.class));
        MySocketService.stopMySocketService();
    }

    private static Context getContext() {
        return BaseApplication.getAppContext();
    }

    /**
     * 关闭指定类名的Activity
     *
     * @param activityName
     */
    public static void finishActivity(String activityName) {
        // Matches the simple class name case-insensitively and finishes every match, e.g.
        // "mainactivity" finishes each open MainActivity instance.
        for (Activity activity : BaseApplication.getActivityStacks()) {
            if (activity.getClass().getSimpleName().equalsIgnoreCase(activityName)) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivity() {
        // Calls finish on each activity in BaseApplication's stack, whatever its class.
        for (Activity activity : BaseApplication.getActivityStacks()) {
            activity.finish();
        }
    }


    private static void releaseAllRefRes() {
    }

}
