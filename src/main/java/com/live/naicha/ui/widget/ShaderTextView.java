/*
 * Draws its text with a vertical two-color gradient. setColors stores the colors and sets a bold
 * face and a 16sp size on the text paint. Each onDraw then rebuilds a LinearGradient from the top
 * to the measured height, installs it on that paint and runs the normal TextView drawing.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public class ShaderTextView extends YzTextView {
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewHeight;
    private Rect mTextRound = new Rect();
    private int mStartColors = 0;
    private int mEndColors = 0;

    public ShaderTextView(Context context) {
        this(context, null);
    }

    public ShaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = getPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mViewHeight = getMeasuredHeight();
        String text = getText().toString();
        mPaint.getTextBounds(text, 0, text.length(), mTextRound);
        // A color of 0 counts as unset, so no gradient is built unless both colors are non-zero. A
        // shader installed earlier stays on the paint even then.
        if (mStartColors != 0 && mEndColors != 0) {
            mLinearGradient = new LinearGradient(0, 0, 0, mViewHeight, new int[]{mStartColors, mEndColors}, null, Shader.TileMode.REPEAT);
            mPaint.setShader(mLinearGradient);
        }
        super.onDraw(canvas);
    }

    /**
     * The new colors are picked up at the next onDraw.
     */
    public void setColors(int startColor, int endColor) {
        this.mStartColors = startColor;
        this.mEndColors = endColor;
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.size_big_16sp));
    }
}
