/*
 * Draws a pill-shaped indicator in two layers. A rounded rectangle is filled with a horizontal
 * gradient from a background color to transparent, then outlined by a stroke whose gradient runs
 * from a start color to transparent. parseAttribute reads the two start colors and the stroke
 * width from XML, deriving each end color as the same RGB with zero alpha. onDraw builds both
 * gradients on the first draw from the measured width and reuses them on later draws.
 */
package com.live.naicha.ui.widget.diamondhongbao;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.live.naicha.R;

public class IndicateCornerRectView extends View {
    private RectF mRectF;
    private Paint mPaint;
    /**
     * Stroke width in pixels; it is also the left inset of both rectangles.
     */
    private int mStrokeWidth = 6;
    private int mStartColor = 0xFFFF6300;
    /**
     * The default end color is the start color's RGB with alpha 0, the same rule parseAttribute
     * applies.
     */
    private int mEndColor = 0x00FF6300;
    private LinearGradient mBGLinearGradient;
    private LinearGradient mColorLinearGradient;
    /**
     * The default background is black at alpha 0x80, fading to fully transparent.
     */
    private int mBGStartColor = 0x80000000;
    private int mBGEndColor = 0x00000000;

    public IndicateCornerRectView(Context context) {
        super(context);
        init();
    }

    public IndicateCornerRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs);
        init();
    }

    public IndicateCornerRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs);
        init();
    }

    private void init() {
        mPaint = new Paint();
        // Placeholder bounds; onDraw sets them to the view size before each drawing.
        mRectF = new RectF(0, 0, 10, 10);
    }

    private void parseAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicateCornerRectView);
        int indexCount = typedArray.getIndexCount();
        // Walks only the attributes present in XML, so missing ones keep the field defaults.
        for (int index = 0; index < indexCount; index++) {
            int dimIndex = typedArray.getIndex(index);
            switch (dimIndex) {
                case R.styleable.IndicateCornerRectView_bgStartColor:
                    mBGStartColor = typedArray.getColor(dimIndex, 0x80000000);
                    // Masking with 0x00FFFFFF clears the alpha byte; for example, 0x80000000
                    // becomes 0x00000000, so the fill fades to transparent in the same hue.
                    mBGEndColor = mBGStartColor & 0x00FFFFFF;
                    break;
                case R.styleable.IndicateCornerRectView_stStartColor:
                    mStartColor = typedArray.getColor(dimIndex, 0xFFFF6300);
                    mEndColor = mStartColor & 0x00FFFFFF;
                    break;
                case R.styleable.IndicateCornerRectView_stStrokeWidth:
                    // The value comes back in pixels, falling back to 1dp converted to pixels.
                    mStrokeWidth = (int) typedArray.getDimension(dimIndex, DensityUtil.dp2px(getContext(), 1));
                    break;
            }
        }
        // Returns the TypedArray to the pool; it must not be read after this.
        typedArray.recycle();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBGLinearGradient == null) {
            // Start color fills 0 to 0.1 of the width and end color 0.9 to 1, so the fade covers
            // the middle 80%. At width 200, the fill fades between x=20 and x=180.
            mBGLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                    new int[]{mBGStartColor, mBGStartColor, mBGEndColor, mBGEndColor},
                    new float[]{0, 0.1f, 0.9f, 1f}, Shader.TileMode.CLAMP);
        }
        mPaint.reset();
        mPaint.setAntiAlias(true);
        mRectF.set(mStrokeWidth, 0, getMeasuredWidth(), getMeasuredHeight());
        // A radius of half the height fully rounds both ends; for example, height 40 gives radius
        // 20.
        int radius = getMeasuredHeight() / 2;
        mPaint.setShader(mBGLinearGradient);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);

        mRectF.set(mStrokeWidth, 0, getMeasuredWidth(), getMeasuredHeight());
        // Clears the fill's shader before the paint is set up for the outline.
        mPaint.reset();
        if (mColorLinearGradient == null) {
            // The outline holds the start color up to 30% of the width and reaches transparent at
            // 85%.
            mColorLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                    new int[]{mStartColor, mStartColor, mEndColor, mEndColor},
                    new float[]{0, 0.3f, 0.85f, 1f}, Shader.TileMode.CLAMP);
        }
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setShader(mColorLinearGradient);
        canvas.drawRoundRect(mRectF, radius, radius, mPaint);

    }
}
