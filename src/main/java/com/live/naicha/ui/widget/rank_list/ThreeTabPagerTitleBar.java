/*
 * Title bar with back and help icons, three tab labels (charm, rich, family) and a page indicator
 * bound to a ViewPager. Clicks go to OnTitleBarClickListener. A tab click first highlights that
 * label in white and dims the other two to white80. The changeTo methods apply the same highlight
 * without a callback.
 */
package com.live.naicha.ui.widget.rank_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ThreeTabPagerTitleBar extends RelativeLayout implements View.OnClickListener {
    private YzImageView yiv_back, yiv_help;
    private TextView ytv_tab_charm, ytv_tab_rich, ytv_tab_family;
    private OnTitleBarClickListener onTitleBarClickListener;

    public ThreeTabPagerTitleBar(Context context) {
        super(context);
        init(context);
    }

    public ThreeTabPagerTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_tab_three_pager_title_bar, this);
        yiv_back = findViewById(R.id.yiv_back);
        yiv_help = findViewById(R.id.yiv_help);
        ytv_tab_charm = findViewById(R.id.ytv_tab_charm);
        ytv_tab_rich = findViewById(R.id.ytv_tab_rich);
        ytv_tab_family = findViewById(R.id.ytv_tab_family);
        yiv_back.setOnClickListener(this);
        yiv_help.setOnClickListener(this);
        ytv_tab_charm.setOnClickListener(this);
        ytv_tab_rich.setOnClickListener(this);
        ytv_tab_family.setOnClickListener(this);
    }

    /**
     * The indicator is looked up on each call, so the layout must contain R.id.indicator.
     */
    public void setViewPagerForIndicator(ViewPager viewPager) {
        CirclePageIndicator indicator = findViewById(R.id.indicator);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is dropped, including the tab highlight.
        if (null == onTitleBarClickListener) return;
        switch (v.getId()) {
            case R.id.yiv_back:
                onTitleBarClickListener.backClick();
                break;
            case R.id.yiv_help:
                onTitleBarClickListener.helpClick();
                break;
            case R.id.ytv_tab_charm:
                changeTabState(ytv_tab_charm);
                onTitleBarClickListener.charmTabClick();
                break;
            case R.id.ytv_tab_rich:
                changeTabState(ytv_tab_rich);
                onTitleBarClickListener.richTabClick();
                break;
            case R.id.ytv_tab_family:
                changeTabState(ytv_tab_family);
                onTitleBarClickListener.familyTabClick();
                break;
        }
    }

    /**
     * All three labels are dimmed first, so exactly one is white afterwards.
     */
    private void changeTabState(TextView textView) {
        ytv_tab_charm.setTextColor(getResources().getColor(R.color.white80));
        ytv_tab_rich.setTextColor(getResources().getColor(R.color.white80));
        ytv_tab_family.setTextColor(getResources().getColor(R.color.white80));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Changes only the highlight; the listener is not called.
     */
    public void changeToCharmTab() {
        changeTabState(ytv_tab_charm);
    }

    public void changeToRichTab() {
        changeTabState(ytv_tab_rich);
    }

    public void changeToFamilyTab() {
        changeTabState(ytv_tab_family);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    public interface OnTitleBarClickListener {
        void backClick();

        void helpClick();

        void charmTabClick();

        void richTabClick();

        void familyTabClick();
    }
}
