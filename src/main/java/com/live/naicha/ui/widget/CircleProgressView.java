/*
 * Draws a circular progress indicator: a translucent full ring, a progress arc running clockwise
 * from the top, a centred whole-number percentage, and optional hint texts above and below it.
 * Progress is stored as mProgress out of mMaxProgress. setProgress redraws on the UI thread, and
 * setProgressNotInUiThread posts the redraw from any thread. Colours come from XML attributes, and
 * the only constructor takes an AttributeSet, so the view is meant to be inflated from layout.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.live.naicha.R;
import com.ixnetor.common.util.DensityUtil;

/**
 * 带字的圆环进度条
 */
public class CircleProgressView extends View {

    private final Paint mPaint;
    private final RectF mRectF;
    private final Context mContext;
    /**
     * Stroke width in raw pixels, not scaled for density.
     */
    private final int mCircleLineStrokeWidth = 8;    // 圆环线宽
    private final int mTxtStrokeWidth = 2;
    private int mMaxProgress = 100;
    private int mProgress = 0;
    private String mTxtHint1;
    private String mTxtHint2;

    /**
     * 自定义属性
     */
    private int mProgressColor = 0;
    private int mProgressTextColor = 0;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        mRectF = new RectF();
        mPaint = new Paint();
        // 获取自定义属性和默认值
        parseAttr(context, attrs);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Reads the first and second styleable attributes. A result of 0 means unset, and onDraw
        // then falls back to white for the arc.
        int progressColor = array.getColor(0, 0);
        mProgressColor = progressColor;
        int progressTextColor = array.getColor(1, 0);
        mProgressTextColor = progressTextColor;
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // wrap_content in either dimension becomes 50 dp. When both dimensions are exact, the size
        // measured by super is kept.
        if (widthModel == MeasureSpec.AT_MOST && heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(50), DensityUtil.dip2px(50));
        } else if (widthModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(DensityUtil.dip2px(50), heightSize);
        } else if (heightModel == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, DensityUtil.dip2px(50));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 测量值
        int measureWidth = getWidth();
        int measureHeight = getHeight();
        // 不相等的话，取小值
        if (measureWidth != measureHeight) {
            int min = Math.min(measureWidth, measureHeight);
            measureHeight = measureWidth = min;
        }
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#4cffffff")); // 底色

        canvas.drawColor(Color.TRANSPARENT); // 底色透明

        // ------------ 画最外层的大圆环 ------------
        mPaint.setStrokeWidth(mCircleLineStrokeWidth); // 线的宽度
        mPaint.setStyle(Paint.Style.STROKE);
        // The rectangle is inset by half the stroke so the ring is not clipped at the edges. With
        // a stroke of 8, the rectangle runs from 4 to side minus 4.
        mRectF.left = mCircleLineStrokeWidth / 2; // 左上角x
        mRectF.top = mCircleLineStrokeWidth / 2; // 左上角y
        mRectF.right = measureWidth - mCircleLineStrokeWidth / 2; // 右下角x
        mRectF.bottom = measureHeight - mCircleLineStrokeWidth / 2; // 右下角y
        canvas.drawArc(mRectF, -90, 360, false, mPaint);

        /*
         * 画圆弧 ，画圆环的进度
         */
        if (!(mProgressColor == 0)) {
            mPaint.setColor(mProgressColor);
        } else {
            mPaint.setColor(Color.parseColor("#FFFFFF")); // 白色
        }

        // 根据进度画圆弧
        canvas.drawArc(mRectF, -90, ((float) mProgress / mMaxProgress) * 360, false, mPaint);

        // ----------- 加载百分比 ----------
        mPaint.setStrokeWidth(mTxtStrokeWidth);
        // Integer division truncates the percentage, and mMaxProgress must not be 0. For example,
        // 33 out of 70 gives 3300 / 70 = 47%.
        int percent = mProgress * 100 / mMaxProgress;
        String txt = percent + "%";
        // The text size is a quarter of the side, and the baseline sits half a text size below the
        // centre. For a 120 px side that means 30 px text with its baseline at 75.
        int fontSize = measureHeight / 4;
        mPaint.setTextSize(fontSize);
        // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
        int fontWidth = (int) mPaint.measureText(txt, 0, txt.length());
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(txt, measureWidth / 2 - fontWidth / 2, measureHeight / 2 + fontSize / 2, mPaint); // 画出进度百分比

        // ----------------- 中心文字描述1 ----------------
        if (!TextUtils.isEmpty(mTxtHint1)) {
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String textHint1 = mTxtHint1;
            fontSize = measureHeight / 8;
            mPaint.setTextSize(fontSize);
            // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            fontWidth = (int) mPaint.measureText(textHint1, 0, textHint1.length());
            mPaint.setStyle(Paint.Style.FILL);

            // Hint 1 is an eighth of the side in size and is centred horizontally around the
            // quarter height. For a 120 px side the text is 15 px with its baseline at 30 + 7 =
            // 37.
            int screenStart = measureWidth / 2 - fontWidth / 2;
            int end = measureHeight / 4 + fontSize / 2;
            canvas.drawText(textHint1, screenStart, end, mPaint); // 画出描述文字1

        }

        // ---------------- 中心文字描述2 ----------------------
        if (!TextUtils.isEmpty(mTxtHint2)) {
            mPaint.setStrokeWidth(mTxtStrokeWidth);
            String textHint2 = mTxtHint2;
            fontSize = measureHeight / 8;
            mPaint.setTextSize(fontSize);
            // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间
            fontWidth = (int) mPaint.measureText(textHint2, 0, textHint2.length());
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(textHint2, measureWidth / 2 - fontWidth / 2, measureHeight * 3 / 4 + fontSize / 2,
                    mPaint); // 画出描述文字2
        }

    }


    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * None of these setters calls invalidate, so a new maximum or hint appears only on the next
     * redraw.
     */
    public void setMaxProgress(int mMaxProgress) {
        this.mMaxProgress = mMaxProgress;
    }


    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    /**
     * Uses postInvalidate, so progress can be updated from a background thread.
     */
    public void setProgressNotInUiThread(int progress) {
        this.mProgress = progress;
        this.postInvalidate();
    }

    public String getmTxtHint1() {
        return mTxtHint1;
    }

    public void setmTxtHint1(String mTxtHint1) {
        this.mTxtHint1 = mTxtHint1;
    }

    public String getmTxtHint2() {
        return mTxtHint2;
    }

    public void setmTxtHint2(String mTxtHint2) {
        this.mTxtHint2 = mTxtHint2;
    }
}
