/*
 * Shows two guard lists as swipeable tabs. initView turns the two counts from the intent into tab
 * titles, builds one GuardWebFragment per tab, links a MagicIndicator tab strip to the ViewPager
 * and finally sets a FragmentVpAdapter over the pages. TITLE and fragments are parallel lists read
 * by index: TITLE by mCnaAdapter, fragments by the pager adapter. Entry i of one must therefore
 * describe entry i of the other.
 */
package com.live.naicha.ui.biz.guard.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.Dimension;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentInfoMyGuardBinding;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyGuardFragment extends YzBaseFragment<FragmentInfoMyGuardBinding, NullModel, NullPresenter> {

    /**
     * Counts read from the intent. guarding labels the first tab and myGuardian the second.
     */
    private int myGuardian;
    private int guarding;
    private final List<String> TITLE = new ArrayList<>();
    protected ArrayList<YzBaseFragment> fragments = new ArrayList<>();
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;

    @Override
    protected void initExtra(FragmentIntent intent) {
        super.initExtra(intent);
        myGuardian = intent.getInt("myGuardian");
        guarding = intent.getInt("guarding");
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        mViewPager = binding.viewPager;
        mMagicIndicator = binding.magicIndicator;
        binding.backBtn.setOnClickListener(view -> finish());
        // Both lists are instance fields, so they are emptied first. A repeated initView on the
        // same instance would otherwise append a second set of titles and pages.
        TITLE.clear();
        fragments.clear();
        // Each title is the resource text followed by the count in brackets. For example, guarding
        // = 3 gives "<my_guard text>(3) ". The trailing space here and the two leading spaces on
        // the next title separate the two tab texts.
        TITLE.add(ResourceUtils.getString(R.string.my_guard) + "(" + guarding + ") ");
        TITLE.add("  " + ResourceUtils.getString(R.string.guarding_me) + "(" + myGuardian + ")");
        initFragments();
        initIndicator();

        FragmentVpAdapter vpAdapter = new FragmentVpAdapter(fragmentManager, fragments);

        mViewPager.setAdapter(vpAdapter);
    }

    protected void initFragments() {
        // Pages are added in the same order as TITLE, so the type passed first backs the first
        // tab. Swapping these lines without swapping the titles would mislabel the pages.
        GuardWebFragment duardFragment1 = GuardWebFragment.getDuardFragment(18);
        GuardWebFragment duardFragment2 = GuardWebFragment.getDuardFragment(17);
        fragments.add(duardFragment1);
        fragments.add(duardFragment2);
    }


    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each title keeps its own width instead of being stretched to share
        // the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(mCnaAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // bind forwards pager scroll and selection events to the indicator, so the highlight
        // follows swipes. The other direction is handled by each title's click listener calling
        // setCurrentItem.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    /**
     * getCount returns TITLE.size(), so TITLE must already be filled when initIndicator attaches
     * this adapter, as initView ensures.
     */
    CommonNavigatorAdapter mCnaAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return TITLE.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            // ColorTransitionPagerTitleView blends between the normal and selected colours as the
            // pager scrolls, so the text colour changes gradually during a swipe.
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
            simplePagerTitleView.setSelectedColor(getResColor(R.color.footseen_pink4));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            simplePagerTitleView.setText(TITLE.get(index));
            simplePagerTitleView.setTextSize(Dimension.SP, 15);
            simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // If decoding yields null, this method returns null and the strip shows no indicator.
            // Otherwise the icon is shifted down by its own height.
            Bitmap indicatorBm = BitmapFactory.decodeResource(getResources(), -1);
            if (null != indicatorBm) {
                IconIndicator iconIndicator = new IconIndicator(context, indicatorBm);
                iconIndicator.setmYOffset(indicatorBm.getHeight());
                return iconIndicator;
            }
            return null;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_my_guard;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
