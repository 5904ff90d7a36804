/*
 * Builds PopupWindow instances with preset sizes, focus and a transparent background, and shows
 * them above an anchor view or at the bottom centre of a window. The builder methods only
 * configure and return the window, so callers must show it themselves. showOnAbove copes with
 * content that has not been measured yet by placing the window again just before its first draw.
 */
package com.live.naicha.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class  PopupWindowUtils {

    /**
     * Only inflates and sizes the popup; it does not show it. Width or height of 0 or below keeps
     * WRAP_CONTENT. MATCH_PARENT is negative, so passing it is ignored too. For example, width 300
     * with height 0 gives a 300px-wide window whose height comes from its content.
     */
    public static PopupWindow showPopupWindow(Context context, int width, int height, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (width > 0) {
            popupWindow.setWidth(width);
        }
        if (height > 0) {
            popupWindow.setHeight(height);
        }
        return popupWindow;
    }

    /**
     * @param context
     * @param fullScreen     是否是全屏
     * @param contentView
     * @param animationStyle
     * @return
     */
    public static PopupWindow getPopupWindow(Context context, boolean fullScreen,
                                             View contentView, Integer animationStyle) {
        int w;
        int h;
        PopupWindow popupWindow = new PopupWindow(context);
        if (fullScreen) {
            // With clipping off, the full-screen window is allowed to extend beyond the screen
            // bounds.
            popupWindow.setClippingEnabled(false);
            w = ViewGroup.LayoutParams.MATCH_PARENT;
            h = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            w = ViewGroup.LayoutParams.WRAP_CONTENT;
            h = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(w);

        popupWindow.setHeight(h);
        // The fully transparent drawable leaves only the content view visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // A focusable popup receives key events, and outside touches are not delivered to it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        // A null style keeps the default animation. The style is applied after update(), so it
        // takes effect on the next show.
        if (animationStyle != null) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        return popupWindow;
    }
    /**
     * Works like getPopupWindow, except only the width switches, the height is always wrap
     * content, and clipping stays enabled.
     */
    public static PopupWindow getPopupWindow2(Context context, boolean isMatchParent,
                                             View contentView, Integer animationStyle) {
        int mWidth;
        PopupWindow popupWindow = new PopupWindow(context);
        if (isMatchParent) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(mWidth);

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.update();
        if (animationStyle != null) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        return popupWindow;
    }
    /**
     * location receives the anchor's screen x and y. The window's top is set to anchorY minus the
     * content height, so its bottom meets the anchor's top. For example, an anchor at y 800 with
     * 120px content gives y 680.
     */
    public static void showOnAbove(final View anchor, final PopupWindow window) {
        final int[] location = {
                0, 0
        };
        anchor.getLocationOnScreen(location);
        // Before the first layout the measured height is 0, so the show below would put the
        // window's top at the anchor's top. The listener corrects the position once the height is
        // known.
        if (window.getContentView().getMeasuredHeight() == 0) {
            // 尚未测量时，绘制前按实际高度重新显示
            window.getContentView().getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // The listener is removed first so the draw triggered by showing again
                            // does not fire it a second time.
                            window.getContentView().getViewTreeObserver().removeOnPreDrawListener(this);
                            window.dismiss();
                            window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
                                    location[1] - window.getContentView().getMeasuredHeight());
                            return true;
                        }
                    });
        }
        // Runs in both cases; already-measured content is placed correctly on this one call.
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0],
                location[1] - window.getContentView().getMeasuredHeight());
    }

    public static void showAtLocation(View view, PopupWindow popupWindow) {
        // With zero offsets, the popup sits flush at the bottom centre of the window that holds
        // view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


}
