/*
 * Routes touches that miss every link away from the link movement method, so link taps still work
 * while the rest of the text acts like ordinary text.
 */
package com.ixtevo.span.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for Html2 text: a touch on a link clicks it (without highlight), any other touch goes
 * to the view's own or its parent's click handling.
 */
public class Html2TextView extends AppCompatTextView {

    public Html2TextView(Context context) {
        super(context);
    }

    public Html2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Html2TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        // On a miss, a view that isn't clickable returns false without calling super. On
        // ACTION_DOWN the view then gives up the gesture and the parent handles it, while a
        // clickable view runs its usual click handling.
        if (text instanceof Spannable && getMovementMethod() instanceof LinkMovementMethodWithoutColorSelection
                && LinkMovementMethodWithoutColorSelection.findSpan(this, (Spannable) text, event) == null
                && event.getAction() != MotionEvent.ACTION_MOVE) {
            // not on a link: behave as a plain text view
            return isClickable() && super.onTouchEvent(event);
        }
        // Touches on a link, and every move, go through TextView and on to the movement method.
        return super.onTouchEvent(event);
    }
}
