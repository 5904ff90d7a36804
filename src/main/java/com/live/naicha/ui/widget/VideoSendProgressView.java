/*
 * Stores a clamped progress and redraws. onDraw paints a faint full circle as the track and a
 * white arc over it for the progress, both stroked and centered in the largest square the view
 * holds.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring over a chat video while it uploads or downloads; the progress is a percentage, 0 to 100.
 */
public class VideoSendProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private float progress;

    public VideoSendProgressView(Context context) {
        this(context, null);
    }

    public VideoSendProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke width so the stroke stays inside the square. For
        // example, a 100x60 view at density 2 has a stroke of 6, a square at x 20 to 80, and an
        // oval from 23,3 to 77,57.
        rectF.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        paint.setColor(Color.parseColor("#66FFFFFF"));
        canvas.drawArc(rectF, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        // The arc starts at -90 degrees, the top, and sweeps clockwise; a progress of 25 sweeps 90
        // degrees.
        canvas.drawArc(rectF, -90, progress * 360 / 100, false, paint);
    }
}
