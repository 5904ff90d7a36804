/*
 * Builds one PopupWindow around a fixed content view on first use and shows it at the screen
 * bottom, above an anchor, or as a drop-down, dimming the host activity's window while it is
 * visible. Each show method first sizes the window through initPopupWindow, then hands its
 * placement to show, which skips a popup that is already visible and lowers the window alpha when
 * dimming is on. The dismiss listener created with the window restores alpha to 1 and then
 * forwards to the caller's listener, read at dismiss time, so setOnDismissListener works before or
 * after the first show.
 */
package com.ixtevo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Shows a content view in a PopupWindow: from the bottom of the screen, above or below an anchor.
 * With dim background on (the default), the activity's window is dimmed while it shows.
 */
public class PopupWindowHelper {
    /**
     * Alpha given to the activity window while a dimmed popup shows; the dismiss listener sets it
     * back to 1.
     */
    private static final float DIM_ALPHA = 0.5f;

    private final Context context;
    private final View contentView;
    /**
     * Null until the first initPopupWindow call; after that the same instance is kept and only
     * resized.
     */
    private PopupWindow popupWindow;
    private boolean dimBackground = true;
    private PopupWindow.OnDismissListener onDismissListener;

    public PopupWindowHelper(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    public void initPopupWindow() {
        initPopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initPopupWindow(int width, int height) {
        if (popupWindow == null) {
            // The final true makes the popup focusable, so it takes input and the back key
            // dismisses it.
            popupWindow = new PopupWindow(contentView, width, height, true);
            // A non-null background together with outside-touchable lets a touch outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(() -> {
                // Restores full opacity even when dimming was off, since dismissal can also come
                // from the back key or an outside touch, not only from dismiss().
                setWindowAlpha(1f);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            });
        } else {
            // Later calls only resize, so after showFromBottom sets a MATCH_PARENT width, a
            // following showAsDropDown shrinks it back to WRAP_CONTENT.
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    public void setDimbackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /** Full width, at the bottom of the screen. */
    public void showFromBottom(View parent) {
        initPopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show(() -> popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0));
    }

    /** At the bottom of the screen, sized by params. */
    public void showFromBottom(View parent, ViewGroup.LayoutParams params) {
        initPopupWindow(params.width, params.height);
        show(() -> popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0));
    }

    /** Above the anchor, moved by x and y. */
    public void showFromViewTop(View anchor, int x, int y) {
        initPopupWindow();
        // The popup has not been laid out yet, so the content is measured first to learn the
        // height needed to place it above the anchor.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The y value is the anchor's screen top minus the content height plus y, so the popup's
        // bottom edge meets the anchor's top; for example, an anchor top of 800, a content height
        // of 300 and a y of -10 give 490.
        show(() -> popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + x, location[1] - contentView.getMeasuredHeight() + y));
    }

    /** Below the anchor, moved by x and y. */
    public void showAsDropDown(View anchor, int x, int y) {
        initPopupWindow();
        show(() -> popupWindow.showAsDropDown(anchor, x, y));
    }

    private void show(Runnable showing) {
        // A visible popup is left where it is, so repeated calls do not move it or apply the dim
        // again.
        if (popupWindow.isShowing()) {
            return;
        }
        showing.run();
        // Dimming comes after showing, so if the show call throws, the window alpha stays as it
        // was.
        if (dimBackground) {
            setWindowAlpha(DIM_ALPHA);
        }
    }

    public void dismiss() {
        // Does nothing before the first show or when the popup is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        Context c = context;
        // Unwraps ContextWrapper layers until an Activity is reached, because only the Activity
        // gives access to the window being dimmed.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // With an application context, or any chain that never reaches an Activity, nothing is
        // dimmed or restored.
        if (c instanceof Activity) {
            Window window = ((Activity) c).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }
}
