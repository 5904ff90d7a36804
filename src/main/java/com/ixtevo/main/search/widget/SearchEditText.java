/*
 * An edit text with a clear icon on the side that faces the reading direction: right in
 * left-to-right layouts, left in right-to-left ones. init picks the icon and registers the view as
 * its own focus and text listener. Those callbacks show the icon only while there is text, and on
 * focus change only while focused. onTouchEvent empties the text when a finger lifts over the
 * icon, and a static shake animation can be attached.
 */
package com.ixtevo.main.search.widget;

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
import androidx.core.content.res.ResourcesCompat;

import com.ixtevo.main.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.UiTool;

/**
 * <b>描述:</b> 自定义带清除按钮的输入框<br>
 */
public class SearchEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;


    public SearchEditText(Context context) {
        this(context, null);
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        // 使用 EditText 的默认样式属性
        this(context, attrs, android.R.attr.editTextStyle);
    }


    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 抖动动画
     *
     * @param counts 震动频次
     */
    public static Animation shakeAnimation(int counts) {
        // Moves along x only; the CycleInterpolator makes the 0 to 10 pixel shift swing back and
        // forth counts times within the 1000 ms duration, so counts 5 gives one full swing every
        // 200 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    /**
     * 初始化
     */
    private void init() {

        if(!UiTool.isRTL(getContext())){
            // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
            mClearDrawable = getCompoundDrawables()[2];
            if (mClearDrawable == null) {
                mClearDrawable =ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_close_the_open_notify_authority,null);
            }
            // Bounds are needed because setCompoundDrawables, used by setClearIconVisible, draws
            // each drawable with the bounds it already has.
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
            // 默认设置隐藏图标
            setCompoundDrawablePadding(10);
            // Replaces all four paddings, leaving 10 pixels only on the icon side.
            setPadding(0,0,10,0);
            setClearIconVisible(false);

            setOnFocusChangeListener(this);

            addTextChangedListener(this);
        }else{
            // In right-to-left layouts the clear icon lives in slot 0, the left drawable.
            mClearDrawable = getCompoundDrawables()[0];
            if (mClearDrawable == null) {
                mClearDrawable =ResourcesCompat.getDrawable(getResources(), R.mipmap.icon_close_the_open_notify_authority,null);
            }
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
            // 默认设置隐藏图标
            setCompoundDrawablePadding(10);
            setPadding(10,0,0,0);
            setClearIconVisible(false);

            setOnFocusChangeListener(this);

            addTextChangedListener(this);
        }

    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
     * EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，竖直方向没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(!UiTool.isRTL(BaseApplication.getAppContext())){
            if (getCompoundDrawables()[2] != null) {

                // The hit band is horizontal only. With width 300, right padding 10 and a 40-pixel
                // icon, a release at any x strictly between 250 and 290 clears the text.
                boolean touchable = event.getAction() == MotionEvent.ACTION_UP && (event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth())) && (event.getX() < ((getWidth() - getPaddingRight())));

                if (touchable) {
                    this.setText("");
                }
            }
        }else{
            if (getCompoundDrawables()[0] != null) {

                // Mirrors the left-to-right test, measured from the left padding. With left
                // padding 10 and a 40-pixel icon, x strictly between 10 and 50 counts as a hit.
                boolean touchable = event.getAction() == MotionEvent.ACTION_UP && (event.getX() > getPaddingLeft()) && (event.getX() < (getPaddingLeft()+mClearDrawable.getIntrinsicWidth()));

                if (touchable) {
                    this.setText("");
                }
            }
        }

        // The event is always passed on, so the normal cursor and focus handling still runs after
        // a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */
    protected void setClearIconVisible(boolean visible) {

        if(!UiTool.isRTL(BaseApplication.getAppContext())){
            Drawable right = visible ? mClearDrawable : null;
            // Only the icon-side slot changes; the other three drawables are passed back as they
            // are.
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }else{
            Drawable left = visible ? mClearDrawable : null;
            setCompoundDrawables(left, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }

    }


    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Runs on every edit, including the setText("") from a touch, which hides the icon again.
        // Unlike onFocusChange, it does not check focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }
}
