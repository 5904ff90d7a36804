/*
 * Custom RelativeLayout that inflates a pager layout and gives its ControlScrollViewPager a single
 * page, a StartBroadcastLiveView built in code. Both constructors cast the Context to BaseActivity
 * and then run initView, so the view can only be created with a BaseActivity context. Swiping is
 * turned off unless a user config exists and its liveWaySwitch equals 1. Callers reach the
 * broadcast page through getStartStreamView. shareType is -1 until the page is built, then 1.
 * onClickAnchorLiveManageRules builds a rules text whose tail is gray and opens the
 * live-management rules web page when tapped.
 */
package com.live.naicha.ui.biz.startlive.createlive.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.constants.WebUrl;
import com.ixtevo.webview.helper.WebUrlHelper;
import com.ixtevo.widget.ControlScrollViewPager;
import com.live.naicha.R;
import com.live.naicha.helper.GoWebHelper;
import com.live.naicha.ui.widget.BaseViewPagerAdapter;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;

public class StartLiveAnchorViewPagerView extends RelativeLayout implements View.OnClickListener {

    /**
     * Handed to BaseViewPagerAdapter as its pages, so it must be filled before the adapter is
     * created.
     */
    protected ArrayList<View> mViews = new ArrayList<>();
    private BaseActivity context;
    /**
     * -1 until initItemView sets it to 1 during construction, so getShareType returns 1 after any
     * constructor finishes.
     */
    private int shareType = -1;
    private ControlScrollViewPager mViewPager;
    private StartBroadcastLiveView mStartStreamView;//直播开播信息房
    private YzTextView yztv_live_manage_rules;
    private View.OnClickListener mOnClickListener;

    public StartLiveAnchorViewPagerView(Context context) {
        super(context);
        // A context that is not a BaseActivity throws ClassCastException here, before any
        // inflation.
        this.context = (BaseActivity) context;
        initView();
    }

    public StartLiveAnchorViewPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (BaseActivity) context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_anchor_viewpager_layout, this, true);
        mViewPager = (ControlScrollViewPager) this.findViewById(R.id.viewPager);
        // Must run before the adapter is built, since it adds the only page to mViews.
        initItemView();
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(mViews);
        mViewPager.setAdapter(adapter);
        // A missing config is treated the same as a switch value other than 1: paging stays
        // locked.
        if (UserConfigHelper.getInstance().getConfig() == null || UserConfigHelper.getInstance().getConfig().liveWaySwitch != 1) {
            mViewPager.setCanScroll(false);
        }

    }

    private void initItemView() {
        mStartStreamView = new StartBroadcastLiveView(getContext());
        setCurrentShareType(1);
        shareType = 1;
        setH5TipsClick();
        mViews.add(mStartStreamView);
    }

    private void setH5TipsClick() {
    }

    public int getShareType() {
        return shareType;
    }

    private void setCurrentShareType(int index) {
    }


    public StartBroadcastLiveView getStartStreamView() {
        return mStartStreamView;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void onClickAnchorLiveManageRules() {
        String text = context.getResources().getString(R.string.broadcast_live_manage_rules);
        SpannableString spannableString = new SpannableString(text);
        // The rules string must contain the substring; otherwise indexOf returns -1 and setSpan
        // throws.
        int substringStartIndex = spannableString.toString().indexOf(context.getResources().getString(R.string.manage_rules_substring));
        int substringEndIndex = spannableString.toString().length();
        // The end is the full text length, so everything from the substring to the end of the text
        // is clickable.
        spannableString.setSpan(new AnchorLiveManageRulesClickable(), substringStartIndex, substringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.gray9_color)), substringStartIndex, substringEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yztv_live_manage_rules.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        yztv_live_manage_rules.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the press background that LinkMovementMethod draws over
        // the tapped span.
        yztv_live_manage_rules.setHighlightColor(context.getResources().getColor(R.color.transparent));
    }


    /**
     * Clickable span for the rules link: it keeps the default link styling but forces gray text,
     * and opens the rules page on tap.
     */
    private class AnchorLiveManageRulesClickable extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Runs after super, which applies the link color and underline, so the gray replaces
            // the link color while the underline stays.
            ds.setColor(context.getResources().getColor(R.color.gray9_color));
        }

        @Override
        public void onClick(View widget) {
            // Requires the hosting context to also implement BaseView, or this cast throws.
            BaseView baseView = (BaseView) getContext();
            // Resolves the rules page URL through WebUrlHelper and hands it to GoWebHelper to open
            // in a web view.
            GoWebHelper.getInstance().goWebShare(baseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES), true, false);
        }
    }

}
