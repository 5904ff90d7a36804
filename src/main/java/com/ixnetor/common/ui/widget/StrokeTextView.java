/*
 * Draws the text twice per frame. First it strokes the text layout as an outline in the stroke
 * colour. Then the normal TextView drawing runs, and its fill may carry a linear gradient shader.
 * The setters only store a value and invalidate, so all the work happens in onDraw. Both passes
 * share the view's one TextPaint, so the outline pass saves and restores the paint's style, width
 * and colour, and each pass sets the shader it needs.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text has an outline (stroke colour and width) and may be filled with a
 * gradient, horizontal (orientation 0) or vertical (1).
 */
public class StrokeTextView extends AppCompatTextView {
    /**
     * In pixels; 0 or less turns the outline pass off.
     */
    private int strokeWidth;
    private int strokeColor;
    private int[] gradientColors;
    private int gradientOrientation;

    public StrokeTextView(Context context) {
        super(context);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    /** The typeface style of the text: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    public void setFont(int style) {
        setTypeface(Typeface.create(getTypeface(), style));
    }

    public void setGradientOrientation(int orientation) {
        this.gradientOrientation = orientation;
        invalidate();
    }

    /** Fills the text with these colours; null or fewer than two colours use the text colour. */
    public void setGradientColor(int[] colors) {
        this.gradientColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        Layout layout = getLayout();
        // Before the first measure there is no layout, so there is nothing to stroke yet.
        if (strokeWidth > 0 && layout != null) {
            Paint.Style style = paint.getStyle();
            float width = paint.getStrokeWidth();
            int color = paint.getColor();
            // The outline is one solid colour, so the gradient left on the paint by the previous
            // frame must be removed first.
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.save();
            // This is the same offset TextView uses for its own text, so the outline lines up with
            // the fill drawn by super.onDraw; the scroll position is subtracted.
            canvas.translate(getCompoundPaddingLeft() - getScrollX(), getExtendedPaddingTop() - getScrollY());
            layout.draw(canvas);
            canvas.restore();
            // Restored so the fill pass below draws with the paint's own settings.
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }
        if (gradientColors != null && gradientColors.length >= 2) {
            // Orientation 0 runs the gradient across the width, e.g. from (0,0) to (200,0) on a
            // 200 px wide view; any other value runs it down the height. Null positions space the
            // colours evenly, and CLAMP repeats the end colours past the ends.
            float endX = gradientOrientation == 0 ? getWidth() : 0;
            float endY = gradientOrientation == 0 ? 0 : getHeight();
            paint.setShader(new LinearGradient(0, 0, endX, endY, gradientColors, null, Shader.TileMode.CLAMP));
        } else {
            // Clears a gradient set in an earlier frame once the colours are removed.
            paint.setShader(null);
        }
        super.onDraw(canvas);
    }
}
