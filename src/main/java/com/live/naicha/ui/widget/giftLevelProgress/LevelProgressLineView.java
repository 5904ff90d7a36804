/*
 * Shows a two-layer horizontal progress bar over a background image. Each layer's width is set to
 * a percentage of the background's measured width. updatePercent drives the first layer and
 * updatePercent_grag the second. Each stores its value and resizes its layer at once through its
 * layout params. The background's width is 0 until layout, so attaching registers a one-shot
 * global-layout listener. When the width or percents changed since they were last applied, it
 * re-applies both layers 300 ms later. A first percent of 100 or more fills both layers.
 */
package com.live.naicha.ui.widget.giftLevelProgress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixtevo.utils.LogUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class LevelProgressLineView extends LinearLayout {
    private RoundCornerImageView roundCornerImageView;
    private RoundCornerImageView roundCornerImageView_grag;
    private RelativeLayout relativeLayout;
    private YzTextView uplevelNum;

    private WithTextEndImageView ivBg;


    private Context context;
    /**
     * mPercent and nextPercent hold the requested percents; mLastPercent and lastNextPercent hold
     * the values last applied to the widths. The value -1 means not yet set or not yet applied.
     */
    private float mPercent = -1;
    private float nextPercent = -1;
    private float mLastPercent = -1;
    private float lastNextPercent = -1;

    /**
     * Recorded only on the first check and never updated afterwards, so later checks compare
     * against that first width.
     */
    private int lastWidth = -1;

    /**
     * The listener removes itself after its first layout pass, so each attach adds it again.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (isNeedToReDraw()) {
                postDelayed(showRichProgressRunnable, 300);
            }

            ivBg.getViewTreeObserver().removeOnGlobalLayoutListener(LevelProgressLineView.this.onGlobalLayoutListener);
            LogUtils.debug("yaoshi ----->ivBg.getViewTreeObserver().addOnGlobalLayoutListener" + ivBg.getWidth());
        }
    };

    /**
     * Applies both layers from the stored percents; the layout listener and updatePercent post it.
     */
    private Runnable showRichProgressRunnable = new Runnable() {
        @Override
        public void run() {
            changeCurrentPrecent();
            changeNextCurrentPrecent();
        }
    };

    public LevelProgressLineView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LevelProgressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LevelProgressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_level_progress, this, true);
        roundCornerImageView = (RoundCornerImageView) layout.findViewById(R.id.level_orange);
        roundCornerImageView_grag = (RoundCornerImageView) layout.findViewById(R.id.level_grag);

        ivBg = (WithTextEndImageView) layout.findViewById(R.id.level_bg);
        relativeLayout = (RelativeLayout) layout.findViewById(R.id.container);
    }

    /**
     * check if the layout need to be reDraw
     */
    private boolean isNeedToReDraw() {
        if (lastWidth == -1) {
            lastWidth = ivBg.getWidth();
            LogUtils.debug("yaoshi --->LevelProgressLineView,lastWidth == -1");
            return true;
        } else if (lastWidth != ivBg.getWidth()) {
            LogUtils.debug("yaoshi --->LevelProgressLineView,lastWidth != ivBg.getWidth()");
            return true;
        } else if (mLastPercent == -1 || lastNextPercent == -1) {
            LogUtils.debug("yaoshi --->LevelProgressLineView,mLastPercent == -1 || lastNextPercent == -1");
            return true;
        } else if (mLastPercent != mPercent
                || (lastNextPercent != nextPercent)
                || mPercent == 100
                || nextPercent == 0) {
            return true;
        }

        LogUtils.debug("yaoshi --->LevelProgressLineView,mLastPercent == mPercent && lastNextPercent == nextPercent:" + mLastPercent + "," + mPercent + "," + lastNextPercent + "," + nextPercent);

        return false;
    }

    /**
     * received new percent then update
     */
    public void updatePercent(float percent) {
        // Only the upper end is clamped. At 100 both layers are filled, and they are applied
        // together 50 ms later through the runnable instead of at once.
        mPercent = percent;
        if (mPercent >= 100) {
            mPercent = 100;
            nextPercent = 100;
            postDelayed(showRichProgressRunnable, 50);
        } else {
            changeCurrentPrecent();
        }
    }

    /**
     * received new percent then update
     */
    public void updatePercent_grag(float percent) {
        nextPercent = percent;
        if (nextPercent >= 100) {
            nextPercent = 100;
        }
        changeNextCurrentPrecent();
    }

    private void changeCurrentPrecent() {
        mLastPercent = mPercent;
        // Example: 45 percent of a 200 px background gives a 90 px layer. Before layout the
        // background width is 0, so the width is 0 until the layout listener re-applies it.
        float ivScross = mPercent / 100;

        LogUtils.debug("yaoshi ------>percentFloat:" + ivScross);
        //the total length of the bg.
        int ivBgWidth = ivBg.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundCornerImageView.getLayoutParams();
        layoutParams.width = (int) (ivScross * ivBgWidth);
        roundCornerImageView.setLayoutParams(layoutParams);
        roundCornerImageView.postInvalidate();
    }

    private void changeNextCurrentPrecent() {
        lastNextPercent = nextPercent;
        // Same scaling as the first layer, applied to the second image.
        float ivScross = nextPercent / 100;
        //the total length of the bg.
        int ivBgWidth = ivBg.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) roundCornerImageView_grag.getLayoutParams();
        layoutParams.width = (int) (ivScross * ivBgWidth);
        roundCornerImageView_grag.setLayoutParams(layoutParams);
        roundCornerImageView_grag.postInvalidate();
    }

    /**
     * set the distence to the level
     */
    public void setUpdateLevelNum(String num) {
        // num must not be null; an empty string clears the label.
        if (ivBg != null) {
            if (num.length() > 0) {
                ivBg.setMsg("+" + num);
            } else {
                ivBg.setMsg("");
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending re-apply so it cannot run after the view leaves the window.
        removeCallbacks(showRichProgressRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach; the listener checks whether a redraw is needed once the next
        // layout completes.
        ivBg.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        LogUtils.debug("yaoshi ----->levelprogressLineView,onAttachedToWindow");
    }
}
