/*
 * Draws a centered horizontal row of dot images, one per page of a paged view, and marks one of
 * them as selected. initDot builds the row and picks the two drawables; selectDot then swaps the
 * images on the dots that initDot built.
 */
package com.ixtevo.main.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixnetor.common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageBannerDotLayoutView extends LinearLayout {
    private int selectedDrawable;
    private int unselectedDrawable;
    /**
     * Initialized after the superclass constructor has run, so getContext() is already set; 9 dp
     * converted to pixels.
     */
    private final int DOT_HORIZONTAL_SPACING = DensityUtil.dip2px(getContext(), 9);
    private List<ImageView> mDotViewList = new ArrayList<>();


    public HomePageBannerDotLayoutView(Context context) {
        this(context, null);
    }

    public HomePageBannerDotLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initDot(int count) {
        initDot(count, -1, -1);
    }

    /**
     * Passing -1 for either drawable selects the white default. The drawables are stored even when
     * count is 0 or 1, but the method then returns before touching the existing dots, so no dots
     * are built for a single page.
     */
    public void initDot(int count, int drawable, int unselectedDrawable) {
        if (drawable == -1) {
            this.selectedDrawable = R.drawable.shape_circle_dot_white_selected;
        } else {
            this.selectedDrawable = drawable;
        }
        if (unselectedDrawable == -1) {
            this.unselectedDrawable = R.drawable.shape_circle_dot_white_unselected;
        } else {
            this.unselectedDrawable = unselectedDrawable;
        }
        if (count <= 1) {
            return;
        }
        LayoutParams linLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // One params object is shared by every dot, so each dot, the first one included, gets this
        // left margin.
        linLayoutParams.setMargins(DOT_HORIZONTAL_SPACING, 0, 0, 0);
        ImageView roundImageView;
        mDotViewList.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            roundImageView = new YzImageView(getContext());
            if (i == 0) {
                roundImageView.setImageResource(selectedDrawable);
            } else {
                roundImageView.setImageResource(this.unselectedDrawable);
            }
            mDotViewList.add(roundImageView);
            addView(roundImageView, linLayoutParams);
        }
    }

    /**
     * A position outside the built dots leaves every dot unselected; before initDot has built any
     * dots, nothing changes.
     */
    public void selectDot(int position) {
        ImageView imageView;
        for (int i = 0; i < mDotViewList.size(); i++) {
            imageView = mDotViewList.get(i);
            if (i == position) {
                imageView.setImageResource(selectedDrawable);
            } else {
                imageView.setImageResource(unselectedDrawable);
            }
        }
    }
}
