/*
 * Shows short toasts from any thread by posting the work to the main looper. The string overloads
 * build the toast from the application context in BaseApplication and set its gravity. Resource-id
 * and context overloads convert or forward to those string variants. The debug helpers show text
 * only when CommonConfig.DEBUG_MODE is true.
 */
package com.ixnetor.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.ixtevo.constants.CommonConfig;
import com.ixnetor.common.base.BaseApplication;

public class ToastUtils {


    /**
     * Posting to the main looper lets background threads call this, because a Toast has to be
     * created and shown on a thread with a Looper.
     */
    public static void show(final String aMessage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = getToast(BaseApplication.getAppContext(), aMessage);
                toast.setText(aMessage);
                // CENTER with zero offsets puts the toast in the middle of the screen instead of
                // the default bottom position.
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    public static void show(Context context, final String aMessage) {
        show(aMessage);
    }

    public static void show(Context aContext, final int res) {
        show(ResourceUtils.getString(res));

    }

    public static void show(final int res) {
        show(ResourceUtils.getString(res));
    }

    /**
     * Every toast in this class is built here, so each one uses LENGTH_SHORT.
     */
    private static Toast getToast(Context context, String aMessage) {
        return Toast.makeText(context, aMessage, Toast.LENGTH_SHORT);
    }


    /**
     * Unlike show, this builds the toast from the caller's context rather than the application
     * context.
     */
    public static void toastWithTime(final Context context, final String aMessage, final int tiem) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = getToast(context, aMessage);
                toast.setText(aMessage);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }


    /**
     * gravity, x and y go straight to setGravity, so x and y are pixel offsets from the edge that
     * gravity picks.
     */
    public static void show(final String aMessage, final int gravity, final int x, final int y) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = getToast(BaseApplication.getAppContext(), aMessage);
                toast.setText(aMessage);
                toast.setGravity(gravity, x, y);
                toast.show();
            }
        });
    }

    public static void show(Context aContext, final int res, int gravity, int x, int y) {
        show(ResourceUtils.getString(res), gravity, x, y);
    }

    public static void show(final String aMessage, final int gravity) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = getToast(BaseApplication.getAppContext(), aMessage);
                toast.setText(aMessage);
                // Fixed offsets of 20 horizontally and 100 vertically; through showBottom this
                // puts the toast 100 pixels above the bottom edge.
                toast.setGravity(gravity, 20, 100);
                toast.show();
            }
        });
    }

    /**
     * Shows the prefixed message and also logs it, but only while DEBUG_MODE is on; otherwise it
     * does nothing.
     */
    public static void debugApp(String s) {
        if (CommonConfig.DEBUG_MODE) {
            ToastUtils.show("测试说明->" + s);
            com.ixtevo.utils.LogUtils.i("测试说明->" + s);
        }
    }

    public static void showBottom(String message) {
        show(message, Gravity.BOTTOM);
    }

    /**
     * Same gate as debugApp, but it only shows the toast and writes no log line.
     */
    public static void debugShowToast(String s) {
        if (CommonConfig.DEBUG_MODE) {
            ToastUtils.show("测试说明：" + s);
        }
    }
}
