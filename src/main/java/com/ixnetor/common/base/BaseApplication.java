/*
 * Application class that keeps process-wide state in statics: the application context, a shared
 * Handler field, and a list of live BaseActivity instances. BaseActivity adds itself to that list
 * in onCreate and removes itself in onDestroy. The class also provides an application-scoped
 * ViewModelStore. When the class loads, it installs the default refresh header and footer for
 * every SmartRefreshLayout.
 */
package com.ixnetor.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixtevo.Basic;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.FireflyRefreshFooter;
import com.ixnetor.common.ui.widget.FireflyRefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    public static Handler commonHandler;
    private static Context context;

    // 用于记录打开的Activity界面
    private static List<BaseActivity> activityStacks = new ArrayList<BaseActivity>();

    public static Context getAppContext() {
        return context;
    }

    /**
     * Also copies the context into Basic.context; getAppContext returns null until this has been
     * called.
     */
    public static void setContext(Context context) {
        BaseApplication.context = context;
        Basic.context = context;
        LogUtils.i("attachBaseContext setContext:" + context);

    }

    // 公共方法，添加Activity对象
    public static void addActivity(@NonNull BaseActivity baseActivity) {
        // Entries stay in creation order, so the last element is the most recently created
        // activity still registered; duplicates are not checked.
        activityStacks.add(baseActivity);
    }

    // 公共方法，移除Activity对象
    public static void removeActivity(Activity activity) {
        activityStacks.remove(activity);
    }


    /**
     * 获取Activity堆
     */
    public static List<BaseActivity> getActivityStacks() {
        // Returns the live list itself, so changes made by the caller alter what getTopActivity
        // and finishAllActivity see.
        return activityStacks;
    }

    /**
     * 遍历所有的Activity并关闭
     */
    public static void finishAllActivity() {
        for (Activity activity : activityStacks) {
            activity.finish();
        }
    }

    /**
     * 获取当前最顶端的baseActivity
     */
    @Nullable
    public static BaseActivity getTopActivity() {
        if (!CollectionsUtils.isEmpty(activityStacks)) {
            // Returns the most recently added activity, which need not be the one currently
            // visible; returns null when none are registered.
            return activityStacks.get(activityStacks.size() - 1);
        } else {
            return null;
        }
    }

    private ViewModelStore sViewModelStore = new ViewModelStore();

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return sViewModelStore;
    }

    static {
        // Runs once when the class loads, before any layout asks for a header or footer. The
        // header sets primary colors black15 and white, and the footer uses a drawable size of 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置（优先级最低）
                layout.setPrimaryColorsId(R.color.black15, android.R.color.white);
                return new FireflyRefreshHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((DefaultRefreshFooterCreator) (context, layout) -> {
            return new FireflyRefreshFooter(context).setDrawableSize(20);
        });
    }
}
