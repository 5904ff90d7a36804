/*
 * Reports display, status bar and navigation bar sizes in pixels from a Context, plus the
 * content-area height of one remembered activity. The navigation bar height is the real display
 * height less the usable height. getContentViewHeight depends on init having been called with the
 * current activity.
 */
package com.ixtevo.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Screen, status bar and navigation bar sizes in pixels.
 */
public class ScreenUtils {
    /**
     * Held weakly so the remembered activity can still be garbage-collected after it is destroyed.
     * It is set by init and read only by getContentViewHeight.
     */
    private static WeakReference<Activity> activityRef;

    /**
     * Remembers the activity whose content view getContentViewHeight measures.
     */
    public static void init(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height apps may use (without the navigation bar). */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The full height of the display, navigation bar included. */
    public static int getScreenHeight1(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getScreenHeight(context);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own dimension resource by name. If it is absent, the id is 0
        // and the height is reported as 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /** The navigation bar (virtual keys) height. */
    public static int getBottomStatusHeight(Context context) {
        // For example, a real height of 2340 and a usable height of 2214 give 126. The value is
        // clamped at 0, so a larger usable height never yields a negative result.
        return Math.max(0, getScreenHeight1(context) - getScreenHeight(context));
    }

    /**
     * The height of the content view of the activity given to init; the screen height less the
     * status bar until it is laid out.
     */
    public static int getContentViewHeight() {
        Activity activity = activityRef == null ? null : activityRef.get();
        // Returns 0 if init was never called or if the activity has been collected.
        if (activity == null) {
            return 0;
        }
        View content = activity.findViewById(android.R.id.content);
        // A height of 0 means the view has not been measured yet, so the fallback estimate is used
        // instead.
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        return getScreenHeight(activity) - getStatusBarHeight(activity);
    }
}
