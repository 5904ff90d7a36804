/*
 * An EditText that shows a clear icon on the end side (right in LTR, left in RTL) only while it
 * has text, and hides it when focus is lost; tapping the icon empties the field. init picks the
 * compound drawable already set on that side, or a default icon, sets its bounds and padding,
 * hides it, and registers the view as its own focus and text listener. Visibility is toggled by
 * putting the drawable into or out of that compound slot, and onTouchEvent only checks for taps
 * while the slot is filled. A static helper builds a horizontal shake animation.
 */
package com.ixnetor.common.helper;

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

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.UiTool;

/**
 * 自定义带动画控件： 当获取焦点并且有输入时，显示清除按钮。
 */
public class SearchEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
	private Drawable mClearDrawable;

	public SearchEditText(Context context) {
		this(context, null);
	}

	public SearchEditText(Context context, AttributeSet attrs) {

		this(context, attrs, android.R.attr.editTextStyle);
	}

	public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

    public static Animation shakeAnimation(int counts) {
        // Moves 0 to 10 px sideways, and CycleInterpolator repeats the swing counts times within
        // 1000 ms; for example 5 gives five swings in one second.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

	private void init() {
		if (!UiTool.isRTL(getContext())) {
			// Index 2 is the right compound drawable; in RTL, index 0 (left) is used instead.
			mClearDrawable = getCompoundDrawables()[2];
			if (mClearDrawable == null) {
				mClearDrawable = getResources().getDrawable(R.mipmap.icon_close_the_open_notify_authority);
			}
			// setCompoundDrawables draws with the drawable's own bounds, so they must be set here.
			mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
			setCompoundDrawablePadding(10);
			// setPadding replaces all four paddings, so any padding from XML is discarded.
			setPadding(0, 0, 10, 0);
			setClearIconVisible(false);
			setOnFocusChangeListener(this);
			addTextChangedListener(this);
		} else {
			mClearDrawable = getCompoundDrawables()[0];
			if (mClearDrawable == null) {
				mClearDrawable = getResources().getDrawable(R.mipmap.icon_close_the_open_notify_authority);
			}
			mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
			setCompoundDrawablePadding(10);
			setPadding(10, 0, 0, 0);
			setClearIconVisible(false);
			setOnFocusChangeListener(this);
			addTextChangedListener(this);
		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!UiTool.isRTL(BaseApplication.getAppContext())) {
			// The slot is filled only while the icon is visible, so taps are ignored when it is
			// hidden.
			if (getCompoundDrawables()[2] != null) {

				if (event.getAction() == MotionEvent.ACTION_UP) {
					// The hit area lies just inside the right padding. For example, a width of
					// 400, padding of 10 and icon of 40 accept 350 < x < 390.
					boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth()))
							&& (event.getX() < ((getWidth() - getPaddingRight())));

					if (isInnerWidth) {
						// Setting empty text fires onTextChanged, which hides the icon again.
						this.setText("");
					}
				}
			}
		} else {
			if (getCompoundDrawables()[0] != null) {

				if (event.getAction() == MotionEvent.ACTION_UP) {
					boolean isInnerWidth = (event.getX() > getPaddingLeft())
							&& (event.getX() < (getPaddingLeft() + mClearDrawable.getIntrinsicWidth()));

					if (isInnerWidth) {
						this.setText("");
					}
				}
			}
		}
		// The event still reaches the superclass, so cursor and focus handling continue.
		return super.onTouchEvent(event);
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * Only the end-side slot is replaced; the other three compound drawables are kept.
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right;
		if (!UiTool.isRTL(BaseApplication.getAppContext())) {
			right = visible ? mClearDrawable : null;
			setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right,
					getCompoundDrawables()[3]);
		} else {
			Drawable left = visible ? mClearDrawable : null;
			setCompoundDrawables(left, getCompoundDrawables()[1], getCompoundDrawables()[2],
					getCompoundDrawables()[3]);
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int count, int after) {
		// Runs on every change, including setText from code, regardless of focus.
		setClearIconVisible(s.length() > 0);
	}

	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
