/*
 * Inflates a data-bound layout into itself and shows a gender icon with a tinted background plus
 * an age number. setGender and setAge can be called alone or together through setSexAge;
 * setSexFromVideo uses its own backgrounds on this view, text colours and a 9sp age size, and can
 * hide the whole view. The age unit view is set to GONE on every path that shows or hides the age.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.databinding.ViewSexLayoutBinding;
import com.ixnetor.common.util.ResourceUtils;

/**
 * Desc 性别年龄
 */
public class SexAgeView extends LinearLayout {

    private LinearLayout rootView;
    private YzImageView sexIcon;
    private YzTextView ageTv;
    private YzTextView mAgeUnitTv;

    public SexAgeView(Context context) {
        this(context, null);
    }

    public SexAgeView(Context context, AttributeSet attrs) {
        // initView must run first because parseAttrs writes to the text views it binds.
        super(context, attrs);
        initView(context);
        parseAttrs(attrs, context);
    }

    private void parseAttrs(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SexAgeView);
        // A colour of 0 counts as "not set", so a fully transparent colour cannot be applied
        // through the attribute.
        int ageColor = a.getColor(R.styleable.SexAgeView_age_color, 0);
        if (ageColor != 0) {
            ageTv.setTextColor(ageColor);
            mAgeUnitTv.setTextColor(ageColor);
        }
        a.recycle();
    }

    private void initView(Context context) {
        ViewSexLayoutBinding viewSexLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout
                .view_sex_layout, this, true);
        rootView = viewSexLayoutBinding.rootView;
        sexIcon = viewSexLayoutBinding.sexIcon;
        ageTv = viewSexLayoutBinding.ageTv;
        mAgeUnitTv = viewSexLayoutBinding.ageUnitTv;
    }

    /**
     * 1 maps to the boy style, 0 to the girl style, and any other value, such as 2 or -1, to the
     * private style.
     */
    public void setGender(int gender) {
        if (1 == gender) { // 男
            rootView.setBackgroundResource(R.drawable.shape_sex_boy_bg);
            sexIcon.setImageResource(R.mipmap.icon_sex_boy);
        } else if (0 == gender) { // 女
            rootView.setBackgroundResource(R.drawable.shape_sex_girl_bg);
            sexIcon.setImageResource(R.mipmap.icon_sex_girl);
        } else { // 保密
            rootView.setBackgroundResource(R.drawable.shape_sex_private_bg);
            sexIcon.setImageResource(R.mipmap.icon_sex_private);
        }
    }

    /**
     * Age 0 hides the number; any other value, negatives included, is shown as plain digits.
     */
    public void setAge(int age) {
        if (0 == age) {
            ageTv.setVisibility(GONE);
            mAgeUnitTv.setVisibility(GONE);

        } else {
            ageTv.setVisibility(VISIBLE);
            mAgeUnitTv.setVisibility(GONE);
            ageTv.setText(age + "");

        }
    }


    public void setSexAge(int gender, int age) {
        setGender(gender);
        setAge(age);
    }

    /**
     * Backgrounds are set on this view, not rootView, so a rootView background left by setGender
     * stays underneath; text colours set here replace the one from the age_color attribute.
     */
    public void setSexFromVideo(int gender, int age) {
        setVisibility(View.VISIBLE);

        if (1 == gender) { // 男
            setBackgroundResource(R.drawable.shape_sex_boy_bg1);
            sexIcon.setImageResource(R.mipmap.icon_sex_video_boy);
            ageTv.setTextColor(ResourceUtils.getColor(R.color.sex_color_blue));
            sexIcon.setVisibility(VISIBLE);
        } else if (0 == gender) { // 女
            setBackgroundResource(R.drawable.shape_sex_girl_bg1);
            sexIcon.setImageResource(R.mipmap.icon_sex_video_girl);
            ageTv.setTextColor(ResourceUtils.getColor(R.color.verified_pink));
            sexIcon.setVisibility(VISIBLE);
        } else { // 保密
            setBackgroundResource(R.drawable.shape_sex_private_bg1);
            sexIcon.setImageResource(R.mipmap.icon_sex_private);
            sexIcon.setVisibility(GONE);
            ageTv.setTextColor(ResourceUtils.getColor(R.color.sex_private_bg));
            // Hides the view only for the private style with no age; the age branch below makes it
            // visible again whenever age is non-zero.
            if (age == 0) {
                setVisibility(View.GONE);
            }
        }
        if (0 == age) {
            ageTv.setVisibility(GONE);
            mAgeUnitTv.setVisibility(GONE);

        } else {
            ageTv.setVisibility(VISIBLE);
            mAgeUnitTv.setVisibility(GONE);
            ageTv.setText(age + "");
            // The 9sp size persists, so later setAge calls keep it.
            ageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,9);
            setVisibility(View.VISIBLE);
        }
        setGravity(Gravity.CENTER);

    }
}
