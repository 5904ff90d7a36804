/*
 * Pairs a PromptViewHelper with a PromptViewManager: the manager inflates and fills the popup's
 * content, and the helper places it in a PopupWindow above an anchor view. setPromptViewManager
 * must run before addPrompt, because it installs the wrapper listener that closes the window and
 * forwards the tapped position to the helper's own listener. Only one popup is open at a time,
 * since each addPrompt closes the previous window and builds a fresh view.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a small popup menu (built by a PromptViewManager) above a view and reports which item
 * was tapped; the popup closes after a tap.
 */
public class PromptViewHelper {

    private Activity activity;
    private PromptViewManager promptViewManager;
    private OnItemClickListener onItemClickListener;
    private PopupWindow popupWindow;

    public PromptViewHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPromptViewManager(PromptViewManager promptViewManager) {
        this.promptViewManager = promptViewManager;
        // Subclasses report taps through this protected field, so their taps reach the helper only
        // through this wrapper. The manager passed in must not be null.
        promptViewManager.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Shows the manager's popup for the given view at once.
     */
    public void addPrompt(View view) {
        if (promptViewManager == null || activity.isFinishing()) {
            return;
        }
        View content = promptViewManager.getPromptView();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The background drawable together with outside touch lets a tap outside the popup close
        // it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Measured before showing, so its size is known for placement.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int x = location[0];
        if (promptViewManager.location == Location.TOP_CENTER) {
            // TOP_CENTER centers the popup over the view: e.g. a view 200 wide and a popup 120
            // wide shift x right by 40.
            x += (view.getWidth() - content.getMeasuredWidth()) / 2;
        }
        // Places the popup's bottom edge at the view's top edge.
        int y = location[1] - content.getMeasuredHeight();
        popupWindow.showAtLocation(view, android.view.Gravity.NO_GRAVITY, x, y);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Builds the popup's view from the item texts.
     */
    public static abstract class PromptViewManager {

        protected Activity activity;
        protected OnItemClickListener onItemClickListener;
        private String[] array;
        private Location location;

        public PromptViewManager(Activity activity, String[] array, Location location) {
            this.activity = activity;
            this.array = array;
            this.location = location;
        }

        /**
         * A new view is inflated and bound on every call.
         */
        public View getPromptView() {
            View view = inflateView();
            bindData(view, array);
            return view;
        }

        public abstract View inflateView();

        public abstract void bindData(View view, String[] array);
    }
}
