/*
 * Draws a fixed background and stacks two image views in the same bottom corner on the trailing
 * side (right, or left when UiTool reports right-to-left), sized from layout_width or explicit
 * attributes. The level setters fill yivLevelIcon and empty yivgfIcon, while setIconRes and
 * setIconResByLevel do the reverse and raise yivgfIcon. Since every layout pass raises
 * yivLevelIcon again, the setters show one image by emptying the other rather than by draw order.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;
import com.ixnetor.common.util.UiTool;

/**
 * Desc 根据等级显示背景和等级图标
 */
public class RichBgWithIconView extends RelativeLayout {


    /**
     * Parsed layout_width in pixels, used only as the base for the default icon sizes; it stays 0
     * when the view is built without attributes.
     */
    private int width;
    private RelativeLayout.LayoutParams iconLayoutParam;
    private RelativeLayout.LayoutParams iconLayoutParamgf;
    private YzImageView yivLevelIcon;
    private YzImageView yivgfIcon;


    public RichBgWithIconView(Context context) {
        super(context);
        initView(context, null);
    }


    public RichBgWithIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setBackgroundResource(R.drawable.shape_rich_bg_with_icon);
        yivLevelIcon = new YzImageView(getContext());
        yivgfIcon = new YzImageView(getContext());

        //默认大小
        int defIconWidth = 40;
        int defIconHeight = 40;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichBgWithIconView);
            TypedValue widthValue = typedArray.peekValue(R.styleable.RichBgWithIconView_android_layout_width);
            // layout_width counts only when it is a real dimension; match_parent and wrap_content
            // are stored as enum values, so they fall back to 40 px.
            width = widthValue != null && widthValue.type == TypedValue.TYPE_DIMENSION
                    ? (int) typedArray.getDimension(R.styleable.RichBgWithIconView_android_layout_width, defIconWidth)
                    : defIconWidth;
            // -1 marks an unset attribute, so each size and margin falls back on its own; an
            // explicit value of exactly -1 px is treated as unset too.
            int levelIconWidth = (int) typedArray.getDimension(R.styleable.RichBgWithIconView_level_icon_width, -1);
            int levelIconHeight = (int) typedArray.getDimension(R.styleable.RichBgWithIconView_level_icon_height, -1);
            int levelIconRightMargin = (int) typedArray.getDimension(R.styleable.RichBgWithIconView_level_icon_margin_right, -1);
            int levelIconBottomMargin = (int) typedArray.getDimension(R.styleable.RichBgWithIconView_level_icon_margin_bottom, -1);
            // Default icon sides are fractions of the width: for a width of 100 px the level icon
            // gets 35 px square and the second icon 32 px square.
            int size = (int) (width * 0.35);
            int sizegf = (int) (width * 0.32);
            // The assignments inside the arguments replace only a missing side, so with width 100,
            // a given icon width of 20 and no height the result is 20 x 35.
            iconLayoutParam = new LayoutParams(levelIconWidth = (levelIconWidth == -1 ? size : levelIconWidth),
                    levelIconHeight = (levelIconHeight == -1 ? size : levelIconHeight));
            if (levelIconRightMargin != -1) {
                iconLayoutParam.rightMargin = levelIconRightMargin;
            }
            if (levelIconBottomMargin != -1) {
                iconLayoutParam.bottomMargin = levelIconBottomMargin;
            }
            iconLayoutParamgf = new LayoutParams(sizegf, sizegf);
        } else {
            // Fixed pixel sizes with no margins when no attributes are available.
            iconLayoutParam = new LayoutParams(defIconWidth, defIconHeight);
            iconLayoutParamgf = new LayoutParams(20, 20);
        }

        /*底部对齐*/
        iconLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        /*右对齐*/
        if (UiTool.isRTL(getContext())) {
            iconLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            iconLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        // Both params get the same alignment rules, so the two icons overlap in one corner.
        addView(yivLevelIcon, iconLayoutParam);

        /*底部对齐*/
        iconLayoutParamgf.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        /*右对齐*/
        if (UiTool.isRTL(getContext())) {
            iconLayoutParamgf.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            iconLayoutParamgf.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
        addView(yivgfIcon, iconLayoutParamgf);
    }

    /**
     * 根据等级设置背景色，和等级图片
     */
    public void setFaceBgAndLevelIconByLevel(int level) {
        if (yivgfIcon == null || yivLevelIcon == null) {
            return;
        }
        // Emptying the second icon keeps it from covering the level icon; resource id 0 leaves the
        // image view without a drawable.
        yivgfIcon.setImageResource(0);
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiColor(level, this, false);

        // Level 0 shows a transparent drawable instead of asking the provider; any other value,
        // negatives included, goes to updateLevelUiIcon.
        if (level == 0) {
            yivLevelIcon.setImageResource(R.drawable.transparent_bg);
        } else {
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, yivLevelIcon);
        }
    }
    public void setLevelIconByLevel(int level) {
        if (yivgfIcon == null || yivLevelIcon == null) {
            return;
        }
        yivgfIcon.setImageResource(0);

        if (level == 0) {
            yivLevelIcon.setImageResource(R.drawable.transparent_bg);
        } else {
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, yivLevelIcon);
        }
    }

    /**
     * 通过资源id设置icon
     */
    public void setIconRes(int resId) {
        if (yivgfIcon == null || yivLevelIcon == null) {
            return;
        }
        // Emptying the level icon and raising the second one makes resId the only visible image; a
        // resId of 0 leaves both empty.
        yivLevelIcon.setImageResource(0);
        yivgfIcon.setImageResource(resId);
        yivgfIcon.bringToFront();
    }

    /**
     * 根据等级设置icon
     */
    public void setIconResByLevel(int level) {
        if (yivgfIcon == null || yivLevelIcon == null) {
            return;
        }
        yivLevelIcon.setImageResource(0);

        // No level-0 case here: every level goes to updateLevelUiIcon, but it targets the second
        // icon.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, yivgfIcon);
        yivgfIcon.bringToFront();
    }

    /**
     * Runs after every layout, so yivLevelIcon ends on top even after a setter raised the other
     * view.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (yivLevelIcon == null) {
            return;
        }
        yivLevelIcon.bringToFront();
    }
}
