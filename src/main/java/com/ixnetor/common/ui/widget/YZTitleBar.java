/*
 * A configurable top bar for screens. It inflates view_topbar, reads the YZTitleBar XML attributes
 * into fields, then builds up to five item views (left, sub-left, title, sub-right, right) and
 * places them in left, centre and right LinearLayouts. getTopItemView decides for each slot
 * whether the item is an image, plain text, or text drawn over an icon background. The public
 * setters either update the existing view in place or rebuild it through that same method. Clicks
 * reach one OnTitlebarClickListener tagged with a slot id, except a back-style left item, which
 * closes the host fragment or the activity's fragment.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.fragmentstack.RootFragment;
import com.ixtevo.utils.ScreenUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The only constructor takes an AttributeSet, and every item view is created inside it, so the bar
 * is meant to be declared in XML.
 */
public class YZTitleBar extends FrameLayout {

    /**
     * 左侧View被点击是的回调id
     */
    public static final int CLICK_ID_LEFT = 0;

    /**
     * 左边第二个点击回调id
     */
    public static final int CLICK_ID_SUB_LEFT = 1;

    /**
     * title被点击是的回调id
     */
    public static final int CLICK_ID_TITLE = 2;

    /**
     * 右侧View被点击是的回调ID
     */
    public static final int CLICK_ID_RIGHT = 3;

    /**
     * 右边第二个点击回调ID
     */
    public static final int CLICK_ID_SUB_RIGHT = 4;

    /**
     * 左侧标题的View被点击是的回调ID
     */
    public static final int CLICK_ID_TITLE_LEFT = 5;

    /**
     * Compared with the integer read from the titleTheme attribute; an attribute value outside 1
     * to 5 makes getDefaultResByTheme throw while the view is being constructed.
     */
    private static final int TITLE_THEME_WHITE = 1;
    private static final int TITLE_THEME_BLACK = 2;
    private static final int TITLE_THEME_TRANSPARENT = 3;
    private static final int TITLE_THEME_ORANGE = 4;
    private static final int TITLE_THEME_DEFAULT = 5;


    /**
     * Selects what getDefaultResByTheme returns: a drawable id for the back icon, or a resolved
     * colour int for the background and text types.
     */
    private static final int RES_TYPE_BACK_ICON = 1;
    private static final int RES_TYPE_BACKGROUND = 2;
    private static final int RES_TYPE_TEXT = 3;

    /**
     * Name of the public method taking a single int that initOnClick looks up by reflection on the
     * hosting BaseActivity.
     */
    private final String methodName = "titleBarClick";

    /**
     * Read in parserAttrs and consulted again in initView to pick the default back icon.
     */
    private int titleTheme;

    //左边v
    private int leftIcon;
    private String leftText;
    private int leftTextColor;
    private float leftTextSize;
    private boolean isBackIcon;//是否使用默认的返回效果
    private boolean isBottomLineVisible;//底部灰色的线是否可见
    //右边v
    private int rightIcon;
    private String rightText;
    private int rightTextColor;
    private float rightTextSize;
    /**
     * Despite the name, getTopItemView uses this as the background of every ImageView it builds,
     * in every slot. The default white is treated as "transparent background".
     */
    private int rightIconColor;
    //子右v
    private int subRightIcon;
    private String subRightText;
    private int subRightTextColor;
    private float subRightTextSize;
    //子左v
    private int subLeftIcon;
    private String subLeftText;
    private int subLeftTextColor;
    private float subLeftTextSize;
    //左边v
    private View leftView;
    //title
    private int titleIcon;
    private String titleText;
    private int titleTextColor;
    private float titleTextSize;

    private LinearLayout llLeft;
    private LinearLayout llRight;
    private LinearLayout llCenter;
    private View rightView;
    private View titleView;
    private View subLeftView;
    private View subRightView;
    private View backgroundView;
    /**
     * Both listeners are read when a click happens rather than when it is wired, so they can be
     * set at any time after construction.
     */
    private OnTitlebarClickListener onTitlebarClickListener;
    private OnBackPressListener onBackClickListener;
    /**
     * Defaults to white, and initView treats white as "no override", so the theme background stays
     * in place.
     */
    private int backgroundColor;
    private int defaultTextColor = Color.BLACK;//默认文字主题颜色
    private int defaultBackgroundColor = Color.WHITE;//默认背景主题颜色
    /**
     * Applied to the height of backgroundView only; the bar's own measured height comes from
     * onMeasure.
     */
    private int titleBarHeight;//高度
    private View lineView;
    /**
     * Caches the reflected method so that initOnClick does the lookup once per view.
     */
    private Method method;
    private boolean radiusCorner;

    /**
     * When set, a back-style left click finishes this fragment instead of calling finishFragment
     * on a BaseActivity context.
     */
    private RootFragment host;

    /**
     * The flag is read only in initView, which runs inside the constructor, so calling this
     * afterwards does not change the left view or its click handler.
     */
    public void setIsBackIcon(boolean isBackIcon) {
        this.isBackIcon = isBackIcon;
    }

    /***
     * 背景上方两角切圆角
     * @param radiusCorner
     */
    public void setRadiusCorner(boolean radiusCorner) {
        // The drawable replaces backgroundView's background, including any theme or attribute
        // colour, with white.
        this.radiusCorner = radiusCorner;
        GradientDrawable background = new GradientDrawable();
        // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left as x/y pairs,
        // so only the two top corners are rounded, by 40 pixels.
        background.setCornerRadii(new float[]{40, 40, 40, 40, 0, 0, 0, 0});
        background.setColor(ResourceUtils.getColor(R.color.white));
        backgroundView.setBackground(background);
    }

    public YZTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // All inflation, attribute parsing and item building happen here, so every field is
        // populated before the constructor returns.
        initView(attrs, context);
    }

    private void parserAttrs(AttributeSet attrs, Context context) {
        // Absent icon and size attributes fall back to -1. getTopItemView and the padding logic
        // read -1 as "not provided", while absent text attributes stay null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YZTitleBar);
        //设置主题颜色
        titleTheme = typedArray.getInt(R.styleable.YZTitleBar_titleTheme, TITLE_THEME_DEFAULT);
        // The theme colours are resolved first because they serve as fallbacks for every slot's
        // text colour below.
        defaultTextColor = getDefaultResByTheme(titleTheme, RES_TYPE_TEXT);
        defaultBackgroundColor = getDefaultResByTheme(titleTheme, RES_TYPE_BACKGROUND);
        /**
         * 左v
         */
        leftIcon = typedArray.getResourceId(R.styleable.YZTitleBar_leftIcon, -1);
        leftText = typedArray.getString(R.styleable.YZTitleBar_leftText);
        leftTextColor = typedArray.getColor(R.styleable.YZTitleBar_leftTextColor, defaultTextColor);
        // getDimension returns pixels, which is why getTopItemView applies sizes with
        // COMPLEX_UNIT_PX.
        leftTextSize = typedArray.getDimension(R.styleable.YZTitleBar_leftTextSize, -1);
        isBackIcon = typedArray.getBoolean(R.styleable.YZTitleBar_isBackIcon, false);
        isBottomLineVisible = typedArray.getBoolean(R.styleable.YZTitleBar_bottom_line_visible, true);
        // White is the default here, and initView treats white as "unset".
        backgroundColor = typedArray.getColor(R.styleable.YZTitleBar_background_color, Color.WHITE);

        /**
         * 子V zuo
         */
        subLeftIcon = typedArray.getResourceId(R.styleable.YZTitleBar_subLeftIcon, -1);
        subLeftText = typedArray.getString(R.styleable.YZTitleBar_subLeftText);
        subLeftTextColor = typedArray.getColor(R.styleable.YZTitleBar_subLeftTextColor, defaultTextColor);
        subLeftTextSize = typedArray.getDimension(R.styleable.YZTitleBar_subLeftTextSize, -1);
        /**
         * 标题v
         */
        titleIcon = typedArray.getResourceId(R.styleable.YZTitleBar_titleIcon, -1);
        titleText = typedArray.getString(R.styleable.YZTitleBar_titleText);
        // Forcing a non-null title means getTopItemView always builds a TextView for the title, so
        // titleView is never null after construction.
        if (titleText == null) {
            titleText = "";
        }
        //设置titleSize默认大小
        titleTextSize = typedArray.getDimension(R.styleable.YZTitleBar_titleTextSize, DensityUtil.sp2px(getContext(), 17));
        // The attribute name keeps its own spelling (titleTexColor) and must match the styleable
        // exactly.
        titleTextColor = typedArray.getColor(R.styleable.YZTitleBar_titleTexColor, defaultTextColor);
        /**
         * 右v
         */
        rightTextSize = typedArray.getDimension(R.styleable.YZTitleBar_rightTextSize, -1);
        rightIcon = typedArray.getResourceId(R.styleable.YZTitleBar_rightIcon, -1);
        rightText = typedArray.getString(R.styleable.YZTitleBar_rightText);
        rightTextColor = typedArray.getColor(R.styleable.YZTitleBar_rightTextColor, defaultTextColor);
        /**
         * 子V you
         */
        subRightIcon = typedArray.getResourceId(R.styleable.YZTitleBar_subRightIcon, -1);
        subRightText = typedArray.getString(R.styleable.YZTitleBar_subRightText);
        subRightTextSize = typedArray.getDimension(R.styleable.YZTitleBar_subRightTextSize, -1);
        subRightTextColor = typedArray.getColor(R.styleable.YZTitleBar_subRightTextColor, defaultTextColor);
        /**
         * 高度
         */
        titleBarHeight = typedArray.getDimensionPixelSize(R.styleable.YZTitleBar_titleBarHeight, getResources().getDimensionPixelSize(R.dimen.topbar_height));
        // Defaults to white, which getTopItemView turns into a transparent image background.
        rightIconColor = typedArray.getColor(R.styleable.YZTitleBar_rightIconColor, Color.WHITE);
        // The TypedArray must be recycled after the last read, which is why every attribute is
        // read before this line.
        typedArray.recycle();
    }

    /**
     * Returns the inner view that actually carries the background colour and height, not this
     * FrameLayout.
     */
    public View getTitleBarBg() {
        return backgroundView;
    }

    /**
     * Redirected so that colours land on the inner background view; the FrameLayout itself keeps
     * its own background.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundView.setBackgroundColor(color);
    }

    /**
     * Like setBackgroundColor, this goes to backgroundView; the parameter is a resource id even
     * though it is named color.
     */
    @Override
    public void setBackgroundResource(int color) {
        backgroundView.setBackgroundResource(color);
    }

    /**
     * Only consulted by the back-icon click handler wired in initView.
     */
    public void setHost(RootFragment host) {
        this.host = host;
    }

    /**
     * 初始化view
     *
     * @param attrs
     * @param context
     */
    private void initView(AttributeSet attrs, Context context) {
        // Inflation must come first so that the findViewById calls below can find the containers.
        // parserAttrs then runs before any slot is built, because the slots use its fields.
        LayoutInflater.from(getContext()).inflate(R.layout.view_topbar, this);
        //获取属性
        parserAttrs(attrs, context);
        /**
         * 初始化背景、title、和底部的线
         */
        backgroundView = findViewById(R.id.rl_bg);
        llLeft = findViewById(R.id.leftLinear);
        llRight = findViewById(R.id.rightLinear);
        llCenter = findViewById(R.id.centerContainer);
        // The height override edits the inflated layout params in place, before the first layout
        // pass.
        lineView = findViewById(R.id.line);

        //设置titleBar高度
        backgroundView.getLayoutParams().height = titleBarHeight;
        //设置底部灰色线是否可见
        if (isBottomLineVisible) {
            // Driven by the bottom_line_visible attribute, which defaults to visible.
            setLineViewVisibility(VISIBLE);
        } else {
            setLineViewVisibility(GONE);
        }
        //设置背景颜色
        setBackgroundColor(defaultBackgroundColor);
        // The theme colour is applied first and overridden only by a non-white attribute. For
        // example, with the black theme and background_color set to white, the bar stays
        // title_bar_black.
        if (backgroundColor != Color.WHITE) {
            setBackgroundColor(backgroundColor);
        }

        /**
         * 初始化左边、
         */
        //判断是否使用默认左返回效果
        if (isBackIcon) {
            // In back mode the text is passed as null, so the item is always an ImageView: the
            // given leftIcon, or the theme's back icon when leftIcon is -1.
            leftView = getTopItemView(leftIcon == -1 ? getDefaultResByTheme(titleTheme, RES_TYPE_BACK_ICON) : leftIcon, null, -1, -1);
        } else {
            // With neither leftIcon nor leftText set, leftView stays null and nothing is added or
            // wired for that slot.
            leftView = getTopItemView(leftIcon, leftText, leftTextSize, leftTextColor);
        }

        /**
         * 初始化子左
         */
        subLeftView = getTopItemView(subLeftIcon, subLeftText,
                subLeftTextSize, subLeftTextColor);
        /**
         * 初始化子右
         */
        subRightView = getTopItemView(subRightIcon, subRightText,
                subRightTextSize, subRightTextColor);
        /**
         * 初始化右边
         */
        rightView = getTopItemView(rightIcon, rightText,
                rightTextSize, rightTextColor);
        /**
         * 初始化titleView
         */
        titleView = getTopItemView(titleIcon, titleText, titleTextSize, titleTextColor);

        // Left padding is 12dp on the outer side. The inner side is 10 raw pixels when a sub-left
        // item sits beside it, and 12dp otherwise.
        if (leftView != null) {
            if (subLeftView != null) {
                leftView.setPadding(DensityUtil.dip2px(getContext(), 12), 0, 10, 0);
            } else {
                leftView.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
            }
        }
        // Mirrors the left side. When sub-right exists, right gets 10 raw pixels inward and 12dp
        // outward, and sub-right gets 12dp on its left.
        if (rightView != null) {
            if (subRightView != null) {
                rightView.setPadding(10, 0, DensityUtil.dip2px(getContext(), 12), 0);
                subRightView.setPadding(DensityUtil.dip2px(getContext(), 12), 0, 0, 0);
            } else {
                rightView.setPadding(DensityUtil.dip2px(getContext(), 12), 0, DensityUtil.dip2px(getContext(), 12), 0);
            }
            if (rightTextColor == Color.WHITE && rightView instanceof TextView) {
            }
        }
        //往layout添加view
        addViewInLayout(llLeft, leftView, 0);
        addViewInLayout(llLeft, subLeftView, 1);
        // The insertion indexes are clamped by addViewInLayout, so the final order is left then
        // sub-left in llLeft, and sub-right then right in llRight, with right at the outer edge.
        addViewInLayout(llRight, subRightView, 0);
        addViewInLayout(llRight, rightView, 1);
        addViewInLayout(llCenter, titleView, 0);
        /**
         * 设置左边view返回
         */
        if (isBackIcon) {
            // The optional OnBackPressListener gets the first chance: returning true stops the
            // default close. Otherwise host.finish() runs, or finishFragment on a BaseActivity
            // context. Any other context does nothing.
            leftView.setOnClickListener(v -> {
                //优先执行初始化设置的监听
                if (OnBackClick()) {
                    return;
                }
                if (host != null) {
                    host.finish();
                } else if (getContext() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) getContext();
                    baseActivity.finishFragment();
                }
            });
        } else {
            // Outside back mode, the left item reports CLICK_ID_LEFT to the shared listener, like
            // every other slot.
            setViewOnClick(CLICK_ID_LEFT, leftView);
        }
        /**
         * 设置点击回调
         */
        setViewOnClick(CLICK_ID_SUB_LEFT, subLeftView);
        // setViewOnClick ignores null views, so unset slots have no listener.
        setViewOnClick(CLICK_ID_SUB_RIGHT, subRightView);
        setViewOnClick(CLICK_ID_RIGHT, rightView);
        setViewOnClick(CLICK_ID_TITLE, titleView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // super.onMeasure runs first so that the children get measured. The bar then reports the
        // screen width and a fixed 45dp, whatever specs the parent passed and whatever
        // titleBarHeight holds.
        setMeasuredDimension(ScreenUtils.getScreenWidth(getContext()), DensityUtil.dip2px(45));
    }

    public void setTitleText(String text) {
        titleText = text;
        // If the title is already text, it is updated in place. Otherwise the view is rebuilt so
        // an icon-only title can become text. A rebuilt view gets no padding.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(text);
        } else {
            if (titleView != null) {
                llCenter.removeView(titleView);
            }
            titleView = getTopItemView(titleIcon, titleText, titleTextSize,
                    titleTextColor);
            setViewOnClick(CLICK_ID_TITLE, titleView);
            addViewInLayout(llCenter, titleView, 0);
        }
    }

    /**
     * The live view receives this through TextView's single-argument setTextSize, which uses sp.
     * The stored field feeds any later rebuild in getTopItemView, which applies it in pixels.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextSize(titleTextSize);
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(titleTextColor);
        }
    }

    /**
     * Because the title starts as a TextView, the first call normally takes the rebuild branch.
     * With the default empty title, the new icon becomes the background of a fresh text view
     * rather than an ImageView.
     */
    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
        if (titleView != null && titleView instanceof ImageView) {
            ((ImageView) titleView).setImageResource(titleIcon);
        } else {
            if (titleView != null) {
                llCenter.removeView(titleView);
            }
            titleView = getTopItemView(this.titleIcon, titleText, titleTextSize,
                    titleTextColor);
            setViewOnClick(CLICK_ID_TITLE, titleView);
            addViewInLayout(llCenter, titleView, 0);
        }
    }


    public void setLeftText(String leftText) {
        this.leftText = leftText;
        // The left setters follow the title pattern: update in place when the view type matches,
        // else rebuild at index 0 in llLeft. A rebuilt view gets the CLICK_ID_LEFT listener, not
        // the back handler.
        if (leftView != null && leftView instanceof TextView) {
            ((TextView) leftView).setText(leftText);
        } else {
            if (leftView != null) {
                llLeft.removeView(leftView);
            }
            leftView = getTopItemView(leftIcon, this.leftText, leftTextSize,
                    leftTextColor);
            setViewOnClick(CLICK_ID_LEFT, leftView);
            addViewInLayout(llLeft, leftView, 0);
        }
    }


    /**
     * Same in-place-only pattern as the title: a non-text left view just records the value for the
     * next rebuild.
     */
    public void setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        if (leftView != null && leftView instanceof TextView) {
            ((TextView) leftView).setTextSize(leftTextSize);
        }
    }

    public void setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        if (leftView != null && leftView instanceof TextView) {
            ((TextView) leftView).setTextColor(leftTextColor);
        }
    }

    /**
     * In back mode leftView is an ImageView, so the in-place branch swaps the image and keeps the
     * back handler. The rebuild branch installs the CLICK_ID_LEFT listener instead.
     */
    public void setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        if (leftView != null && leftView instanceof ImageView) {
            ((ImageView) leftView).setImageResource(leftIcon);
        } else {
            if (leftView != null) {
                llLeft.removeView(leftView);
            }
            leftView = getTopItemView(this.leftIcon, leftText, leftTextSize,
                    leftTextColor);
            setViewOnClick(CLICK_ID_LEFT, leftView);
            addViewInLayout(llLeft, leftView, 0);
        }
    }

    /**
     * Rebuilt right views are inserted at index 1. With no sub-right item, addViewInLayout clamps
     * this to min(1, 0) = 0.
     */
    public void setRightText(String rightText) {
        this.rightText = rightText;
        if (rightView != null && rightView instanceof TextView) {
            ((TextView) rightView).setText(rightText);
        } else {
            if (rightView != null) {
                llRight.removeView(rightView);
            }
            rightView = getTopItemView(rightIcon, this.rightText, rightTextSize,
                    rightTextColor);
            setViewOnClick(CLICK_ID_RIGHT, rightView);
            addViewInLayout(llRight, rightView, 1);
        }
    }

    public void setRightTextSize(int rightTextSize) {
        this.rightTextSize = rightTextSize;
        if (rightView != null && rightView instanceof TextView) {
            ((TextView) rightView).setTextSize(rightTextSize);
        }
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        if (rightView != null && rightView instanceof TextView) {
            ((TextView) rightView).setTextColor(rightTextColor);
        }
    }

    /**
     * Same swap-or-rebuild rule as setLeftIcon: a text right view is replaced by one built from
     * the new icon plus the current rightText.
     */
    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
        if (rightView != null && rightView instanceof ImageView) {
            ((ImageView) rightView).setImageResource(rightIcon);
        } else {
            if (rightView != null) {
                llRight.removeView(rightView);
            }
            rightView = getTopItemView(this.rightIcon, rightText, rightTextSize,
                    rightTextColor);
            setViewOnClick(CLICK_ID_RIGHT, rightView);
            addViewInLayout(llRight, rightView, 1);
        }
    }

    /**
     * Sub-right goes back in at index 0 so that it stays inside the right item.
     */
    public void setSubRightText(String subRightText) {
        this.subRightText = subRightText;
        if (subRightView != null && subRightView instanceof TextView) {
            ((TextView) subRightView).setText(subRightText);
        } else {
            if (subRightView != null) {
                llRight.removeView(subRightView);
            }
            subRightView = getTopItemView(subRightIcon, this.subRightText, subRightTextSize,
                    subRightTextColor);
            setViewOnClick(CLICK_ID_SUB_RIGHT, subRightView);
            addViewInLayout(llRight, subRightView, 0);
        }
    }

    public void setSubRightTextSize(int subRightTextSize) {
        this.subRightTextSize = subRightTextSize;
        if (subRightView != null && subRightView instanceof TextView) {
            ((TextView) subRightView).setTextSize(subRightTextSize);
        }
    }

    /**
     * Takes a View visibility constant and affects only the right slot; nothing happens when that
     * slot was never built.
     */
    public void setRightIconVisible(int visible) {
        if (rightView != null) {
            rightView.setVisibility(visible);
        }
    }

    public void setSubRightTextColor(int subRightTextColor) {
        this.subRightTextColor = subRightTextColor;
        if (subRightView != null && subRightView instanceof TextView) {
            ((TextView) subRightView).setTextColor(subRightTextColor);
        }
    }

    /**
     * A rebuilt sub-right view gets the click listener again but none of the padding initView
     * applied.
     */
    public void setSubRightIcon(int subRightIcon) {
        this.subRightIcon = subRightIcon;
        if (subRightView != null && subRightView instanceof ImageView) {
            ((ImageView) subRightView).setImageResource(subRightIcon);
        } else {
            if (subRightView != null) {
                llRight.removeView(subRightView);
            }
            subRightView = getTopItemView(this.subRightIcon, subRightText, subRightTextSize,
                    subRightTextColor);
            setViewOnClick(CLICK_ID_SUB_RIGHT, subRightView);
            addViewInLayout(llRight, subRightView, 0);
        }
    }

    /**
     * Sub-left is reinserted at index 1, after the left item; with an empty llLeft the clamp
     * places it at 0.
     */
    public void setSubLeftText(String subLeftText) {
        this.subLeftText = subLeftText;
        if (subLeftView != null && subLeftView instanceof TextView) {
            ((TextView) subLeftView).setText(subLeftText);
        } else {
            if (subLeftView != null) {
                llLeft.removeView(subLeftView);
            }
            subLeftView = getTopItemView(subLeftIcon, this.subLeftText, subLeftTextSize,
                    subLeftTextColor);
            setViewOnClick(CLICK_ID_SUB_LEFT, subLeftView);
            addViewInLayout(llLeft, subLeftView, 1);
        }
    }

    public void setSubLeftTextSize(int subLeftTextSize) {
        this.subLeftTextSize = subLeftTextSize;
        if (subLeftView != null && subLeftView instanceof TextView) {
            ((TextView) subLeftView).setTextSize(subLeftTextSize);
        }
    }

    public void setSubLeftTextColor(int subLeftTextColor) {
        this.subLeftTextColor = subLeftTextColor;
        if (subLeftView != null && subLeftView instanceof TextView) {
            ((TextView) subLeftView).setTextColor(subLeftTextColor);
        }
    }

    /**
     * Same swap-or-rebuild rule as the other icon setters, reinserted at index 1 of llLeft.
     */
    public void setSubLeftIcon(int subLeftIcon) {
        this.subLeftIcon = subLeftIcon;
        if (subLeftView != null && subLeftView instanceof ImageView) {
            ((ImageView) subLeftView).setImageResource(subLeftIcon);
        } else {
            if (subLeftView != null) {
                llLeft.removeView(subLeftView);
            }
            subLeftView = getTopItemView(this.subLeftIcon, subLeftText, subLeftTextSize,
                    subLeftTextColor);
            setViewOnClick(CLICK_ID_SUB_LEFT, subLeftView);
            addViewInLayout(llLeft, subLeftView, 1);
        }
    }

    /**
     * 获取整个功能子项
     *
     * @param contentRes
     * @param text
     * @return
     */
    private View getTopItemView(int contentRes, String text, float textSize, int textColor) {
        // Chooses the view kind from which inputs are present: icon and text give a text view with
        // the icon as background, icon alone gives an ImageView, text alone gives a text view, and
        // neither gives null. Callers must handle that null.
        View view = null;
        if (contentRes != -1 && text != null) {
            YzTextView textView = new YzTextView(getContext());
            textView.setText(text);
            textView.setMaxEms(15);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setSingleLine();
            // -1 means no size was given, so the text view's own default size is kept.
            if (textSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            textView.setTextColor(textColor);
            // In the combined case the icon is a background drawable, so it stretches behind the
            // text rather than sitting beside it.
            textView.setBackgroundResource(contentRes);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            view = textView;
        } else if (contentRes != -1) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(contentRes);
            // Every ImageView gets rightIconColor as its background, whichever slot it belongs to;
            // white is mapped to transparent.
            if (rightIconColor == Color.WHITE) {
                imageView.setBackgroundColor(Color.TRANSPARENT);
            } else {
                imageView.setBackgroundColor(rightIconColor);
            }
            imageView.setClickable(true);
            view = imageView;
        } else if (text != null) {
            YzTextView textView = new YzTextView(getContext());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setMaxEms(15);
            textView.setText(text);
            textView.setClickable(true);
            if (textSize != -1) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            textView.setTextColor(textColor);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            view = textView;
        }

        // Only ImageViews get explicit params: wrap-content width, the topbar_height dimension as
        // height, and 5dp side margins. Text views get default LinearLayout params when they are
        // added.
        if (view != null && view instanceof ImageView) {
            view.setClickable(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getContext().getResources().getDimensionPixelSize(R.dimen.topbar_height));
            layoutParams.rightMargin = DensityUtil.dip2px(getContext(), 5);
            layoutParams.leftMargin = DensityUtil.dip2px(getContext(), 5);
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    /**
     * Every listed theme maps to the same back icon; only the colours differ by theme. Colours are
     * resolved through getResources().getColor, so the returned value is already an ARGB int.
     */
    private int getDefaultResByTheme(int titleTheme, int type) {
        if (type == RES_TYPE_BACK_ICON) {
            if (titleTheme == TITLE_THEME_WHITE) {
                return R.mipmap.icon_footseen_back;
            } else if (titleTheme == TITLE_THEME_BLACK
                    || titleTheme == TITLE_THEME_TRANSPARENT
                    || titleTheme == TITLE_THEME_ORANGE) {
                return R.mipmap.icon_footseen_back;
            } else if (titleTheme == TITLE_THEME_DEFAULT) {
                return R.mipmap.icon_footseen_back;
            }
        } else if (type == RES_TYPE_BACKGROUND) {
            if (titleTheme == TITLE_THEME_WHITE) {
                // The white theme uses a transparent background together with black text.
                return getResources().getColor(R.color.transparent);
            } else if (titleTheme == TITLE_THEME_BLACK) {
                return getResources().getColor(R.color.title_bar_black);
            } else if (titleTheme == TITLE_THEME_TRANSPARENT) {
                return getResources().getColor(R.color.topbar_default_color_transparent);
            } else if (titleTheme == TITLE_THEME_ORANGE) {
                return getResources().getColor(R.color.topbar_default_color_orange);
            } else if (titleTheme == TITLE_THEME_DEFAULT) {
                return getResources().getColor(R.color.topbar_default_color);
            }
        } else if (type == RES_TYPE_TEXT) {
            if (titleTheme == TITLE_THEME_WHITE) {
                return getResources().getColor(R.color.topbar_text_color_black);
            } else if (titleTheme == TITLE_THEME_BLACK
                    || titleTheme == TITLE_THEME_TRANSPARENT
                    || titleTheme == TITLE_THEME_ORANGE) {
                return getResources().getColor(R.color.topbar_text_color_white);
            } else if (titleTheme == TITLE_THEME_DEFAULT) {
                return getResources().getColor(R.color.topbar_text_color_black);
            }
        }
        // Reached only for a theme or type outside the listed constants, which aborts construction
        // when it comes from XML.
        throw new IllegalArgumentException("titlebar has exception");
    }

    /**
     * A null view is skipped, so optional slots can be passed without checks.
     */
    private void addViewInLayout(LinearLayout layout, View view, int index) {
        if (view != null) {
            // The index is clamped to the current child count. For example, adding rightView at 1
            // into an empty llRight inserts at 0 instead of going out of range.
            layout.addView(view, Math.min(index, layout.getChildCount()));
            // After addView the container always has at least one child. The params here are the
            // LinearLayout.LayoutParams the container holds, and the gravity vertically centres
            // the item inside the bar.
            if (layout.getChildCount() != 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
            }
        }
    }

    /**
     * 设置控件回调监听
     *
     * @param viewId
     * @param view
     */
    private void setViewOnClick(int viewId, View view) {
        // A new listener object carries the fixed slot id, so the same handler class can serve all
        // five slots.
        if (view != null) {
            view.setOnClickListener(new OnClickListener(viewId));
        }
    }

    /**
     * Forwards a click to the shared OnTitlebarClickListener with the slot id captured at
     * creation; with no listener set, the click is dropped.
     */
    private class OnClickListener implements View.OnClickListener {

        private int viewId;

        public OnClickListener(int viewId) {
            this.viewId = viewId;
        }

        @Override
        public void onClick(View v) {
            if (onTitlebarClickListener != null) {
                onTitlebarClickListener.onTitlebarClick(v, viewId);
            }
        }
    }

    /**
     * 动态执行绑定Activity的方法
     *
     * @param viewId
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    private void initOnClick(int viewId) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Applies only when the context is a BaseActivity. getMethod finds public methods only,
        // and invoke passes the slot id as the single int argument.
        if (getContext() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getContext();
            if (method == null) {
                // getMethod throws NoSuchMethodException when the activity has no matching public
                // method, and that exception propagates to the caller.
                method = baseActivity.getClass().getMethod(methodName, int.class);
            }
            if (method != null) {
                method.invoke(getContext(), viewId);
            }
        }
    }


    /**
     * beReplaced must have a parent, otherwise the cast result is null and indexOfChild fails. The
     * replacement takes the same index in that parent.
     */
    public void setViewInBar(View beReplaced, View replace) {
        ViewGroup vg = (ViewGroup) beReplaced.getParent();
        int index = vg.indexOfChild(beReplaced);
        // A negative index means beReplaced is not in its parent, and nothing changes. The slot
        // fields such as rightView still refer to the removed view afterwards.
        if (index >= 0) {
            vg.removeView(beReplaced);
            vg.addView(replace, index);
        }
    }

    /**
     * ====================================对外暴露方法=================================
     */

    public View getLeftView() {
        // Each getter may return null when its slot had no icon or text.
        return leftView;
    }

    public View getSubLeftView() {
        return subLeftView;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getRightView() {
        return rightView;
    }

    public View getSubRightView() {
        return subRightView;
    }

    /**
     * 设置灰色线是否可见
     *
     * @param visibility
     */
    public void setLineViewVisibility(int visibility) {
        // Toggles only the bottom line view inside the bar.
        lineView.setVisibility(visibility);
    }

    public void setOnTitlebarClickListener(OnTitlebarClickListener listener) {
        onTitlebarClickListener = listener;
    }

    public void setOnBackClickListener(OnBackPressListener listener) {
        onBackClickListener = listener;
    }

    /**
     * For a text title, the icon is placed at the end side of the text through relative compound
     * drawables. Otherwise the title is rebuilt with iconRes as content, and titleIcon is left
     * unchanged.
     */
    public void setTitleEndIcon(int iconRes) {
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(iconRes), null);
        } else {
            if (titleView != null) {
                llCenter.removeView(titleView);
            }
            titleView = getTopItemView(iconRes, titleText, titleTextSize, titleTextColor);
            setViewOnClick(CLICK_ID_TITLE, titleView);
            addViewInLayout(llCenter, titleView, 0);
        }
    }

    /**
     * actionType carries one of the CLICK_ID_* constants identifying the slot that was clicked.
     */
    public interface OnTitlebarClickListener {
        void onTitlebarClick(View v, int actionType);
    }

    /**
     * Returning true tells the back handler that the click was consumed and no fragment should be
     * closed.
     */
    public interface OnBackPressListener {
        boolean onBackClick();
    }

    /**
     * Returns false when no back listener is set, which lets the default close run.
     */
    public boolean OnBackClick() {
        if (onBackClickListener != null) {
            return onBackClickListener.onBackClick();
        }
        return false;
    }


}
