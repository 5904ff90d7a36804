/*
 * Builds a row of dot views for a page count and marks one of them as selected. indicate must run
 * first to create the dots; onPageSelected then moves the selected state from the previous dot to
 * the new one. mLastSelected tracks which child to deselect and is reset whenever the children are
 * removed. getmLastSelected reads a separate copy, mLastSelected_copy, which that reset does not
 * clear.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.LayoutDirection;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.live.naicha.R;

/**
 * Discription : 展示页面数量的圆点,用于替代ViewPager的PageIndicator
 * 1. 使用 {@link #indicate(int)} 为容器初始化子View
 * 2. 在ViewPager.OnPageChangeListener中使用 {@link #onPageSelected(int)}</p>
 * 使选中的子View的被选择标志变为true
 */

public class OvalIndicator extends LinearLayout {

    private int mOvalRadius;
    private int mOvalGap;
    private int mSelector;
    private int mLastSelected = -1;

    public OvalIndicator(Context context) {
        super(context);
        init();
    }

    public OvalIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();

        parseAttribute(context, attrs);

    }

    private void init() {
        setOrientation(HORIZONTAL);
        // The layout direction is forced to LTR, so the dot order is the same in right-to-left
        // locales.
        setLayoutDirection(LayoutDirection.LTR);
    }

    private void parseAttribute(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OvalIndicator);
        int indexCount = a.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                // Styleable index 0 is the gap between dots, 1 the dot radius and 2 the background
                // resource that gives a dot its selected and unselected looks; all are in pixels
                // except the resource.
                case 0:
                    mOvalGap = a.getDimensionPixelOffset(attr, 0);
                    break;

                case 1:
                    mOvalRadius = a.getDimensionPixelOffset(attr, 0);
                    break;

                case 2:
                    mSelector = a.getResourceId(attr, 0);
                    break;

            }

        }
        a.recycle();
    }

    public void indicate(int pages) {
        removeAllViews();

        // With fewer than two pages the indicator stays empty, so a single page shows no dot.
        if (pages < 2) {
            return;
        }

        for (int i = 0, len = pages; i < len; i++) {
            View v = new View(getContext());
            v.setBackgroundResource(mSelector);
            // Each dot is a square whose side is the radius doubled; for example, radius 4 gives
            // an 8×8 px dot, and every dot after the first gets a start margin equal to the gap.
            LayoutParams lp = new LayoutParams(mOvalRadius << 1, mOvalRadius << 1);
            if (i != 0) {
                lp.setMarginStart(mOvalGap);
            }
            v.setLayoutParams(lp);
            addView(v);
        }
    }

    private int mLastSelected_copy = -1;

    public void onPageSelected(int position) {
        // Positions at or beyond the dot count are ignored, which covers calls made before
        // indicate or when indicate was given fewer than two pages.
        if (position < getChildCount()) {
            if (mLastSelected != -1)
                getChildAt(mLastSelected).setSelected(false);

            getChildAt(position).setSelected(true);
            mLastSelected_copy = position;
            mLastSelected = position;
        }
    }

    @Override
    public void removeAllViews() {
        // Resetting the index here keeps onPageSelected from trying to deselect a child that no
        // longer exists.
        mLastSelected = -1;
        super.removeAllViews();
    }

    public void clear() {
        removeAllViews();
    }

    public int getmLastSelected() {
        // This returns the copy, so it keeps the last selected position even after clear or
        // indicate has removed the dots.
        return mLastSelected_copy;
    }

}
