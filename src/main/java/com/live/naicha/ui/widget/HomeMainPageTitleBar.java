/*
 * A title bar inflated from layout_homepage_house_titlebar with a user picture, two tabs and an
 * open-house label, all reporting clicks through one OnTitleBarClickListener. A tab click first
 * moves the highlight to the tapped tab and then notifies the listener. changeToCityTab and
 * changeToWorldTab move the highlight without notifying. On request, a page indicator in the same
 * layout is bound to a ViewPager.
 */
package com.live.naicha.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * 首页titlebar
 */
@Deprecated
public class HomeMainPageTitleBar extends LinearLayout implements View.OnClickListener {
    private OnTitleBarClickListener onTitleBarClickListener;
    private YzImageView yivUserface;
    private TextView tvTabLive;
    private TextView tvTabRankList;
    private TextView tvOpenHouse;

    public HomeMainPageTitleBar(Context context) {
        super(context);
        init(context);
    }

    public HomeMainPageTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_homepage_house_titlebar, this);
        yivUserface = (YzImageView) findViewById(R.id.yiv_userface);
        tvTabLive = (TextView) findViewById(R.id.tv_tab_live);
        tvTabRankList = (TextView) findViewById(R.id.tv_tab_rank_list);
        tvOpenHouse = (TextView) findViewById(R.id.tv_open_house);
        // This view is the single click handler for all four children; onClick tells them apart by
        // view id.
        yivUserface.setOnClickListener(this);
        tvTabLive.setOnClickListener(this);
        tvTabRankList.setOnClickListener(this);
        tvOpenHouse.setOnClickListener(this);
    }

    public void setViewPagerForIndicator(ViewPager viewPager){
        CirclePageIndicator indicator  = (CirclePageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
    }


    /**
     * Exposes the user picture view so callers can load an image into it; its clicks still go to
     * userfaceClick.
     */
    public YzImageView getUserfaceView() {
        return yivUserface;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing at all, not even the tab highlight change.
        if (onTitleBarClickListener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.yiv_userface:
                onTitleBarClickListener.userfaceClick();
                break;
            case R.id.tv_tab_rank_list:
                changeTabState(tvTabRankList);
                onTitleBarClickListener.rankListTabClick();
                break;
            case R.id.tv_tab_live:
                changeTabState(tvTabLive);
                onTitleBarClickListener.liveTabClick();
                break;
            case R.id.tv_open_house:
                onTitleBarClickListener.liveClick();
                break;
        }
    }

    /**
     * Dims both tabs to white80 first and then brightens only the given one, so exactly one tab
     * looks chosen afterwards.
     */
    private void changeTabState(TextView tv) {
        tvTabLive.setTextColor(getResources().getColor(R.color.white80));
        tvTabRankList.setTextColor(getResources().getColor(R.color.white80));
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Highlights the live tab, as changeToWorldTab does for the rank list tab; neither calls the
     * listener.
     */
    public void changeToCityTab() {
        changeTabState(tvTabLive);
    }

    public void changeToWorldTab() {
        changeTabState(tvTabRankList);
    }


    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    /**
     * Callbacks for the four clickable children: picture, live tab, rank list tab and open-house
     * label.
     */
    public interface OnTitleBarClickListener {
        void userfaceClick();

        void liveTabClick();

        void rankListTabClick();

        void liveClick();
    }

    public void setLiveText(String city) {
        tvTabLive.setText(city);
    }

    public void displayOpenHouse(boolean show) {
        tvOpenHouse.setText(R.string.start_live);
    }
}
