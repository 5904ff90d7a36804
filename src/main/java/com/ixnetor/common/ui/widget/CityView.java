/*
 * Shows a city name next to an image, inflated from a fixed layout and styled from XML attributes.
 * Null or empty addresses display a dash.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.R;

public class CityView extends LinearLayout {

    private YzTextView mCityNameTv;
    private YzImageView mCityImage;

    public CityView(Context context) {
        this(context, null);
    }

    public CityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated first, because parseAttr writes the parsed attributes into
        // the inflated views.
        initView();
        parseAttr(context, attrs);
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_city_address_layout, this, true);
        mCityNameTv = (YzTextView) view.findViewById(R.id.city_name);
        mCityImage = (YzImageView) view.findViewById(R.id.city_image);
    }

    private void parseAttr(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CityView);

        // Each attribute defaults to 0 and 0 means not set; getDimension already returns pixels,
        // hence the pixel unit below.
        float textSize=a.getDimension(R.styleable.CityView_city_text_size, 0);
        if(textSize!=0){
            mCityNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // Because 0 is the unset marker, a fully transparent black color given in XML is ignored.
        int textColor=a.getColor(R.styleable.CityView_city_text_color,0);
        if(textColor!=0){
            mCityNameTv.setTextColor(textColor);
        }

        int imageId=a.getResourceId(R.styleable.CityView_city_imageview,0);
        if(imageId!=0){
            mCityImage.setImageResource(imageId);
        }
        // The limit is applied as a maximum width in ems, and only when it is positive.
        int lengthLimit=a.getInteger(R.styleable.CityView_city_text_limit_length,0);
        if(lengthLimit>0){
            mCityNameTv.setMaxEms(lengthLimit);
        }
        a.recycle();
    }

    /**
     * 设置地址图标可见
     * */
    public void setIconVisible(int visiable){
    	mCityImage.setVisibility(visiable);
    }
    
    public void setAddress(String address) {
        // For example, setAddress(null) or setAddress("") shows "-".
        if (mCityNameTv != null && StringUtils.isNotEmpty(address)) {
            mCityNameTv.setText(address);
        } else {
            mCityNameTv.setText("-");
        }
    }
}
