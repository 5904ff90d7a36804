/*
 * An EditText with a clear icon in its left drawable slot; lifting a finger over the icon empties
 * the field. Text changes show the icon whenever there is text, gaining focus shows it only if
 * text exists, and losing focus hides it, all through setClearIconVisible. A static helper builds
 * a horizontal shake animation.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.live.naicha.R;

public class InvertedSearchEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private Drawable mleftDrawable;

    public InvertedSearchEditText(Context context) {
        this(context, null);
    }

    public InvertedSearchEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public InvertedSearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Moves between 0 and 10 pixels along x while CycleInterpolator repeats counts sine cycles in
     * 1000 ms; with counts 5, each cycle lasts 200 ms and the offset swings between -10 and 10.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private void init() {
        // Index 0 is the left drawable from XML; without one, the built-in close icon is used.
        mClearDrawable = getCompoundDrawables()[0];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.mipmap.icon_close_the_open_notify_authority);
        }
        // setCompoundDrawables uses the drawable's own bounds, so without this the icon would draw
        // at zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());

        setCompoundDrawablePadding(10);
        setPadding(10, 0, 0, 0);
        setClearIconVisible(false);
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起时点在左侧清除图标上则清空文字
        if (getCompoundDrawables()[0] != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getPaddingLeft()
                && event.getX() < getPaddingLeft() + mClearDrawable.getIntrinsicWidth()) {
            // A tap hits the icon when the icon is showing and x lies strictly between paddingLeft
            // and paddingLeft plus its width; for example, padding 10 and a 48 px icon give 10 to
            // 58. The event still goes to super afterwards.
            this.setText("");
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(right, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the icon whenever the text is non-empty, even without focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }
}
