/*
 * Turns an edit box into a search field with a clear icon at its end edge: the right edge
 * normally, the left edge under right-to-left layout. The icon shows only while the box holds
 * text, and a tap inside its horizontal span empties the box. init picks the icon and registers
 * the view as its own focus and text listener. onFocusChange and onTextChanged then toggle the
 * icon through setClearIconVisible, and onTouchEvent tests the same drawable slot that method
 * fills. A static helper builds a horizontal shake animation.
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

import androidx.appcompat.widget.AppCompatEditText;

import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.UiTool;

/**
 * 带清除按钮的编辑框
 */
public class SearchEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, TextWatcher {

    /**
     * 删除按钮的引用
     */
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

    /**
     * 摇晃文本框的动画
     *
     * @param counts 摇晃次数
     */
    public static Animation shakeAnimation(int counts) {
        // Shifts x from 0 to 10 px, scaled by the interpolator. CycleInterpolator returns
        // sin(2π·counts·t), so the offset swings between -10 and +10 px. With counts 5 over the
        // 1000 ms set below, each back-and-forth takes 200 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    private void init() {
        // Layout direction decides which compound slot holds the icon: index 2 (right) for
        // left-to-right, index 0 (left) for right-to-left. onTouchEvent and setClearIconVisible
        // must use the same slot.
        boolean rtl = UiTool.isRTL(getContext());
        if (!rtl) {
            // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
            mClearDrawable = getCompoundDrawables()[2];
            if (mClearDrawable == null) {
                mClearDrawable = getResources().getDrawable(
                        R.mipmap.icon_close_the_open_notify_authority);
            }
            // setCompoundDrawables, used by setClearIconVisible, draws a drawable at its bounds,
            // so the bounds are set once here to the intrinsic size.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
            // 默认设置隐藏图标
            this.setCompoundDrawablePadding(10);
            // This replaces all four paddings and leaves 10 px only on the icon side; the touch
            // test in onTouchEvent measures from this padding.
            this.setPadding(0, 0, 10, 0);
            // This also empties the slot of any XML drawable, which stays referenced in
            // mClearDrawable for later showing.
            setClearIconVisible(false);
            // A view holds one focus listener, so a later setOnFocusChangeListener call on this
            // view replaces this one and the icon stops reacting to focus.
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        } else {
            // 获取EditText的DrawableLeft,假如没有设置我们就使用默认的图片
            mClearDrawable = getCompoundDrawables()[0];
            if (mClearDrawable == null) {
                mClearDrawable = getResources().getDrawable(R.mipmap.icon_close_the_open_notify_authority);
            }
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(),
                    mClearDrawable.getIntrinsicHeight());
            // 默认设置隐藏图标
            this.setCompoundDrawablePadding(10);
            // Mirror of the branch above, with the padding and the icon on the left.
            this.setPadding(10, 0, 0, 0);
            setClearIconVisible(false);
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        }
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置，在EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean rtl = UiTool.isRTL(BaseApplication.getAppContext());
        if (!rtl) {
            // The test runs only while the icon is in the slot. Example: width 300, right padding
            // 10, icon 40 px wide; an up event with 250 < x < 290 clears the text.
            if (getCompoundDrawables()[2] != null) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    boolean touchable = event.getX() > (getWidth()
                            - getPaddingRight() - mClearDrawable
                            .getIntrinsicWidth())
                            && (event.getX() < ((getWidth() - getPaddingRight())));
                    if (touchable) {
                        // Clearing fires onTextChanged with an empty string, which hides the icon
                        // again.
                        this.setText("");
                    }
                }
            }
        } else {
            if (getCompoundDrawables()[0] != null) {
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬手
                    // With left padding 10 and a 40 px icon, 10 < x < 50 counts as a tap.
                    boolean touchable = event.getX() > getPaddingLeft()
                            && event.getX() < (getPaddingLeft() + mClearDrawable.getIntrinsicWidth());
                    if (touchable) {
                        this.setText("");
                    }
                }
            }
        }
        // The event is still passed on, so cursor placement and focus handling run even after a
        // clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Losing focus hides the icon even when text remains.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        // Only the icon slot is replaced; the other three drawables are read back and kept.
        boolean rtl = UiTool.isRTL(BaseApplication.getAppContext());
        if (!rtl) {
            Drawable right = visible ? mClearDrawable : null;
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        } else {
            Drawable all = visible ? mClearDrawable : null;
            setCompoundDrawables(all, getCompoundDrawables()[1],
                    getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }
    }

    /**
     * 当输入内容后，清除按钮就会被展示出来，输入内容为空以后，清除按钮就会被隐藏
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every change, including setText from code, so the icon can appear while the
        // box is unfocused.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        // Five cycles over one second, which is one swing every 200 ms.
        this.setAnimation(shakeAnimation(5));
    }
}
