/*
 * Draws text column by column and animates from the previous string to the new one. setText pads
 * both strings to one length and starts a 350 ms animator that moves progress from 0 to 1. onDraw
 * places each column at a width blended by progress, and rolls or slides its characters
 * vertically. onMeasure reserves the wider of each column's two characters, so a single measure
 * covers the whole animation.
 */
package com.ixnetor.common.ui.charrollingview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * A text view whose characters roll to their new values: a character found in the character list
 * scrolls through the list from the old to the new one, any other character slides in.
 * Reads android:textSize, android:textColor and android:gravity from the layout.
 */
public class TickerView extends View {

    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity};
    private static final long ANIMATION_DURATION = 350;
    /**
     * Char 0 marks a padding slot: it has no width and is never drawn, and a real \0 in the text
     * would be treated the same way.
     */
    private static final char EMPTY = 0;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private String characterList = "0123456789";
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * Both strings are padded on the left to the same length; EMPTY marks a missing character.
     */
    private char[] fromChars = new char[0];
    private char[] toChars = new char[0];
    private String text = "";
    /**
     * 1 means at rest, showing toChars; it resets to 0 when an animation starts.
     */
    private float progress = 1f;
    /**
     * Added once to the measured width and height so the outline has room.
     */
    private float mStrokeWidth;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp is the default size when the layout gives none.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int textColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
            textSize = a.getDimension(0, textSize);
            textColor = a.getColor(1, textColor);
            gravity = a.getInt(2, gravity);
            a.recycle();
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        strokePaint.setTextSize(textSize);
        strokePaint.setStyle(Paint.Style.STROKE);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    /**
     * The characters that roll, in rolling order, e.g. "0123456789".
     */
    public void setCharacterLists(String... characterLists) {
        StringBuilder builder = new StringBuilder();
        for (String list : characterLists) {
            builder.append(list);
        }
        // The lists are joined into one, so a character found in two lists rolls to its first
        // position.
        characterList = builder.toString();
    }

    public void setmStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setmStrokeColor(int strokeColor) {
        strokePaint.setColor(strokeColor);
        invalidate();
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        setText(text, true);
    }

    public void setText(String text, boolean animate) {
        if (text == null) {
            text = "";
        }
        if (text.equals(this.text)) {
            return;
        }
        // A new text mid-animation starts from the previous target string, not from the frame on
        // screen.
        animator.cancel();
        String old = this.text;
        this.text = text;
        // Example: old "99" and new "100" pad to [EMPTY,'9','9'] and ['1','0','0'], so the new
        // digit appears in the leftmost column.
        int length = Math.max(old.length(), text.length());
        fromChars = pad(old, length);
        toChars = pad(text, length);
        requestLayout();
        // isShown is false for a detached or hidden view, which then jumps straight to the new
        // text.
        if (animate && isShown()) {
            progress = 0f;
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    private static char[] pad(String value, int length) {
        char[] chars = new char[length];
        int offset = length - value.length();
        for (int i = 0; i < length; i++) {
            chars[i] = i < offset ? EMPTY : value.charAt(i - offset);
        }
        return chars;
    }

    private float charWidth(char c) {
        return c == EMPTY ? 0 : textPaint.measureText(String.valueOf(c));
    }

    private float columnWidth(int i, float fraction) {
        float from = charWidth(fromChars[i]);
        // A linear blend of the two widths; an EMPTY side counts as 0, so that column grows in or
        // shrinks away.
        return from + (charWidth(toChars[i]) - from) * fraction;
    }

    private float contentWidth(float fraction) {
        float width = 0;
        for (int i = 0; i < toChars.length; i++) {
            width += columnWidth(i, fraction);
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (int i = 0; i < toChars.length; i++) {
            // Each column's blended width never exceeds the wider of its two characters, so this
            // width covers every frame of the animation.
            maxWidth += Math.max(charWidth(fromChars[i]), charWidth(toChars[i]));
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        int width = (int) Math.ceil(maxWidth + mStrokeWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.bottom - metrics.top + mStrokeWidth) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float charHeight = metrics.bottom - metrics.top;
        float contentWidth = contentWidth(progress);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft();
        // Resolves START and END against the layout direction first so RIGHT can be compared
        // directly; any other horizontal gravity draws from the left padding.
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x += (available - contentWidth) / 2;
        } else if (horizontal == Gravity.RIGHT) {
            x += available - contentWidth;
        }
        // Centres the font's full top-to-bottom box; metrics.top is negative, so subtracting it
        // moves the baseline down by the ascent.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - charHeight) / 2 - metrics.top;

        canvas.save();
        // Clipping to the padding box hides the rows that roll in and out above and below.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int i = 0; i < toChars.length; i++) {
            char from = fromChars[i];
            char to = toChars[i];
            int fromIndex = characterList.indexOf(from);
            int toIndex = characterList.indexOf(to);
            // At rest, or when a column didn't change, only the target character is drawn.
            if (progress >= 1f || from == to) {
                drawChar(canvas, to, x, baseline);
            } else if (fromIndex >= 0 && toIndex >= 0) {
                // Roll through the list: the character at list index k sits (k - position) rows down.
                float position = fromIndex + (toIndex - fromIndex) * progress;
                int first = (int) Math.floor(position);
                // Example: rolling '2' to '7' at progress 0.5 gives position 4.5, drawing '4' half
                // a row up and '5' half a row down. The bound on k stops at the last list entry.
                for (int k = first; k <= first + 1 && k < characterList.length(); k++) {
                    drawChar(canvas, characterList.charAt(k), x, baseline + (k - position) * charHeight);
                }
            } else {
                // Characters outside the list, EMPTY included, slide: the old one rises by one row
                // while the new one comes up from one row below.
                drawChar(canvas, from, x, baseline - progress * charHeight);
                drawChar(canvas, to, x, baseline + (1 - progress) * charHeight);
            }
            x += columnWidth(i, progress);
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float y) {
        if (c == EMPTY) {
            return;
        }
        String value = String.valueOf(c);
        // The outline is drawn first so the fill covers its inner half.
        if (mStrokeWidth > 0) {
            canvas.drawText(value, x, y, strokePaint);
        }
        canvas.drawText(value, x, y, textPaint);
    }
}
