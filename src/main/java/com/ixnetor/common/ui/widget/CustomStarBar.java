/*
 * Draws five evenly spaced stars, each first as an empty shape and then, clipped to the part the
 * mark covers, as a filled shape or an animation frame bitmap. setStarMark keeps the mark in
 * starMark between 0 and 5. Each drawing pass works out star size and spacing from the current
 * view size. When clicking is enabled, a finger lift picks a star, sets the mark and notifies the
 * listener. If the mark went up, the touched star steps through its frames on a posted timer that
 * shares animStar and animFrame with the drawing code.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a mark from 0 to 5; fractions fill part of a star. When clickable,
 * a touch sets the mark and, with an animation list, the touched star plays its frames.
 */
public class CustomStarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final long FRAME_DURATION = 60;

    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fullPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final RectF starRect = new RectF();
    private final Rect srcRect = new Rect();

    private float starMark;
    private boolean integerMark;
    private boolean canClick;
    private int[] animaResList;
    /**
     * Decoded frames, cached by index and filled lazily in frameFor; a new empty array is made
     * whenever the resource list changes, so old bitmaps are not matched to new ids.
     */
    private Bitmap[] animaFrames;
    /**
     * animFrame and animStar are -1 while no animation runs; every filled star then shows the last
     * frame.
     */
    private int animFrame = -1;
    private int animStar = -1;
    private OnStarChangeListener onStarChangeListener;

    public CustomStarBar(Context context) {
        this(context, null);
    }

    public CustomStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#33FFFFFF"));
        fullPaint.setColor(Color.parseColor("#FFFFC107"));
    }

    public interface OnStarChangeListener {
        void onStarChange(float goal);
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    /**
     * Frames played on a touched star; the last frame is the full star.
     */
    public void setAnimaResList(int[] animaResList) {
        this.animaResList = animaResList;
        this.animaFrames = animaResList != null ? new Bitmap[animaResList.length] : null;
        invalidate();
    }

    /**
     * With true, marks are rounded up to whole stars.
     */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public float getStarMark() {
        return starMark;
    }

    public void setStarMark(float mark) {
        // Clamps into 0..5 before rounding, so 7 becomes 5 and -1 becomes 0; with whole marks 2.1
        // becomes 3.
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        if (integerMark) {
            value = (float) Math.ceil(value);
        }
        starMark = value;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (14 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int starSize = height - getPaddingTop() - getPaddingBottom();
        // Width fits five stars plus four gaps of a quarter star each: a 28 px star gives 28*5 +
        // 7*4 = 168 px before padding.
        int width = resolveSize(starSize * STAR_COUNT + starSize / 4 * (STAR_COUNT - 1)
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Five stars plus four quarter-star gaps make six star widths, so a 300 px content width
        // allows 50 px stars; the smaller of this and the content height wins.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (STAR_COUNT + (STAR_COUNT - 1) / 4f);
        return Math.max(0, Math.min(byHeight, byWidth));
    }

    private float starSpacing(float size) {
        if (STAR_COUNT <= 1) {
            return 0;
        }
        // Spreads whatever width the stars leave over the four gaps, so the row spans the full
        // content width even when the height limits the star size.
        return (getWidth() - getPaddingLeft() - getPaddingRight() - size * STAR_COUNT) / (STAR_COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        if (size <= 0) {
            return;
        }
        float spacing = starSpacing(size);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + spacing);
            starRect.set(left, top, left + size, top + size);
            buildStarPath(starRect);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i that the mark covers: with starMark 2.5, stars 0 and 1 get 1, star 2
            // gets 0.5, and stars 3 and 4 get nothing and stay empty.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill <= 0) {
                continue;
            }
            canvas.save();
            // The clip keeps only the left fill fraction, so a half mark shows the left half of
            // the full star over the empty one; restore below removes the clip before the next
            // star.
            canvas.clipRect(starRect.left, starRect.top, starRect.left + size * fill, starRect.bottom);
            Bitmap frame = frameFor(i);
            if (frame != null) {
                srcRect.set(0, 0, frame.getWidth(), frame.getHeight());
                canvas.drawBitmap(frame, srcRect, starRect, null);
            } else {
                canvas.drawPath(starPath, fullPaint);
            }
            canvas.restore();
        }
    }

    private Bitmap frameFor(int star) {
        if (animaResList == null || animaResList.length == 0) {
            return null;
        }
        // The star being animated shows its current frame; every other filled star shows the last
        // frame, which is the full star.
        int index = star == animStar && animFrame >= 0 ? animFrame : animaResList.length - 1;
        if (animaFrames[index] == null) {
            animaFrames[index] = BitmapFactory.decodeResource(getResources(), animaResList[index]);
        }
        return animaFrames[index];
    }

    private void buildStarPath(RectF rect) {
        starPath.reset();
        float cx = rect.centerX();
        float cy = rect.centerY();
        float outer = rect.width() / 2;
        float inner = outer * 0.4f;
        // Ten points 36 degrees apart, starting straight up at minus 90 degrees, alternate between
        // the outer radius and an inner radius of 0.4 of it.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canClick) {
            return super.onTouchEvent(event);
        }
        // Only a finger lift changes the mark; returning true below for every action keeps this
        // view receiving the gesture through to the lift.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float size = starSize();
            float spacing = starSpacing(size);
            float x = event.getX() - getPaddingLeft();
            int star = (int) Math.min(STAR_COUNT - 1, Math.max(0, x / (size + spacing)));
            // With 28 px stars, 7 px gaps and x at 80: 80 / 35 is about 2.29, so star index 2;
            // whole marks give 3, otherwise 2.29 + 0.5 gives about 2.79.
            float mark = integerMark ? star + 1 : Math.max(0, Math.min(STAR_COUNT, x / (size + spacing) + 0.5f));
            // Compared before setStarMark changes starMark, so only a rise in the mark plays the
            // animation.
            boolean raised = mark > starMark;
            setStarMark(mark);
            if (raised) {
                playAnimation(star);
            }
            if (onStarChangeListener != null) {
                onStarChangeListener.onStarChange(starMark);
            }
        }
        return true;
    }

    private void playAnimation(final int star) {
        if (animaResList == null || animaResList.length == 0) {
            return;
        }
        animStar = star;
        animFrame = 0;
        invalidate();
        post(new Runnable() {
            @Override
            public void run() {
                // Stops this chain once another star's animation has taken over the shared fields.
                if (animStar != star) {
                    return;
                }
                if (animFrame < animaResList.length - 1) {
                    animFrame++;
                    invalidate();
                    postDelayed(this, FRAME_DURATION);
                } else {
                    // Resetting to -1 ends the animation; the star then keeps the last frame
                    // through frameFor's default.
                    animFrame = -1;
                    animStar = -1;
                    invalidate();
                }
            }
        });
    }
}
