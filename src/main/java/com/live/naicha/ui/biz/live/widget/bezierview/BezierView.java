/*
 * Keeps a capped list of hearts, each with its own ValueAnimator that moves it along a
 * BezierEvaluator curve from the start point to a random spot on the top edge. Every update stores
 * the new point and redraws, and the end listener removes the heart. onDraw paints every live
 * heart from one shared path, translated to its point and scaled. Hearts are added only between
 * start and stop; stop and detaching cancel every animator and empty the list.
 */
package com.live.naicha.ui.biz.live.widget.bezierview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞的贝塞尔曲线: hearts float from the start point up to the top along random cubic curves and
 * fade out. Type 1 draws a larger heart.
 */
public class BezierView extends View {
    private static final long DURATION = 3000;
    /**
     * At most 30 hearts at once; further requests are dropped, not queued.
     */
    private static final int MAX_COUNT = 30;
    private static final int[] COLORS = {0xFFFF5A8C, 0xFFFFB300, 0xFF7C4DFF, 0xFF29B6F6, 0xFF66BB6A};

    private final List<Heart> hearts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heartPath = new Path();
    private final Random random = new Random();
    /**
     * Copied in setStartPos, so later changes to the caller's array do not move new hearts.
     */
    private final int[] startPos = new int[2];
    private boolean running;

    private static class Heart {
        FractionPointF point;
        int color;
        float scale;
        ValueAnimator animator;
    }

    public BezierView(Context context) {
        this(context, null);
    }

    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The heart outline is built once around the origin with s equal to 12 dp; each heart is
        // drawn by translating to its point.
        float s = 12 * getResources().getDisplayMetrics().density;
        heartPath.moveTo(0, -s * 0.3f);
        heartPath.cubicTo(-s * 0.5f, -s, -s * 1.1f, -s * 0.1f, 0, s * 0.8f);
        heartPath.cubicTo(s * 1.1f, -s * 0.1f, s * 0.5f, -s, 0, -s * 0.3f);
        heartPath.close();
    }

    public void setStartPos(int[] pos) {
        startPos[0] = pos[0];
        startPos[1] = pos[1];
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
        clear();
    }

    public void clear() {
        // Iterates over a copy because cancelling an animator fires its end listener, which
        // removes that heart from hearts.
        for (Heart heart : new ArrayList<>(hearts)) {
            heart.animator.cancel();
        }
        hearts.clear();
        invalidate();
    }

    public void addBezierView(int type) {
        int width = getWidth();
        // Nothing is added before start, at the cap, or before layout, when width is 0 and
        // random.nextInt(0) would throw.
        if (!running || width == 0 || hearts.size() >= MAX_COUNT) {
            return;
        }
        final Heart heart = new Heart();
        heart.color = COLORS[random.nextInt(COLORS.length)];
        heart.scale = type == 1 ? 1.5f : 1f;
        FractionPointF start = new FractionPointF(startPos[0], startPos[1]);
        FractionPointF end = new FractionPointF(random.nextInt(width), 0);
        // Control points lie at random x, at two thirds and one third of the start height; e.g. a
        // start y of 900 puts them at y 600 and 300.
        PointF control1 = new PointF(random.nextInt(width), startPos[1] * 2 / 3f);
        PointF control2 = new PointF(random.nextInt(width), startPos[1] / 3f);
        heart.point = start;
        heart.animator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        heart.animator.setDuration(DURATION);
        heart.animator.addUpdateListener(animation -> {
            heart.point = (FractionPointF) animation.getAnimatedValue();
            invalidate();
        });
        heart.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hearts.remove(heart);
                invalidate();
            }
        });
        hearts.add(heart);
        heart.animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Heart heart : hearts) {
            paint.setColor(heart.color);
            // Alpha falls with the point's fraction: 0 draws opaque, 0.5 draws 127 and 1 draws
            // nothing.
            paint.setAlpha((int) (255 * (1 - heart.point.getFraction())));
            canvas.save();
            canvas.translate(heart.point.getX(), heart.point.getY());
            canvas.scale(heart.scale, heart.scale);
            canvas.drawPath(heartPath, paint);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clear();
        super.onDetachedFromWindow();
    }
}
