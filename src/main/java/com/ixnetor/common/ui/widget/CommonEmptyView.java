/*
 * An empty-state panel with an icon, an optional large icon and a tip text, inflated from a fixed
 * layout into this RelativeLayout. Constructors take an optional tip string resource and a bottom
 * offset in dp; an XML bottom_offset attribute, if nonzero, replaces that offset, which becomes
 * bottom padding of the inner container. The tip can carry a clickable span that calls an
 * OnTipsClickListener, and the view consumes every touch it receives.
 */
package com.ixnetor.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixnetor.common.R;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

public class CommonEmptyView extends RelativeLayout {

    private YzTextView ytvEmtpytip;
	private ImageView mIvEmpty;
	private ImageView iv_big_empty;
	private String defaultTips;
	private RelativeLayout layoutEmptyRoot;
	/**
	 * Bottom padding in pixels for the inner container, applied once during init.
	 */
	private int bottomOffset=0;
	private LinearLayout mContainer;
	private OnTipsClickListener onTipsClickListener;

    public CommonEmptyView(Context context) {
    	// A tip resource of -1 fails the positive check below, so the layout's own tip text stays.
    	this(context,-1,0);
    }

    public CommonEmptyView(Context context,int tipsResid) {
    	this(context, null, tipsResid, 0);
    }
    public CommonEmptyView(Context context,int tipsResid,float bottomOffset) {
    	this(context, null, tipsResid, bottomOffset);
    }
    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context,attrs,-1,0);
    }

    public CommonEmptyView(Context context, AttributeSet attrs,int tipsResid,float bottomOffset) {
    	super(context,attrs);
    	if(tipsResid>0){
    		defaultTips=ResourceUtils.getString(tipsResid);
    	}
    	// Converted from dp to pixels before init, which may still replace it from XML.
    	this.bottomOffset=DensityUtil.dip2px(bottomOffset);
    	init(context,attrs);
	}
    
    public void setBigEmptyIcon(int icon){
    	iv_big_empty.setVisibility(View.VISIBLE);
    	iv_big_empty.setBackground(ResourceUtils.getDrawable(icon));
    }
    
	private void init(Context context,AttributeSet atts) {
    	View.inflate(context, R.layout.layout_common_empty_view, this);
    	ytvEmtpytip = (YzTextView) findViewById(R.id.ytv_empty_tips);
    	layoutEmptyRoot = (RelativeLayout) findViewById(R.id.layout_empty_root);
    	mIvEmpty = (ImageView) findViewById(R.id.iv_empty);
    	iv_big_empty = (ImageView) findViewById(R.id.iv_big_empty);
    	mContainer = (LinearLayout) findViewById(R.id.ll_container);
    	// Attributes are read only for XML inflation; a dimension of 0 keeps the constructor's
    	// offset.
    	if(atts!=null){
	    	TypedArray ta = context.obtainStyledAttributes(atts, R.styleable.CommonEmptyView);
	    	int b=ta.getDimensionPixelSize(R.styleable.CommonEmptyView_bottom_offset, 0);
	    	if(b!=0){
	    		this.bottomOffset=b;
	    	}
	    	ta.recycle();
    	}
    	// Padding is applied once here; later offset changes go through setMarginBottom, which
    	// sets the container's bottom margin instead.
    	mContainer.setPadding(0, 0, 0, bottomOffset);
    	if(defaultTips!=null){
    		ytvEmtpytip.setText(defaultTips);
    	}
	}
    
    /**
     * @return 空页面
     */
    public RelativeLayout getLayoutEmptyRoot() {
		return layoutEmptyRoot;
	}
    
    public void setMarginBottom(int marginBottom){
    	LinearLayout ll = (LinearLayout) this.findViewById(R.id.ll_container);
    	RelativeLayout.LayoutParams lp = (LayoutParams) ll.getLayoutParams();
    	// Only the layout params object is changed; the new margin shows once the view is laid out
    	// again.
    	lp.bottomMargin = marginBottom;
    }
    
    public void setEmptyTip(String tip){
    	ytvEmtpytip.setText(tip);
    }
    
    public void setEmptyTipsColor(int resId){
    	// The argument is passed straight to setTextColor, so it must be a color value rather than
    	// a resource id.
    	ytvEmtpytip.setTextColor(resId);
	}

    public void setOnTipsClickListener(OnTipsClickListener onTipsClickListener) {
        this.onTipsClickListener = onTipsClickListener;
    }

    public void setEmptyIcon(int iconId){
    	mIvEmpty.setImageResource(iconId);
    }
    
    /**
     * 设置背景颜色
     */
    public void setBackcolor(int resId){
    	// Like setEmptyTipsColor, this takes a color value, not a resource id.
    	layoutEmptyRoot.setBackgroundColor(resId);
    }
    
    /**
     * 设置背景图
     */
    public void setBackgroundBg(int resId){
    	layoutEmptyRoot.setBackgroundResource(resId);
    }

	/**
	 * start and end are character indices into text, end exclusive; for "Tap to retry" with 7 and
	 * 12, only "retry" becomes clickable.
	 */
	public void setlinkTextClick(String text,int start,int end) {
		SpannableString spannableString = new SpannableString(text);
		AgreementClickable agreementClickable = new AgreementClickable();
		spannableString.setSpan(agreementClickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ytvEmtpytip.setText(spannableString);
		//如果想让TextView点击事件生效，此方法必须调用
		ytvEmtpytip.setMovementMethod(LinkMovementMethod.getInstance());
	}

    public void setEmptyImage(int resId){
    	mIvEmpty.setImageResource(resId);
    }

    public void setYzPigVisiable(boolean isSetVisiable){
    	if(isSetVisiable){
			mIvEmpty.setVisibility(VISIBLE);
		}else {
			mIvEmpty.setVisibility(GONE);
		}
	}

	public void setEmptyIconVisibility(int v){
    	mIvEmpty.setVisibility(v);
	}

	private class AgreementClickable extends ClickableSpan {
		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			// super sets the link color and underline; the color is then replaced with a resource
			// color while the underline stays.
			ds.setColor(getResources().getColor(R.color.firefly_text_color));
		}
		@Override
		public void onClick(View widget) {
			// Clicking the span does nothing until a listener is set.
			if (onTipsClickListener != null) {
                onTipsClickListener.onTipClick();
            }
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes every touch, so touches on the empty area never reach views
		// behind it.
		return true;
	}

    public interface OnTipsClickListener {
        void onTipClick();
    }

}
