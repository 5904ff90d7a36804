/*
 * Hosts a horizontally paged set of rank child fragments under a MagicIndicator tab strip, and
 * leaves the titles, the child fragments and the reaction to a selected page to subclasses.
 * initView asks the subclass for TITLE and mFragmentList, builds the pager adapter from them, and
 * then wires the indicator to the pager. Taps on a tab move the pager, and pager changes come back
 * through onPageSelected. A week or month choice made inside the indicator sets isLastWeek or
 * isLastMonth and then calls the getRankDataForSomeTime hook. The fragment is registered on the
 * EventBus from initView until onDestroy.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.common.event.bus.EventBus;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentRankSecondIndidatorBinding;
import com.live.naicha.ui.biz.ranklist.adapter.RankIndicatorAdapter;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.BaseModel;
import com.ixnetor.common.base.BasePresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 排行榜指示器root类
 *
 */
public abstract class RankIndicatorFragment<T extends FragmentRankSecondIndidatorBinding, M extends BaseModel, P extends BasePresenter> extends YzBaseFragment<T, M, P> implements ViewPager.OnPageChangeListener
{
    public static final int RANK_TYPE_YINGHUO = 1;          //萤火虫对应的类型
    public static final int RANK_TYPE_GEM = 2;              //宝石对应的类型
    public static final int RANK_TYPE_VIDEO = 3;            //视频类型
    public static final int RANK_TYPE_YINGHUO_HOUR = 0;     //巅峰对应的类型
    public static final int RANK_TYPE_YINGHUO_DAY = 1;      //日对应的类型
    public static final int RANK_TYPE_YINGHUO_WEEK = 2;     //周对应的类型
    public static final int RANK_TYPE_YINGHUO_MONTH = 3;    //月对应的类型
    public static final int RANK_TYPE_GEM_HOUR = 4;         //宝石巅峰对应的类型
    public static final int RANK_TYPE_GEM_DAY = 5;          //宝石日对应的类型
    public static final int RANK_TYPE_GEM_WEEK = 6;         //宝石周对应的类型
    public static final int RANK_TYPE_GEM_MONTH = 7;        //宝石月对应的类型
    public static final int RANK_TYPE_PK_WEEK = 8;          //PK周榜
    public static final int RANK_TYPE_PK_ALL = 9;           //PK总榜

    protected ViewPager mFragmentVp;//切换
    protected YZTitleBar mYzTitleBar;
    protected MagicIndicator mPageIndicator;
    protected RankIndicatorAdapter mIndicatorAdapter;
    /**
     * initFragment must fill this list, because the pager adapter is built from it right after
     * initFragment returns.
     */
    protected List<BaseFragment> mFragmentList = new ArrayList<>();
    private FragmentVpAdapter mFragmentAdapter;
    protected String[] TITLE;
    /**
     * Starts at the first page and then follows each page the pager reports as selected.
     */
    protected int selectedPosition = 0;
    protected int tabTitleDefaultPadding = 5;
    public boolean currentPage;
    public boolean isLastWeek;
    public boolean isLastMonth;
    private OnMagicIndicatorListener mOnMagicIndicatorListener;
    protected int rankType;
    public int onPageScrollPage;
    public static final int RANK_WEEK = 8;
    public static final int RANK_MONTH = 7;

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_rank_second_indidator;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        super.initView(savedInstanceState);
        mYzTitleBar = binding.yzTitleBar;
        EventBus.get().register(this);
        // initTitle and initFragment must run before the adapter and indicator are built, because
        // both read TITLE and mFragmentList.
        initTitle();
        initFragment();
        mPageIndicator = binding.rankIndicator;
        mPageIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // Removing the listener first means onFinishListener fires only once, after the
                // first layout pass, and not on every later relayout.
                mPageIndicator.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mOnMagicIndicatorListener != null)
                {
                    mOnMagicIndicatorListener.onFinishListener();
                }
            }
        });
        mFragmentVp = binding.fragmentVp;
        mFragmentAdapter = new FragmentVpAdapter(fragmentManager, mFragmentList, TITLE);
        mFragmentVp.setAdapter(mFragmentAdapter);
        mFragmentVp.addOnPageChangeListener(this);
        initMagicIndicator();
    }

    //初始化顶部Fragment
    public abstract void initFragment();

    //初始化Title
    public abstract void initTitle();

    //选中指示器
    public abstract void selectIndicator(int selectedPosition);

    //初始化指示器
    protected void initMagicIndicator()
    {
        // TITLE must have been set by initTitle, because Arrays.asList throws on a null array.
        List<String> mTitle = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        // A tab tap only moves the pager, and the page change then comes back through
        // onPageSelected; null is returned only to satisfy the callback's signature.
        mIndicatorAdapter = new RankIndicatorAdapter(this, getRankType(), mTitle, mPageIndicator, position -> {
            mFragmentVp.setCurrentItem(position);
            return null;
        });
        // A type of 2 updates isLastWeek and any other type updates isLastMonth, and the flag is
        // true only when totalWeek is 1; for example (1, 2) sets isLastWeek to true and (0, 3)
        // sets isLastMonth to false.
        mIndicatorAdapter.setOnRankTimeSelect((totalWeek, type) -> {
            if (type == 2)
            {
                isLastWeek = totalWeek == 1;
            } else
            {
                isLastMonth = totalWeek == 1;
            }
            getRankDataForSomeTime();
            return null;
        });
        commonNavigator.setAdapter(mIndicatorAdapter);
        mPageIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so the
        // highlighted tab follows swipes as well as taps.
        ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
    }


    /**
     * Returns 0 unless a subclass overrides it; the value is read once, when initMagicIndicator
     * builds the indicator adapter.
     */
    public int getRankType()
    {
        return 0;
    }

    //选中某一个时间
    public void getRankDataForSomeTime()
    {

    }

    public void requetData()
    {

    }

    @Override
    public void onPageScrolled(int posiiton, float positionOffset, int positionOffsetPixel)
    {
    }

    /**
     * It records the position and updates the indicator adapter before the external listener and
     * then the subclass's selectIndicator see the new page.
     */
    @Override
    public void onPageSelected(int i)
    {
        selectedPosition = i;
        mIndicatorAdapter.setRankMonthOrWeek(i);
        if (mOnItemCurrentPage != null)
        {
            mOnItemCurrentPage.onItemCurrentPage(i);
        }
        selectIndicator(i);

    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This matches the register call in initView.
        EventBus.get().unregister(this);
    }

    public void setOnItemCurrentPage(OnItemCurrentPage onItemCurrentPage)
    {
        mOnItemCurrentPage = onItemCurrentPage;
    }

    public OnItemCurrentPage mOnItemCurrentPage;


    public interface OnItemCurrentPage
    {
        public void onItemCurrentPage(int page);


    }

    public interface OnMagicIndicatorListener
    {
        public void onFinishListener();
    }
}
