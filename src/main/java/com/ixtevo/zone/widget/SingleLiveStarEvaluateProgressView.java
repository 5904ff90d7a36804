/*
 * Custom FrameLayout that inflates a layout holding a star icon and a horizontal bar, takes the
 * star drawable from the star_img XML attribute, and lets callers fill the bar from a 0–1
 * fraction. The constructors run init, which inflates the layout and looks up both child views, so
 * setProgress works only after construction has finished.
 */
package com.ixtevo.zone.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ixtevo.zone.R;

public class SingleLiveStarEvaluateProgressView extends FrameLayout {

    private Context context;

    private ImageView ivStarImg;

    //柱状图
    private ProgressBar rectangleBar;

    /**
     * Drawable resource id read from the star_img attribute; it stays 0 when the view is built
     * without attributes.
     */
    private int starImg;

    public SingleLiveStarEvaluateProgressView(Context context) {
        this(context, null);
    }

    public SingleLiveStarEvaluateProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_single_live_star_evaluate_progress_view, this);

        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.SingleLiveStarEvaluateProgressView);
            starImg = ta.getResourceId(R.styleable.SingleLiveStarEvaluateProgressView_star_img, 0);
            ta.recycle();
        }

        ivStarImg = (ImageView) findViewById(R.id.iv_star);
        ivStarImg.setImageResource(starImg);
        rectangleBar = (ProgressBar) findViewById(R.id.rectangle_bar_two_star);
        // The maximum of 100 matches setProgress, which scales its fraction by 100.
        rectangleBar.setMax(100);
    }

    public void setProgress(float currentProgress) {
        float progress = currentProgress * 100;
        // a non-zero value is shown at least at 5 so the bar stays visible
        if (progress != 0 && progress < 5) {
            progress = 5;
        }
        // The cast truncates: 0.437 becomes 43.7 and shows 43, while 0.02 becomes 2, which is
        // raised to 5 first.
        rectangleBar.setProgress((int) progress);
    }
}
