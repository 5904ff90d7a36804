/*
 * Shows a row of profile tags: a sex-and-age chip, a constellation label, a hot-deep value with
 * its description, and a bar name. Both constructors inflate the same layout through init. The
 * attribute constructor then reads visibility flags, texts, a shared text size, colors and a sex
 * value from XML and applies them through the public setters, which code can also call later. For
 * empty input, setConstellation hides the label and still fills it with the unknown placeholder.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.live.naicha.R;
import com.ixnetor.common.CommonConstants;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ViewUtils;

public class SexStarAgeView extends LinearLayout {

    private TextView tv_sex_age;
    private TextView tv_constellation;
    private TextView tv_hot_deep;
    private TextView tv_hot_deep_description;

    private TextView tv_belong_bar;

    /**
     * Only inflates, so every child keeps the visibility its layout gives it until a setter
     * changes it.
     */
    public SexStarAgeView(Context context) {
        super(context);
        init(context);
    }

    public SexStarAgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SexStarAgeView);
        String age = typedArray.getString(1);
        String constellation = typedArray.getString(6);
        // The default is 9 sp converted to pixels; setTextSize applies the value as a pixel size
        // to all five texts.
        int textSize = typedArray.getDimensionPixelSize(8, DensityUtil.sp2px(context, 9));
        // -1 is the unset marker for both colors. As an ARGB int, -1 is opaque white (0xFFFFFFFF),
        // so that color read from XML is treated as unset.
        int ageTextColor = typedArray.getInt(2, -1);
        int constellationTextColor = typedArray.getInt(7, -1);
        int sexDrawableId = typedArray.getResourceId(0, -1);

        boolean showTeachersHotDeep = typedArray.getBoolean(3, false);
        boolean showBarName = typedArray.getBoolean(4, false);
        boolean showSexAndAge = typedArray.getBoolean(5, true);

        if (showTeachersHotDeep) {
            tv_hot_deep_description.setVisibility(VISIBLE);
            tv_hot_deep.setVisibility(VISIBLE);
        } else {
            tv_hot_deep_description.setVisibility(GONE);
            tv_hot_deep.setVisibility(GONE);
        }

        if (showBarName){
            tv_belong_bar.setVisibility(VISIBLE);
        }else {
            tv_belong_bar.setVisibility(GONE);
        }

        // Hiding sex-and-age also hides the constellation, but setConstellation below makes it
        // visible again when XML gives a non-empty constellation.
        if (showSexAndAge) {
            tv_sex_age.setVisibility(VISIBLE);
        } else {
            tv_sex_age.setVisibility(GONE);
            tv_constellation.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(age)) {
            setAge(age);
        }
        if (!TextUtils.isEmpty(constellation)) {
            setConstellation(constellation);
        }

        setTextSize(textSize);

        if (ageTextColor != -1) {
            setAgeTextColor(ageTextColor);
        }
        if (constellationTextColor != -1) {
            setConstellationTextColor(constellationTextColor);
        }
        if (sexDrawableId != -1) {
            setSexDrawable(sexDrawableId);
        }
        typedArray.recycle();

        // Runs only when no constellation is given in XML; it hides the constellation view and
        // sets its text to the "unknown" string.
        if (TextUtils.isEmpty(constellation)) {
            setConstellation(null);
        }
    }

    private void init(Context context) {
        inflate(context, R.layout.view_sex_star_age, this);
        tv_sex_age = findViewById(R.id.tv_sex_age);
        tv_constellation = findViewById(R.id.tv_constellation);
        tv_hot_deep = findViewById(R.id.hot_deep);
        tv_hot_deep_description = findViewById(R.id.tv_hot_deep_description);
        tv_belong_bar = findViewById(R.id.tv_belong_bar);
    }


    /**
     * 同时设置年龄和星座
     */
    public void setAgeAndConstellationText(String age, String constellation) {
        // Always sets both, so an empty constellation here hides the label.
        setAge(age);
        setConstellation(constellation);
    }

    public void setAge(String tvString) {
        tv_sex_age.setText(tvString);
    }

    public void setAge(int age) {
        setAge(String.valueOf(age));
    }

    /**
     * Null or empty input hides the label but still writes the unknown string into it, so showing
     * the view later displays that placeholder. Text equal to the unknown string is shown
     * unchanged.
     */
    public void setConstellation(String constellationText) {
        if (TextUtils.isEmpty(constellationText)) {
            tv_constellation.setVisibility(GONE);
        } else {
            tv_constellation.setVisibility(VISIBLE);
        }
        if (ResourceUtils.getString(R.string.unknow).equals(constellationText)) {
            tv_constellation.setText(ResourceUtils.getString(R.string.unknow));
        } else {
            if(TextUtils.isEmpty(constellationText)){
                tv_constellation.setText(ResourceUtils.getString(R.string.unknow));
            }else {
                tv_constellation.setText(constellationText);
            }
        }
    }

    public void hideConstellation() {
        tv_constellation.setVisibility(GONE);
    }

    public void setBelongBar(String bar_name) {
        tv_belong_bar.setText(bar_name);
    }

    public void setTextSize(float size) {
        tv_sex_age.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tv_constellation.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tv_belong_bar.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tv_hot_deep.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tv_hot_deep_description.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public void setAgeTextColor(@ColorInt int color) {
        tv_sex_age.setTextColor(color);
    }

    public void setConstellationTextColor(@ColorInt int color) {
        tv_constellation.setTextColor(color);
    }

    /**
     * Values below zero are ignored. Otherwise sex is mapped through CommonConstants.Sex.fromInt:
     * boy and girl each set an icon on the left of the age text and a matching rounded background.
     * For any other value both ids stay -1 and are passed on as they are.
     */
    public void setSexDrawable(int sex) {
        if (sex < 0){
            return;
        }
        int sexResId = -1;
        int sexBgResId = -1;
        switch (CommonConstants.Sex.fromInt(sex)) {
            case boy://男
                sexResId = R.mipmap.icon_sex_boy;
                sexBgResId = R.drawable.shape_sex_boy_bg_round_rect;
                break;
            case girl:
                sexResId = R.mipmap.icon_sex_girl;
                sexBgResId = R.drawable.shape_sex_girl_bg_round_rect;
                break;
        }
        ViewUtils.setDrawableLeft(tv_sex_age, sexResId);
        tv_sex_age.setBackgroundResource(sexBgResId);
    }

    /**
     * The value is shown as its decimal string, so 35 becomes "35".
     */
    public void setHotDeep(int hotDeep){
        if (null != tv_hot_deep){
            tv_hot_deep.setText(hotDeep+"");
        }
    }
}
