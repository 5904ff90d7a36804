/*
 * Keeps the start times of live waves in a list and drives everything from onDraw. Each frame may
 * add a wave, then draws every wave by its age and drops those older than WAVE_DURATION. It keeps
 * asking for another frame while the animation runs or while waves remain. start and stop only
 * change the flag, and stop also clears the list.
 */
package com.ixtevo.image.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An image with waves: while the wave animation runs, a circle starts at the image every
 * show_spacing_time milliseconds and widens to the view's edge, fading out.
 */
public class RippleImageView extends AppCompatImageView {
    private static final long WAVE_DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> waves = new ArrayList<>();
    private int showSpacingTime = 800;
    private boolean running;
    private long lastWave;

    public RippleImageView(Context context) {
        super(context);
        paint.setColor(0x66FFFFFF);
    }

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66FFFFFF);
    }

    /** Milliseconds between two waves. */
    public void setShow_spacing_time(int showSpacingTime) {
        this.showSpacingTime = showSpacingTime;
    }

    public void startWaveAnimation() {
        if (!running) {
            running = true;
            // Resetting lastWave to 0 makes the next onDraw add a wave straight away, as long as
            // uptime exceeds the spacing.
            lastWave = 0;
            invalidate();
        }
    }

    public void stopWaveAnimation() {
        running = false;
        // Clearing the list removes the visible circles at once. With running false, the next
        // onDraw stops scheduling frames.
        waves.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (running && now - lastWave >= showSpacingTime) {
            waves.add(now);
            lastWave = now;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float minRadius = maxRadius / 2;
        int baseAlpha = paint.getAlpha();
        for (Iterator<Long> it = waves.iterator(); it.hasNext(); ) {
            // Example: a 200x100 view gives maxRadius 50 and minRadius 25. A wave 1500 ms old has
            // progress 0.5 and radius 37.5, and with base alpha 0x66 (102) its alpha is 51.
            float progress = (now - it.next()) / (float) WAVE_DURATION;
            if (progress >= 1f) {
                it.remove();
                continue;
            }
            paint.setAlpha((int) (baseAlpha * (1f - progress)));
            canvas.drawCircle(cx, cy, minRadius + (maxRadius - minRadius) * progress, paint);
            // Restores the shared paint's alpha, because baseAlpha is read from the paint and
            // every wave must fade from that same value.
            paint.setAlpha(baseAlpha);
        }
        // The image is drawn after the circles, so the picture sits on top of them.
        super.onDraw(canvas);
        if (running || !waves.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
