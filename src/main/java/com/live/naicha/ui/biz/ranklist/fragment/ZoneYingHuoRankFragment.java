/*
 * Hosts three rank pages (day, week, all) for a uid from the FragmentIntent in a ViewPager, with a
 * MagicIndicator tab strip bound to it, and shows the score and rank for the selected page. TITLE
 * is built in onCreate. It must exist before initView reads it for the pager adapter and the tab
 * count. initView registers with the event bus, builds the page list, attaches the adapter and
 * page listener, and then sets up the indicator. Selecting a page records mCurrentPage and logs an
 * analytics event, and LiveYingHuoEvent posts update the texts only for the matching page. The bus
 * registration is undone in onDestroyView.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.common.event.bus.EventBus;
import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankListDialogBinding;
import com.live.naicha.entity.eventbus.LiveYingHuoEvent;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Description: 贵人榜
 */
public class ZoneYingHuoRankFragment extends YzBaseFragment<FragmentRankListDialogBinding, NullModel, NullPresenter> implements
        ViewPager.OnPageChangeListener {


    private YZTitleBar mYZTitleBar;
    private MagicIndicator mPageIndicator;

    /**
     * Static, so it is shared by all instances and rebuilt on every onCreate; its order must match
     * mFragmentList, since tab i switches to page i.
     */
    protected static String[] TITLE;
    protected static final String UID = "uid";
    private ViewPager mFragmentVp;
    private FragmentVpAdapter mFragmentAdapter;
    /**
     * Pages at pager positions 0, 1 and 2: day, week, all.
     */
    protected List<BaseFragment> mFragmentList = new ArrayList<>();
    private YzTextView mScore;
    private YzTextView mRank;
    private RelativeLayout mRelativeLayout;
    private RelativeLayout mRlRank;
    private String uid;
    /**
     * Selected pager position, starting at 0. onEvent compares it with each event's page index.
     */
    private int mCurrentPage = 0;

    /**
     * Starts this screen from any BaseView, with the uid passed through the FragmentIntent.
     */
    public static void go2ZoneYingHuoRankFragment(BaseView baseActivity, String uid) {
        FragmentIntent fragmentIntent = new FragmentIntent(ZoneYingHuoRankFragment.class);
        fragmentIntent.putString(UID, uid);
        baseActivity.startFragment(fragmentIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved from resources here, three titles for the three pages built in initView.
        TITLE = new String[]{ResourceUtils.getString(R.string.rank_day), ResourceUtils.getString(R.string.rank_week), ResourceUtils.getString(R.string.rank_month)};
    }

    @Override
    protected void initExtra(FragmentIntent fragmentIntent) {
        super.initExtra(fragmentIntent);
        if (fragmentIntent != null)
            uid = fragmentIntent.getString(UID);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initView();
    }

    private void initView() {
        // Registered before the child pages are created; the matching unregister is in
        // onDestroyView.
        EventBus.get().register(this);
        // Cleared first so that a rebuilt view does not add a second set of three pages.
        mFragmentList.clear();
        mFragmentList.add(ZoneYingHuoDayRankFragment.newInstance(uid));
        mFragmentList.add(ZoneYingHuoWeekRankFragment.newInstance(uid));
        mFragmentList.add(ZoneYingHuoAllRankFragment.newInstance(uid));
        mYZTitleBar = binding.titleBar;
        mYZTitleBar.setVisibility(View.VISIBLE);
        mYZTitleBar.getLeftView().setOnClickListener(v -> finish());
        mScore = binding.tvGuirenNum;
        mRank = binding.tvGuirenRankNum;
        mPageIndicator = binding.rankIndicator;
        mFragmentVp = binding.fragmentVp;
        mRelativeLayout = binding.rlGuirenListTitle;
        mRlRank = binding.rlRank;
        // The adapter gets the page list and TITLE together, so both must have the same length.
        mFragmentAdapter = new FragmentVpAdapter(fragmentManager, mFragmentList, TITLE);
        mFragmentVp.setAdapter(mFragmentAdapter);
        // Page changes arrive in onPageSelected below.
        mFragmentVp.addOnPageChangeListener(this);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final List<String> titleList = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, tabs size to their text plus padding instead of sharing the width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count comes from TITLE, not from mFragmentList.
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title fades between the normal and selected colours as the pager scrolls.
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResColor(R.color.black11));
                colorTransitionPagerTitleView.setSelectedColor(getResColor(R.color.tab_indicator_select_color));
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                colorTransitionPagerTitleView.setPadding(DensityUtil.dip2px(10), 0, DensityUtil.dip2px(10), 0);
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping tab index moves the pager to the same index; the indicator
                        // follows through the binding below.
                        mFragmentVp.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn, so the selected tab is shown by colour only.
                return null;
            }
        });
        mPageIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the tab strip.
        ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Recorded first so that events arriving afterwards are filtered against the new page.
        mCurrentPage = position;
        clearScoreAndRank(position);
        selectIndicator(position);
    }


    @Subscribe
    public void onEvent(LiveYingHuoEvent event) {
        //只处理当前页的事件
        if (mCurrentPage != event.mCurrentPage) {
            // E.g. on the week tab (1), an event for page 0 is dropped.
            return;
        }
        mScore.setText(event.score + "");
        // A rank of 0 shows the no_rank text; any other rank, e.g. 3, shows as "3".
        mRank.setText(event.rank == 0 ? getResources().getString(R.string.no_rank) : event.rank + "");
        mScore.setVisibility(View.VISIBLE);
        mRank.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so a destroyed view gets no more events.
        EventBus.get().unregister(this);
    }


    /**
     * 点击Tab时，如需做埋点特殊处理写在这里
     */
    public void selectIndicator(int position) {
        // Positions 0, 1 and 2 send the today, week and month event ids; any other position sends
        // nothing.
        switch (position) {
            case 0:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_today");
                break;
            case 1:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_week");
                break;
            case 2:
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), "me_giftgot_rank_month");
                break;
            default:
                break;
        }
    }

    private void clearScoreAndRank(int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_list_dialog;
    }

}
