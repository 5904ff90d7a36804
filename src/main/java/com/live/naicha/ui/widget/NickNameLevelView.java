/*
 * Shows a nickname with an optional level icon. XML attributes read in the constructor set the
 * nickname's text size, color, line count, max ems and end ellipsizing. initData sets the name and
 * shows the level icon only for power 1. It gets that icon from the IProviderHotData service
 * obtained through SingletonServiceHelper.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.ViewNicknameAndLevelLayoutBinding;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderHotData;

public class NickNameLevelView extends LinearLayout {

    private static final int RICH_POWER = 1;

    private ViewNicknameAndLevelLayoutBinding mBinding;

    public NickNameLevelView(Context context) {
        this(context, null);
    }

    public NickNameLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_nickname_and_level_layout, this, true);

        // Styleable indices used: 0 text color, 1 single-line flag, 2 line count, 3 max ems, 4
        // text size in pixels; a value of 0 means not set.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NickNameLevelView);

        int textSize = array.getDimensionPixelSize(4, 0);
        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        if (textSize != 0) mBinding.nicknameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        int textColor = array.getColor(0, 0);
        if (textColor != 0) mBinding.nicknameTv.setTextColor(textColor);

        int lines = array.getColor(2, 0);
        if (lines > 0) mBinding.nicknameTv.setLines(lines);

        int ems = array.getColor(3, 0);
        if (ems > 0) mBinding.nicknameTv.setMaxEms(ems);

        boolean isSingleLine = array.getBoolean(1, false);
        // The flag only turns on end ellipsizing; the line limit itself comes from the lines and
        // ems attributes.
        if (isSingleLine)
            mBinding.nicknameTv.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void initData(String name, int level, int power) {

        mBinding.nicknameTv.setText(name);

        // Any power other than RICH_POWER (1) hides the icon with GONE, so the name takes the
        // freed space.
        if (power == RICH_POWER) {
            mBinding.levelIcon.setVisibility(VISIBLE);
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData.class).updateLevelUiIcon(level, mBinding.levelIcon);
        } else {
            mBinding.levelIcon.setVisibility(GONE);
        }

    }

    public void setNickName(String name) {
        // Empty or null names are ignored, keeping the previous text.
        if (StringUtils.isNotEmpty(name))
            mBinding.nicknameTv.setText(name);
    }

}
