/*
 * Draws a countdown as a stroke that runs clockwise round the view's rectangle, starting at the
 * top-left corner and covering a share of the perimeter equal to getProgress(). Each onDraw
 * rebuilds the border from the current size, measures its length and copies out the leading part,
 * so the line grows as the inherited progress rises.
 */
package com.live.naicha.ui.biz.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;

/**
 * The call countdown drawn as a line running round the edge of the small video window.
 */
public class SquareProgress extends CountDownProgressView {

    /**
     * Both paths are reset and refilled on every draw rather than created anew; border holds the
     * full rectangle, segment only the part shown.
     */
    private final Path border = new Path();
    private final Path segment = new Path();

    public SquareProgress(Context context) {
        this(context, null);
    }

    public SquareProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke converted to pixels; at density 2 that is 6 px.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the view; with a 6 px stroke the corners sit 3 px in.
        float inset = paint.getStrokeWidth() / 2;
        border.reset();
        border.moveTo(inset, inset);
        border.lineTo(getWidth() - inset, inset);
        border.lineTo(getWidth() - inset, getHeight() - inset);
        border.lineTo(inset, getHeight() - inset);
        border.close();
        PathMeasure measure = new PathMeasure(border, false);
        segment.reset();
        // Length times progress sets how far round to draw: on a 100 by 50 view with a 6 px stroke
        // the perimeter is 2*(94+44)=276, so progress 0.5 draws 138 px, across the top and down
        // the right side.
        measure.getSegment(0, measure.getLength() * getProgress(), segment, true);
        canvas.drawPath(segment, paint);
    }
}
