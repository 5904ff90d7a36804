/*
 * Shows one floating overlay window at a time on top of other apps, and lets callers move, hide or
 * remove it. Each show method gets the WindowManager from the application context, builds fresh
 * LayoutParams, stores the view and params in static fields, and adds the view. updateViewLayout,
 * dismissView and removeView then act on whatever those fields hold. Each show call replaces the
 * stored view and params, so later calls work on the window shown last. A chronometer reference is
 * also kept, so the call time can be read from here.
 */
package com.live.naicha.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.hyphenate.easeui.widget.MyChronometer;
import com.ixnetor.common.base.BaseApplication;

public class WindowManagerUtil {

    /**
     * Application context, resolved once when the class loads; every WindowManager lookup in this
     * class goes through it.
     */
    private static Context mContext = BaseApplication.getAppContext();
    private static WindowManager mWindowManager;

    private static View view;
    /**
     * Params of the window shown last. updateViewLayout edits this same object, so moved x and y
     * persist until the next show call builds new params. It is null until the first show call,
     * which keeps updateViewLayout a no-op before then.
     */
    private static WindowManager.LayoutParams params = null;
    /**
     * Set true only by showCallVoiceWindow and back to false only by removeView. The other show
     * methods leave it unchanged, so getShowing reflects only that kind of window.
     */
    private static boolean isShow = false;
    /**
     * Adds the view as a fixed-size overlay near the top right corner, sized as a fraction of the
     * screen.
     */
    public static void showWindow(Context context, View view,View jinceView) {
        WindowManagerUtil.view = view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // Overlay windows need the draw-over-other-apps permission. TYPE_APPLICATION_OVERLAY is
        // the overlay type accepted from Android O on, and TYPE_SYSTEM_ALERT is used before that.
        params.type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        //桌面图标变成透明
        params.format = PixelFormat.RGBA_8888;
        /*
         * 窗口参数
         * FLAG_NOT_FOCUSABLE      不能获得按键输入焦点
         * FLAG_NOT_TOUCH_MODAL    不阻塞事件传递到后面的窗口
         */
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With LEFT|TOP gravity, x and y are offsets from the top left corner; on a 1080x1920
        // display the window starts at x 880 (width minus 200) and y 200.
        params.gravity = Gravity.LEFT|Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        params.x = mWindowManager.getDefaultDisplay().getWidth()-200;
        params.y = 200;

        //获取手机宽高
        Display defaultDisplay = mWindowManager.getDefaultDisplay();
        // On a 1080x1920 display this gives a 270 by 384 window: a quarter of the width and a
        // fifth of the height.
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        // 设置悬浮窗口长宽数据
        params.width = width/4;
        params.height =height/5;

        // addView throws if the overlay permission is missing or the view is already attached to a
        // window.
        mWindowManager.addView(view, params);
    }
    /**
     * Both display helpers read the default display's current size in pixels and also refresh the
     * shared mWindowManager field.
     */
    public static int displayWidth() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return mWindowManager.getDefaultDisplay().getWidth();
    }

    public static int displayHeight() {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        return mWindowManager.getDefaultDisplay().getHeight();
    }
    /**
     * Same placement as showWindow, 200 pixels left of the right edge and 200 down, but the window
     * wraps its content and is marked as showing for getShowing.
     */
    public static void showCallVoiceWindow(Context context, View view) {
        isShow = true;
        WindowManagerUtil.view = view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        //桌面图标变成透明
        params.format = PixelFormat.RGBA_8888;
        /*
         * 窗口参数
         * FLAG_NOT_FOCUSABLE      不能获得按键输入焦点
         * FLAG_NOT_TOUCH_MODAL    不阻塞事件传递到后面的窗口
         */
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        params.x = mWindowManager.getDefaultDisplay().getWidth() - 200;
        params.y = 200;

        //获取手机宽高
        Display defaultDisplay = mWindowManager.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowManager.addView(view, params);
    }

    private static MyChronometer chronometer;

    /**
     * Stores the chronometer whose displayed text getTime returns; with none stored, getTime
     * returns an empty string.
     */
    public static void setChronometer(MyChronometer chronometer1) {
        chronometer = chronometer1;
    }

    public static String getTime() {
        return chronometer != null ? chronometer.getText().toString() : "";
    }

    public static boolean getShowing() {
        return isShow;
    }

    /**
     * Hides and detaches the window, then clears the stored view, so a later dismissView
     * or updateViewLayout does nothing.
     */
    public static void removeView() {
        dismissView();
        // The parent check skips removal for a view that was never added or is already detached,
        // since WindowManager.removeView throws for views it does not hold.
        if (mWindowManager != null && view != null && view.getParent() != null) {
            mWindowManager.removeView(view);
        }
        // Both are reset even when no removal happened, so getShowing turns false and dismissView
        // stops touching the old view.
        isShow = false;
        view = null;
    }

    /**
     * Only hides the view. The window stays added and keeps its place, so making the view visible
     * again brings it back, and removeView is still needed to detach it.
     */
    public static void dismissView() {
        try {
            if(mWindowManager != null && view != null){
                view.setVisibility(View.GONE);
            }
        }catch (Exception e){
            System.out.print(e.getMessage().toString());
        }
    }

    /**
     * Relays out the view passed in, not the stored one, but with the stored params, so it must be
     * the view last shown. For example, dragging to (300, 500) moves the window's top left corner
     * there under LEFT|TOP gravity.
     */
    public static void updateViewLayout(View view,int x, int y){
        if (mWindowManager != null && view != null && params != null){
            params.x = x;
            params.y = y;
            mWindowManager.updateViewLayout(view,params);
        }
    }
    /**
     * Places a wrap-content window whose top left corner sits at the horizontal middle of the
     * screen and 100 pixels above the bottom; on 1080x1920 that is (540, 1820).
     */
    public static void showReCallAudioWindow(Context context, View view) {
        WindowManagerUtil.view = view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        //桌面图标变成透明
        params.format = PixelFormat.RGBA_8888;
        /*
         * 窗口参数
         * FLAG_NOT_FOCUSABLE      不能获得按键输入焦点
         * FLAG_NOT_TOUCH_MODAL    不阻塞事件传递到后面的窗口
         */
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.LEFT | Gravity.TOP;
        // 以屏幕左上角为原点，设置x、y初始值，相对于gravity
        params.x = mWindowManager.getDefaultDisplay().getWidth()/2;
        params.y = mWindowManager.getDefaultDisplay().getHeight()-100;

        //获取手机宽高
        Display defaultDisplay = mWindowManager.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowManager.addView(view, params);
    }
    /**
     * Full-screen overlay: MATCH_PARENT both ways with no gravity or offsets set, so x and y stay
     * at their default 0 until updateViewLayout changes them.
     */
    public static void showCallWindow(Context context, View view) {
        WindowManagerUtil.view = view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        //桌面图标变成透明
        params.format = PixelFormat.RGBA_8888;
        /*
         * 窗口参数
         * FLAG_NOT_FOCUSABLE      不能获得按键输入焦点
         * FLAG_NOT_TOUCH_MODAL    不阻塞事件传递到后面的窗口
         */
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        //获取手机宽高
        Display defaultDisplay = mWindowManager.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();

        // 设置悬浮窗口长宽数据
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        mWindowManager.addView(view, params);
    }
}
