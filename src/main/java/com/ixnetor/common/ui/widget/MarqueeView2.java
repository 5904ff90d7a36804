/*
 * Draws one line of text and, when it is wider than maxWith, scrolls it 2 px per tick, to the
 * left, or to the right in right-to-left layouts. Copies of the text, represented by MarText
 * offsets, are laid end to end with a gap. animationRunnable tops up the copies, shifts them,
 * redraws and reposts itself every 30 ms. onDraw moves copies that have fully left the view into
 * objPool for reuse. The text bounds in rect drive both measuring and the decision to scroll, so
 * they must be filled by setText.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView2 extends View {
    private String text;
    /**
     * Width cap in pixels for the view, and the width above which the text starts scrolling.
     */
    private int maxWith, maxHeight;
    private Paint paint;
    private float textSize;
    private int textColor;
    private int firstTimeDelay;
    private int gap;
    private Rect rect = new Rect();
    /**
     * Released MarText objects kept for reuse by getMarText.
     */
    private List<MarText> objPool = new ArrayList<>();
    /**
     * When true the runnable still creates and draws copies but neither moves them nor reposts
     * itself.
     */
    private boolean forceStop = false;

    public MarqueeView2(Context context) {
        this(context, null);
    }

    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults: 20 px text, black, 100 px width cap, and a max height of 0, which onMeasure
        // treats as no limit.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MarTextView);
        textSize = typedArray.getDimensionPixelSize(R.styleable.MarTextView_mar_text_size, 20);
        textColor = typedArray.getColor(R.styleable.MarTextView_mar_text_color, Color.BLACK);
        text = typedArray.getString(R.styleable.MarTextView_mar_text);
        maxWith = typedArray.getDimensionPixelSize(R.styleable.MarTextView_max_with, 100);
        maxHeight = typedArray.getDimensionPixelSize(R.styleable.MarTextView_max_height, 0);
        initView();
        typedArray.recycle();
        if (!TextUtils.isEmpty(text)) {
            setText(text, 2000);
        }
    }

    public String getText() {
        return text;
    }

    public void setMaxWith(int max) {
        this.maxWith = max;
    }

    private boolean isBoundOutOfView(MarText marText) {//判断该text是否需要回收
        if (isRTL()) {//RTL布局时文字左侧位置大于控件宽度即右侧出屏幕
            return marText.startX > getMeasuredWidth();
        }
        return marText.getRight() < 0;//文字右侧位置小于0左侧出屏幕.
    }

    private boolean isRTL() {
        return UiTool.isRTL(getContext());
    }

    public void setText(String text) {
        setText(text, 1000);
    }

    /**
     * Clears the copies and measures the new text into rect before requesting layout and starting
     * the animation. gap equals the shown width, so with a 300 px text and maxWith 100 the second
     * copy starts at 300 + 100 = 400 in left-to-right layouts.
     */
    public void setText(String text, int firstTimeDelay) {
        this.text = text;
        if (StringUtils.isEmpty(text)) {
            reset();
            return;
        }
        this.firstTimeDelay = firstTimeDelay;
        marTexts.clear();
        paint.getTextBounds(text, 0, text.length(), rect);
        gap = calculateWidth();
        requestLayout();
        startAnimationRunnable();
    }


    /**
     * A new Paint is built with the old size and the new colour; rect is not remeasured.
     */
    public void setTextColors(int color) {
        textColor = color;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        requestLayout();
    }

    private void startAnimationRunnable() {
        post(animationRunnable);
    }

    private Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            // Removing pending copies of itself first means repeated posts never leave more than
            // one repeating chain.
            removeCallbacks(this);
            create();//创建可绘制的item
            if (needScroll() && !forceStop) {//需要滚动的话才进行位移
                move();
            }
            invalidate();
            if (needScroll() && !forceStop) {//确保没有post多余的animationRunnable
                // The first run waits firstTimeDelay + 30 ms; zeroing the delay makes every later
                // run wait 30 ms.
                postDelayed(this, firstTimeDelay + 30);
                firstTimeDelay = 0;
            }
        }
    };

    public void setForceStop(boolean forceStop) {
        this.forceStop = forceStop;
    }

    public void startScorll() {
        startAnimationRunnable();
    }

    private boolean needScroll() {
        // Compares the full, uncapped text width with the cap.
        return rect.width() > maxWith;//只有text的长度大于maxwith才进行滚动效果
    }

    private void initView() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (StringUtils.isEmpty(text)) {
            return;
        }
        for (MarText marText : marTexts) {
            draw(marText, canvas);
        }
        recycle();
    }

    private void draw(MarText marText, Canvas canvas) {
        // The baseline rect.height() - rect.bottom equals -rect.top, which places the top of the
        // glyph bounds at y 0.
        canvas.drawText(text, marText.getStartX(), (float) (rect.height() - rect.bottom), paint);
    }

    private void create() {
        // Keeps two copies: the first starts at x 0, each later one at the previous right edge
        // plus gap, or, right-to-left, at the previous start minus text width and gap.
        while (needCreate()) {
            MarText marText = getMarText();
            if (marTexts.isEmpty()) {//不存在的话，x的位置就是0
                marText.startX = 0;
            } else {//存在的话，x的位置在原来的基础上做排序
                if (isRTL()) {
                    marText.startX = marTexts.get(marTexts.size() - 1).getStartX() - rect.width() - gap;

                } else {
                    marText.startX = marTexts.get(marTexts.size() - 1).getRight() + gap;
                }
            }
            marTexts.add(marText);
        }
    }

    public void reset() {
        removeCallbacks(animationRunnable);
        rect = new Rect();
        invalidate();
        requestLayout();
    }


    private void move() {
        for (MarText marText : marTexts) {
            if (isRTL()) {
                // Every copy moves 2 px per 30 ms tick.
                marText.startX += 2;
            } else {
                marText.startX -= 2;
            }
        }
    }

    private class MarText {
        private int startX;

        public int getStartX() {
            return startX;
        }

        private int getRight() {
            return startX + rect.width();
        }
    }

    private List<MarText> marTexts = new ArrayList<>();
    /**
     * Scratch list, so copies are removed from marTexts only after the loop has finished.
     */
    List<MarText> tem = new ArrayList<>();

    private void recycle() {
        for (MarText marText : marTexts) {
            if (isBoundOutOfView(marText)) {
                tem.add(marText);
                release(marText);
            }
        }
        marTexts.removeAll(tem);
        tem.clear();
    }

    private boolean needCreate() {
        return marTexts.size() < 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width is the capped text width plus 2 dp; the height is the text bounds plus 5 px,
        // limited by maxHeight when that is nonzero.
        int width = calculateWidth() + DensityUtil.dip2px(2);
        int height = rect.height() + 5;
        setMeasuredDimension(width, Math.min(height, maxHeight == 0 ? Integer.MAX_VALUE : maxHeight));
    }

    private int calculateWidth() {
        return Math.min(rect.width(), maxWith);
    }

    /**
     * Takes the oldest pooled object first and allocates only when the pool is empty.
     */
    private MarText getMarText() {
        if (objPool.isEmpty()) {
            return new MarText();
        }
        return objPool.remove(0);
    }

    private void release(MarText marText) {
        objPool.add(marText);
    }
}
