/*
 * Builds a panel by inflating view_half_default_layout into this RelativeLayout, then reads up to
 * four styled attributes to set the image, the button label, whether the button shows and the tip
 * text. The setters below change the same three child views after construction. The text setters
 * ignore null or empty strings, and attaching a click listener also makes the button visible.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Inflates view_half_default_layout into itself and applies the DefualtLayoutView styleable: an
 * image, a button label, button visibility and tip text. The one-argument constructor inflates
 * the same layout with no styled attributes.
 */
public class DefualtLayoutHalfView extends RelativeLayout{
    /**
     * Image, tip text and button inside the inflated layout; initView looks up all three before
     * any setter can run.
     */
    private YzImageView mBg;
    private YzTextView mTips;
    private YzTextView mTipsBtn;

    public DefualtLayoutHalfView(Context context) {
        super(context,null);
        initView(context,null);
    }

    public DefualtLayoutHalfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        View convertView = LayoutInflater.from(context)
                .inflate(R.layout.view_half_default_layout, this, true);
        mBg = convertView.findViewById(R.id.img_bg);

        mTips = (YzTextView) convertView.findViewById(R.id.tv_tips);
        mTipsBtn = (YzTextView) convertView.findViewById(R.id.tv_btn);
        // The case labels below are indices into R.styleable.DefualtLayoutView, so they follow
        // that styleable's attribute order; getIndex yields only attributes that actually have a
        // value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefualtLayoutView);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            switch (attr) {
                case 0:
                    // A resource id of 0 means no image was given, so the layout's own image is
                    // kept.
                    int mSrc = ta.getResourceId(0, 0);
                    if(mSrc!=0){
                        mBg.setImageResource(mSrc);
                    }
                    break;
                case 1:
                    String dst = ta.getString(1);
                    mTipsBtn.setText(dst);
                    break;
                case 2:
                    // False removes the button with GONE, so it takes no room in the layout.
                    boolean isVisibility = ta.getBoolean(2,false);
                    if(isVisibility){
                        mTipsBtn.setVisibility(View.VISIBLE);
                    }else{
                        mTipsBtn.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    String txt = ta.getString(3);
                    mTips.setText(txt);
                    break;
            }
        }
        // TypedArray instances are pooled, so recycle after the last read and never read ta
        // afterwards.
        ta.recycle();
    }

    public void setEmptyResource(int resource){
        if(null!=mBg){
            mBg.setImageResource(resource);
        }
    }

    /**
     * 设置提示内容
     * @param tipsContent 提示内容
     */
    public void setTipsContent(String tipsContent){
        // Null or empty text is ignored, so this setter and setBtnContent can't clear text that is
        // already shown.
        if(null!=mTips&& StringUtils.isNotEmpty(tipsContent)){
            mTips.setText(tipsContent);
        }
    }

    /**
     * 设置提示btn内容
     * @param btnContent btn内容
     */
    public void setBtnContent(String btnContent){
        if(null!=mTipsBtn&& StringUtils.isNotEmpty(btnContent)){
            mTipsBtn.setText(btnContent);
        }
    }

    /**
     * A caller that only attaches a listener also shows the button, even if the styled attribute
     * hid it.
     */
    public void setBtnOnClick(OnClickListener onClickListener){
        if(null!=mTipsBtn){
            mTipsBtn.setVisibility(VISIBLE);
            mTipsBtn.setOnClickListener(onClickListener);
        }
    }

    public void setTipsBtnVisibility(boolean show){
        // Has no null check, unlike the other setters; every constructor inflates the button.
        mTipsBtn.setVisibility(show?View.VISIBLE:View.GONE);
    }
}
