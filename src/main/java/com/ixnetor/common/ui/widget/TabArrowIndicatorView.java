/*
 * Builds a row of tab titles from a hyphen-separated string attribute and centres that row inside
 * this RelativeLayout. initAttrs must fill the styling fields before initView creates one TextView
 * per title, because initView reads them. selectedTextView holds the current tab, which gets
 * selectedColor and the textContentBg background while the others are reset. A click resets the
 * other tabs, runs a scale pulse on the new tab and reports its index (kept as the view tag) to
 * the OnTabClickListener. A title equal to the NIGHT_SHOW string starts hidden, and the reset loop
 * in onClick skips it while it stays GONE.
 */
package com.ixnetor.common.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 带选中文字背景的Tab标题指示器
 */
public class TabArrowIndicatorView extends RelativeLayout implements View.OnClickListener {
    /**
     * Left edge in pixels of the last clicked tab, used as the start X of the next
     * TranslateAnimation; it starts at 0 and selectIndicator does not update it.
     */
    private int startX;
    /**
     * 找位置设置背景、缩放
     */
    private List<TextView> textViewList = new ArrayList<>();
    /**
     * 当前选中的文字
     */
    private TextView selectedTextView;
    /**
     * 默认选中第一个就是左边第一个
     */
    private TextView leftTextView;
    /**
     * 移动动画
     */
    private TranslateAnimation translateAnimation;

    /**
     * Receives the zero-based tab index, counted in title order with hidden tabs included.
     */
    private OnTabClickListener onTabClickListener;
    /**
     * 以“-”分隔的标题文字
     */
    private CharSequence textArr;
    /**
     * 内容左右上下Padding
     */
    private int leftPadding;
    /**
     * Like the other paddings, this is in pixels; the getDimension defaults are raw pixel values
     * and are not scaled by density.
     */
    private int rightPadding;
    private int topPadding;
    private int bottomPadding;
    /**
     * Applied with COMPLEX_UNIT_PX, so the default of 45 means 45 pixels, not sp.
     */
    private int textSize;
    /**
     * 选中/未选中的文字颜色
     */
    private int normalColor;
    private int selectedColor;
    /**
     * 移动动画时间
     */
    private int animDuration;
    /**
     * 指示器资源
     */
    private int indicatorResourse;
    /**
     * Resource id of the selected-tab background; 0 means none, and in that case initView applies
     * the padding rules instead of a fixed width.
     */
    private int textContentBg;
    private boolean isTextBold = false;
    private LinearLayout mLinearLayout;
    /**
     * Pixel gap added after every item except the last.
     */
    private int mItemIntervalMargin = 0;
    /**
     * Tab whose title equals NIGHT_SHOW, or null if no title matches; if several match, the last
     * one is kept.
     */
    private TextView mNightShowIndicator;
    /**
     * Resolved when the field is initialised, which happens before the constructor body calls
     * initView, so the comparison there can use it.
     */
    private String NIGHT_SHOW = ResourceUtils.getString(R.string.night_show);
    protected YzImageView yivRedPoint;

    public TabArrowIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * initAttrs must run before initView, which reads the text, padding, colour and background
     * fields it sets.
     */
    public TabArrowIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * Reads every styleable attribute once; the TypedArray is recycled at the end and cannot be
     * read after that.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabArrowIndicatorView);
        textArr = typedArray.getText(R.styleable.TabArrowIndicatorView_text_arr);
        leftPadding = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_text_left_padding, 2.0F);
        rightPadding = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_text_right_padding, 25.0F);
        topPadding = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_text_top_padding, 10.0F);
        bottomPadding = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_text_bottom_padding, 10.0F);
        textSize = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_text_sizes, 45.0F);
        normalColor = typedArray.getColor(R.styleable.TabArrowIndicatorView_text_color_normal, Color.BLACK);
        selectedColor = typedArray.getColor(R.styleable.TabArrowIndicatorView_text_color_selected, getResources().getColor(R.color.firefly_text_color));
        animDuration = typedArray.getInt(R.styleable.TabArrowIndicatorView_anim_duration, 100);
        indicatorResourse = typedArray.getResourceId(R.styleable.TabArrowIndicatorView_indicator_resource, R.drawable.shape_livepage_indicator);
        textContentBg = typedArray.getResourceId(R.styleable.TabArrowIndicatorView_text_content_bg, 0);
        isTextBold = typedArray.getBoolean(R.styleable.TabArrowIndicatorView_is_text_bold, false);
        mItemIntervalMargin = (int) typedArray.getDimension(R.styleable.TabArrowIndicatorView_item_interval_margin, 0);
        typedArray.recycle();
    }


    /**
     * Without a text_arr attribute it returns with no children, so mLinearLayout stays null and
     * addRedDotView does nothing.
     */
    private void initView(Context context) {
        if (textArr == null) {
            return;
        }
        // For example, "A-B-C" gives three tabs with tags 0, 1 and 2; "A--B" also gives an empty
        // middle title, while trailing empty parts are dropped.
        String[] arr = textArr.toString().split("-");
        TextView currentTextView;
        if (arr == null || arr.length < 1) {
            return;
        }
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setId(R.id.tabArrowIndicatorView_llcontainer);

        for (int i = 0; i < arr.length; i++) {
            currentTextView = new TextView(getContext());
            // A hidden tab is still added to the row and the list, so it keeps its index.
            if (arr[i].equals(NIGHT_SHOW)) {
                currentTextView.setVisibility(View.GONE);
                mNightShowIndicator = currentTextView;
            } else {
                currentTextView.setVisibility(View.VISIBLE);
            }
            currentTextView.setText(arr[i]);
            currentTextView.setGravity(Gravity.CENTER);
            currentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // The first tab starts as the selected tab whatever its visibility.
            if (i == 0) {
                selectedTextView = currentTextView;
                leftTextView = currentTextView;
                currentTextView.setTextColor(selectedColor);
                currentTextView.setBackgroundResource(textContentBg);
            } else {
                currentTextView.setTextColor(normalColor);
            }
            currentTextView.setOnClickListener(this);
            // The tag is the index that is passed to onTabClick.
            currentTextView.setTag(i);
            // With three tabs: index 0 gets a 4dp start and rightPadding, index 1 gets leftPadding
            // and rightPadding, and index 2 gets leftPadding and a 4dp end. A single tab keeps the
            // TextView's default padding.
            if (textContentBg == 0) {// 没有背景资源时才设置padding
                if (arr.length > 1) {
                    if (i == arr.length - 1) {
                        currentTextView.setPaddingRelative(leftPadding, topPadding, DensityUtil.dip2px(4), bottomPadding);
                    } else if (i == 0) {
                        currentTextView.setPaddingRelative(DensityUtil.dip2px(4), topPadding, rightPadding, bottomPadding);
                    } else {
                        currentTextView.setPaddingRelative(leftPadding, topPadding, rightPadding, bottomPadding);
                    }
                }
            }
            if (isTextBold) {
                currentTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // With three tabs and an 8px margin, only the first two get an end margin, which gives
            // two gaps.
            if (mItemIntervalMargin != 0 && i < arr.length - 1) {
                params.setMargins(0, 0, mItemIntervalMargin, 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            mLinearLayout.addView(currentTextView, params);
            // Has to follow addView, because getLayoutParams returns the params only after the
            // view is added; the tab width is then fixed to the drawable's intrinsic width.
            if (textContentBg != 0) {
                Drawable drawable = getContext().getResources().getDrawable(textContentBg);
                int contentBgWidth = drawable.getIntrinsicWidth();
                currentTextView.getLayoutParams().width = contentBgWidth;
            }
            textViewList.add(currentTextView);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        addView(mLinearLayout, layoutParams);

        layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_START, mLinearLayout.getId());
    }

    /**
     * Places the given view in a 14dp square, vertically centred and to the right of the tab row.
     * It relies on the container id set in initView.
     */
    public void addRedDotView(View view) {
        if (mLinearLayout == null) {
            return;
        }
        LayoutParams layoutParams;
        layoutParams = new LayoutParams(DensityUtil.dip2px(getContext(), 14), DensityUtil.dip2px(getContext(), 14));
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.addRule(RIGHT_OF, mLinearLayout.getId());
        addView(view, layoutParams);
    }

    /**
     * 播放移动动画
     */
    private void playMoveAnimation(int dest) {
        // Builds an X-only translation from the previous tab's left edge to dest; fillAfter keeps
        // the end position and the listener runs when the animation ends.
        translateAnimation = new TranslateAnimation(startX, dest, 0f, 0f);
        translateAnimation.setDuration(animDuration);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(animationListener);
    }

    /**
     * 播放缩放动画
     */
    private void startScaleAnimator(View view) {
        // Keyframes 1 → 0.9 → 1.2 → 1 on both axes over a fixed 100ms, independent of
        // animDuration.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.9f, 1.2f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.9f, 1.2f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, holderX, holderY).setDuration(100).start();
    }

    /**
     * 获取初始最左侧的textView
     */
    public View getLeftTextView() {
        return leftTextView;
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already selected does nothing and fires no callback.
        if (v == selectedTextView)
            return;
        selectedTextView = (TextView) v;
        for (TextView view : textViewList) {
            // The night-show tab is skipped only while it is GONE; once it is shown it is reset
            // like the others.
            if (view == mNightShowIndicator && View.GONE == mNightShowIndicator.getVisibility()){
                continue;
            }
            view.setTextColor(normalColor);
            view.setBackgroundResource(0);
        }
        // getLeft is relative to the LinearLayout, so dest is a position within the tab row.
        int dest = v.getLeft();
        playMoveAnimation(dest);
        startScaleAnimator(selectedTextView);
        selectedTextView.setBackgroundResource(textContentBg);
        selectedTextView.setTextColor(selectedColor);
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick((int) selectedTextView.getTag());
        }
        // Stored only after the animation is built, so that build still used the old start.
        startX = dest;
    }

    /**
     * Selects a tab from code with no callback, no translation and no startX update, and it also
     * re-runs when index is already selected. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void selectIndicator(int index) {
        selectedTextView = textViewList.get(index);
        for (TextView view : textViewList) {
            view.setTextColor(normalColor);
            view.setBackgroundResource(0);
        }
        startScaleAnimator(selectedTextView);
        selectedTextView.setBackgroundResource(textContentBg);
        selectedTextView.setTextColor(selectedColor);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Tab点击事件
     */
    public interface OnTabClickListener {
        /**
         * pos is the zero-based title index, counted with hidden tabs included.
         */
        void onTabClick(int pos);
    }

    /**
     * 移动动画监听器
     */
    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        // Re-applies the selected colour and reports the selected tab's tag to the listener.
        @Override
        public void onAnimationEnd(Animation animation) {
            selectedTextView.setTextColor(selectedColor);
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick((int) selectedTextView.getTag());
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

}
