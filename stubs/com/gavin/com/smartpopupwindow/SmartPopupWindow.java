// Stand-in for SmartPopupWindow: a PopupWindow showing its content view, placed against an anchor
// view (vertical: 0 centre, 1 above, 2 below, 3 align top, 4 align bottom; horizontal: 0 centre,
// 1 left of, 2 right of, 3 align left, 4 align right), optionally dimming the activity while shown.
package com.gavin.com.smartpopupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class SmartPopupWindow extends PopupWindow {
    private final Activity mActivity;
    private float mAlpha = 1f;
    private OnDismissListener mOnDismissListener;

    private SmartPopupWindow(Activity activity, View contentView, int width, int height) {
        super(contentView, width, height);
        mActivity = activity;
        super.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos) {
        showAtAnchorView(anchor, verticalPos, horizontalPos, 0, 0);
    }

    public void showAtAnchorView(View anchor, int verticalPos, int horizontalPos, int x, int y) {
        View content = getContentView();
        content.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int popupWidth = content.getMeasuredWidth();
        int popupHeight = content.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int yOff;
        switch (verticalPos) {
            case 1:
                yOff = -(anchorHeight + popupHeight);
                break;
            case 2:
                yOff = 0;
                break;
            case 3:
                yOff = -anchorHeight;
                break;
            case 4:
                yOff = -popupHeight;
                break;
            default:
                yOff = -(anchorHeight + popupHeight) / 2;
                break;
        }
        int xOff;
        switch (horizontalPos) {
            case 1:
                xOff = -popupWidth;
                break;
            case 2:
                xOff = anchorWidth;
                break;
            case 3:
                xOff = 0;
                break;
            case 4:
                xOff = anchorWidth - popupWidth;
                break;
            default:
                xOff = (anchorWidth - popupWidth) / 2;
                break;
        }
        setWindowAlpha(mAlpha);
        showAsDropDown(anchor, xOff + x, yOff + y);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(mAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private static int measureSpec(int size) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT || size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    private void setWindowAlpha(float alpha) {
        if (mActivity == null || mActivity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private final Activity mActivity;
        private final View mContentView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mOutsideTouchDismiss;
        private float mAlpha = 1f;

        private Builder(Activity activity, View contentView) {
            mActivity = activity;
            mContentView = contentView;
        }

        public static Builder build(Activity activity, View contentView) {
            return new Builder(activity, contentView);
        }

        public Builder setSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public Builder setOutsideTouchDismiss(boolean outsideTouchDismiss) {
            mOutsideTouchDismiss = outsideTouchDismiss;
            return this;
        }

        /** How opaque the activity stays while the popup shows. */
        public Builder setAlpha(float alpha) {
            mAlpha = alpha;
            return this;
        }

        public SmartPopupWindow createPopupWindow() {
            SmartPopupWindow window = new SmartPopupWindow(mActivity, mContentView, mWidth, mHeight);
            window.mAlpha = mAlpha;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(mOutsideTouchDismiss);
            window.setFocusable(mOutsideTouchDismiss);
            return window;
        }
    }
}
