/*
 * Draws a horizontal progress bar as two thick, round-capped lines: a background track and a
 * filled part whose length is mProgress times the track length. The stroke width and the line's
 * vertical position both come from mHeight, which is 8 dp. onMeasure sets the height to mHeight
 * when either mode is AT_MOST and picks a 110 dp width when the width mode is AT_MOST.
 * setmProgress caps the value at 1 and redraws.
 */
package com.ixtevo.zone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.zone.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class RectangleBar extends View{
    private int mWidth;
    /**
     * Initialized before the constructor body runs, so the paints below see the 8 dp value.
     */
    private int mHeight= DensityUtil.dip2px(getContext(),8);
    private float mProgress=0;
    /**
     * Start of the track in raw pixels.
     */
    private static final int paintStarX=12;
    private Paint mCurrentProgressPaint,mMaxProgressPaint;
    private float mCurrentProgressLength;
    private float mMaxProgressLength;
    /**
     * This constructor delegates to the constructor that takes attrs, so both paints are set up.
     */
    public RectangleBar(Context context) {
        this(context, null);
    }

    public RectangleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCurrentProgressPaint=new Paint();
        mCurrentProgressPaint.setColor(ResourceUtils.getColor(R.color.zone_credit_star_bar_progress_color));
        mCurrentProgressPaint.setAntiAlias(true);
        mCurrentProgressPaint.setStrokeWidth(mHeight);
        mCurrentProgressPaint.setStrokeCap(Paint.Cap.ROUND);

        mMaxProgressPaint=new Paint();
        mMaxProgressPaint.setColor(ResourceUtils.getColor(R.color.zone_credit_star_bar_progress_bg_color));
        mMaxProgressPaint.setAntiAlias(true);
        mMaxProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mMaxProgressPaint.setStrokeWidth(mHeight);
    }
    public void setmProgress(float progress){
        // Values above 1 are clamped to 1; values of 1 or less, including negatives, are stored
        // unchanged.
        mProgress=progress>1?1:progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mHeightMode= MeasureSpec.getMode(heightMeasureSpec);
        int mWightMode=MeasureSpec.getMode(widthMeasureSpec);
        int mWightSize=MeasureSpec.getSize(widthMeasureSpec);
        // Height becomes mHeight whenever either mode is AT_MOST. Width is 110 dp when the width
        // mode is AT_MOST and the spec size otherwise. With neither mode AT_MOST, the super
        // measurement is kept.
        if (mHeightMode == MeasureSpec.AT_MOST && mWightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(getContext(),110), mHeight);
        } else if(mHeightMode== MeasureSpec.AT_MOST){
            setMeasuredDimension(mWightSize, mHeight);
        } else if(mWightMode==MeasureSpec.AT_MOST){
            setMeasuredDimension(DensityUtil.dip2px(getContext(),110), mHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth=getWidth();
        // The track ends 6 dp before the right edge.
        mMaxProgressLength=(mWidth-DensityUtil.dip2px(getContext(),6));
        // A 200 px track at progress 0.5 fills 100 px.
        mCurrentProgressLength=mProgress*mMaxProgressLength;
        canvas.drawLine(paintStarX,mHeight/2,mMaxProgressLength,mHeight/2,mMaxProgressPaint);
        // Fills shorter than paintStarX start at 0 so they still show; for example, 0.05 of 200 px
        // draws from 0 to 10. A zero length returns early, after the track has already been drawn.
        if (mCurrentProgressLength< paintStarX){
            if (mCurrentProgressLength==0){
                return;
            }
            canvas.drawLine(0,mHeight/2,mCurrentProgressLength,mHeight/2,mCurrentProgressPaint);
        }else{
            canvas.drawLine(paintStarX,mHeight/2,mCurrentProgressLength,mHeight/2,mCurrentProgressPaint);
        }
    }
}
