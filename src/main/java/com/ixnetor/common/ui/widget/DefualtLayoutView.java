/*
 * Provides a placeholder view for empty or failed states: a background image, a tip text and an
 * optional button. The constructor inflates the layout, keeps the four children and fills them
 * from XML attributes. The setters later replace the image, tip or button, and noNetWork switches
 * everything to a no-network state in one call. setBtnOnClick attaches its listener only when the
 * button already has text, so setBtnContent or the default_btn_tips attribute must come first.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 默认样式的RelativeLayout
 */
public class DefualtLayoutView extends RelativeLayout {
    /**
     * 无数据显示的视图
     */
    private View rlEmptyRoot;
    /**
     * 失败的背景图片
     */
    private YzImageView mBg;
    private YzTextView mTips, mTipsBtn;


    public DefualtLayoutView(Context context) {
        this(context, null);
    }

    public DefualtLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View contentView = mInflater.inflate(R.layout.view_default_layout, this, true);
        rlEmptyRoot = contentView.findViewById(R.id.rl_default_empty_root);
        mBg = (YzImageView) contentView.findViewById(R.id.img_bg);
        mTips = (YzTextView) contentView.findViewById(R.id.tv_tips);
        mTipsBtn = (YzTextView) contentView.findViewById(R.id.tv_btn);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DefualtLayoutView);
        // A resource id of 0 means the attribute was not set, and then the image from the layout
        // is kept.
        int resourceId = ta.getResourceId(R.styleable.DefualtLayoutView_default_bg, 0);
        if (resourceId != 0) {
            mBg.setImageResource(resourceId);
        }
        // A missing tips attribute gives null, which leaves the text empty.
        String tips = ta.getString(R.styleable.DefualtLayoutView_default_tips);
        mTips.setText(tips);
        String btnTips = ta.getString(R.styleable.DefualtLayoutView_default_btn_tips);
        mTipsBtn.setText(btnTips);
        // The button stays GONE unless default_btn_visible is true, even when button text was
        // given.
        if (ta.getBoolean(R.styleable.DefualtLayoutView_default_btn_visible, false)) {
            mTipsBtn.setVisibility(View.VISIBLE);
        } else {
            mTipsBtn.setVisibility(View.GONE);
        }
        // The TypedArray goes back for reuse here and must not be read afterwards.
        ta.recycle();
    }

    public void setEmptyRootBgColor(int color) {
        // The argument is converted through ResourceUtils.getColor before being set as the
        // background.
        rlEmptyRoot.setBackgroundColor(ResourceUtils.getColor(color));
    }

    public void setEmptyResource(int mipmapResId) {
        if (mBg != null) {
            mBg.setImageResource(mipmapResId);
        }
    }

    public TextView getTipsTextView() {
        return mTips;
    }

    public void setTipsContent(CharSequence content) {
        // An empty string leaves the current tip in place instead of clearing it.
        if (mTips != null && StringUtils.isNotEmpty(content.toString())) {
            mTips.setText(content);

        }
    }

    /**
     * Same rule as setTipsContent, for a String tip: empty input keeps the old text.
     */
    public void setTipContent(String tip) {
        if (mTips != null && StringUtils.isNotEmpty(tip.toString())) {
            mTips.setText(tip);
        }
    }

    public void setBtnContent(String btnTips) {
        if (mTipsBtn != null) {
            // Non-empty text shows the button and empty or null text hides it, so its visibility
            // follows its text.
            if (StringUtils.isNotEmpty(btnTips)) {
                mTipsBtn.setText(btnTips);
                mTipsBtn.setVisibility(VISIBLE);
            } else {
                mTipsBtn.setVisibility(GONE);
            }
        }
    }

    public void setBtnOnClick(OnClickListener onClickListener) {
        // The listener is set, and the button shown, only when the button has text; with empty
        // text the call does nothing.
        if (mTipsBtn != null && !"".equals(mTipsBtn.getText().toString())) {
            mTipsBtn.setVisibility(View.VISIBLE);
            mTipsBtn.setOnClickListener(onClickListener);
        }
    }

    public void setTipsBtnVisibility(boolean ok) {
        // Unlike setBtnContent this ignores the text, so it can show a button with no label.
        mTipsBtn.setVisibility(ok?View.VISIBLE:View.GONE);
    }

    /**
     * Also makes this whole view visible, swaps in the no-network image and tip, and hides the
     * button whatever earlier calls set.
     */
    public void noNetWork(){
        setVisibility( View.VISIBLE);
        mBg.setImageResource(R.mipmap.icon_no_network_bg);
        mTips.setText(R.string.no_network_please_try_later);
        mTipsBtn.setVisibility(GONE);
    }

}
