/*
 * Builds a two-tab pager: a title strip above a ViewPager whose pages are RecordFragments made
 * from a number. titles and fragments are filled in step during initView, so index i names page i.
 * The CommonNavigator adapter reads titles for its count and labels. ViewPagerHelper.bind links
 * the strip to the pager, so swiping moves the highlighted title, and a title tap sets the pager's
 * current item. The back button closes the fragment.
 */
package com.live.naicha.ui.biz.dew.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;

import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.util.ResourceUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentDewLayoutNewBinding;
import com.live.naicha.ui.biz.webview.RecordFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dew and gold firefly: two tabs, the dew exchange page and the gold firefly exchange page.
 */
public class DewAndGoldFireflyFragment extends YzBaseFragment<FragmentDewLayoutNewBinding, NullModel, NullPresenter> {

    /**
     * Kept parallel to fragments: same order and same length.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Handed to FragmentVpAdapter as the list of pages.
     */
    private final ArrayList<YzBaseFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dew_layout_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.backBtn.setOnClickListener(v -> finish());
        titles.add(ResourceUtils.getString(R.string.dew_name));
        titles.add(ResourceUtils.getString(R.string.gold_firefly));
        // The number passed to getRecordFragment selects each page's content; the order matches
        // the titles above.
        fragments.add(RecordFragment.getRecordFragment(15));
        fragments.add(RecordFragment.getRecordFragment(16));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends from the normal to the selected colour as
                // the pager scrolls, so the titles fade rather than switch.
                SimplePagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
                title.setSelectedColor(getResColor(R.color.indicator_1));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setText(titles.get(index));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                // index is final, so each click handler keeps its own tab number.
                title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs; the selected title is shown by colour
                // alone.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // fragmentManager comes from the base class; the adapter gets the page list built above.
        binding.viewPager.setAdapter(new FragmentVpAdapter(fragmentManager, fragments));
        // Page scroll and selection events from the pager now drive the strip's title colours.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
