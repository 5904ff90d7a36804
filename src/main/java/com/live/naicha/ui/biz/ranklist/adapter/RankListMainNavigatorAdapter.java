/*
 * Supplies tab titles for a MagicIndicator CommonNavigator on the ranking main screen. The
 * constructor copies the given titles into an owned list, and getCount reports its size.
 * getTitleView inflates a custom layout per index, and the navigator's selected and deselected
 * callbacks switch its text colour, weight and small indicator image. Taps are forwarded as the
 * tab index to a TabTitleClickListener, so page switching is left to the caller.
 */
package com.live.naicha.ui.biz.ranklist.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtevo.utils.CollectionsUtils;
import com.live.naicha.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RankListMainNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * This is an owned copy of the titles; later changes to the caller's list are not seen here.
     */
    private List<String> mTitleList = new ArrayList<>();
    private TabTitleClickListener mTitleClickListener;
    private Context mContext;

    public RankListMainNavigatorAdapter(Context context, List<String> mTitleList, TabTitleClickListener tabTitleClick) {

        this.mContext = context;

        this.mTitleClickListener = tabTitleClick;

        // A null or empty list leaves this copy empty, so getCount returns 0 and no tabs are
        // built.
        if (!CollectionsUtils.isEmpty(mTitleList)) {
            this.mTitleList.clear();
            this.mTitleList.addAll(mTitleList);
        }
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        // The view is built with the stored context; the context argument of this method is not
        // used.
        CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
        View customLayout = LayoutInflater.from(mContext).inflate(R.layout.tab_rank_main_text, null);
        titleView.setContentView(customLayout);

        TextView tabView = customLayout.findViewById(R.id.tv_tab_rank_main);
        ImageView tabIndicator = customLayout.findViewById(R.id.iv_tab_feather_indicator);
        tabView.setText(mTitleList.get(index));

        // 默认第一个Tab字体加粗
        if (index == 0) {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The lambda captures index, so each tab reports its own position; no click is sent when
        // no listener was given.
        titleView.setOnClickListener(v -> {
            // 点击切换到指定Tab
            if (mTitleClickListener != null) {
                mTitleClickListener.onTabTitleClick(index);
            }
        });

        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {

                // Selection styling uses the highlighted colour, bold text and a visible indicator
                // image; onDeselected below reverses all three.
                tabView.setTextColor(mContext.getResources().getColor(R.color.tab_indicator_select_color));
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabIndicator.setVisibility(View.VISIBLE);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tabView.setTextColor(mContext.getResources().getColor(R.color.tab_indicator_normal_color));
                tabView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabIndicator.setVisibility(View.INVISIBLE);
            }

            // Swipe progress is ignored, so styles switch only when selection changes, not
            // gradually during a drag.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No shared indicator is supplied; the per-tab image toggled in the callbacks marks the
        // selected tab.
        return null;
    }

    /**
     * Receives the index of a tapped tab; the adapter itself changes no selection state on click.
     */
    public interface TabTitleClickListener {
        /**
         * @param index tab index
         */
        void onTabTitleClick(int index);
    }
}
