/*
 * Hosts the rank screen: a ViewPager that cannot be swiped, with a single VideoRankFragment page,
 * a MagicIndicator title bar bound to it, a back button and a region picker. The region list is
 * fetched on start, after RankListRegionHelper is reset. When the response holds more than one
 * region and the helper's current larea is among them, the region label is shown and a popup list
 * is built. Picking from that list updates the helper's larea and makes the current section's
 * fragment request data again. mainIndex records the current section and decides which fragment
 * reloads on page or region changes. RankNoMoreEvent from the list fragments toggles the rank
 * background image.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.event.bus.EventBus;
import com.ixtevo.http.connection.RxNetCacheCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.CollectionsUtils;
import com.ixtevo.utils.DensityUtil;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.widget.ControlScrollViewPager;
import com.gavin.com.smartpopupwindow.SmartPopupWindow;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.jakewharton.rxbinding2.view.RxView;
import com.live.naicha.R;
import com.live.naicha.biz_rank_list.entity.RankListRegionBean;
import com.live.naicha.biz_rank_list.entity.RankListRegionEntity;
import com.live.naicha.biz_rank_list.utils.RankListRegionHelper;
import com.live.naicha.databinding.FragmentRanklistMainPageBinding;
import com.live.naicha.entity.eventbus.RankNoMoreEvent;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.widget.rank_list.RankListRegionView;
import com.ixnetor.common.base.BaseFragment;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixnetor.common.ui.widget.TabArrowIndicatorView;
import com.ixnetor.common.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class VideoRankMainFragmentList extends YzBaseFragment<FragmentRanklistMainPageBinding, NullModel, NullPresenter>
        implements TabArrowIndicatorView.OnTabClickListener,ViewPager.OnPageChangeListener{

    TabArrowIndicatorView tabArrowIndicatorView;


    protected TimeRankFragment mTimeRankFragment;
    protected VideoRankFragment mVideoRankFragment;

    public static final int FEATHER_RANK = 0;
    public static final int TIME_RANK = 1;

    /**
     * -1 means no section has been chosen yet, so the first switchTab(0) in initView is not
     * skipped by the equality check.
     */
    public int mainIndex = -1;

    private FragmentVpAdapter mFragmentAdapter;

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * The indicator's getCount is this array's length, so one title here gives one tab, matching
     * the single page added in initFragment.
     */
    private final String[] TITLE = {ResourceUtils.getString(R.string.data_rank)};
    private int mCurrentPage = 0;
    private ControlScrollViewPager mFragmentVp;
    private MagicIndicator mPageIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranklist_main_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy, so onEvent receives RankNoMoreEvent while this
        // fragment is alive.
        EventBus.get().register(this);
        tabArrowIndicatorView = binding.tabArrowIndicatorView;
        tabArrowIndicatorView.setOnTabClickListener(this);
        initFragment();

        // Moves mainIndex from -1 to FEATHER_RANK (0) without touching the pager.
        switchTab(0);

        initEvent();

        // The helper is reset before the region request reads getLarea from it.
        RankListRegionHelper.getInstance().reset();

        // false builds the popup when the response arrives but does not open it.
        getRanListRegion(false);

        mFragmentVp = binding.fragmentVp;
        mPageIndicator = binding.magicIndicator;

        mFragmentAdapter = new FragmentVpAdapter(fragmentManager, mFragmentList, TITLE);
        mFragmentVp.setAdapter(mFragmentAdapter);
        mFragmentVp.addOnPageChangeListener(this);
        //viewpage不可自由滑动，只能通过点击切换fragment。
        mFragmentVp.setCanScroll(false);
        // ViewPager keeps up to two pages on each side of the current one alive instead of
        // recreating them.
        mFragmentVp.setOffscreenPageLimit(2);
        initMagicIndicator();

    }
    private void initMagicIndicator(){
        final List<String> titleList = Arrays.asList(TITLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResColor(R.color.home_page_tab_norma_colort));
                simplePagerTitleView.setSelectedColor(getResColor(R.color.rank_top_tab_select));
                simplePagerTitleView.setPadding(DensityUtil.dip2px(getContext(), 5), 0, DensityUtil.dip2px(getContext(), 5), 0);
                simplePagerTitleView.setText(titleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When index differs from the current page, ViewPager calls
                        // onPageSelected, which reloads that page's data.
                        mFragmentVp.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Decodes a bitmap from a color resource id. If that yields null, no indicator is
                // returned; otherwise the IconIndicator is offset by the bitmap's height.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.color.transparent);
                IconIndicator indicator = null;
                if (bitmap != null){
                    indicator = new IconIndicator(context, bitmap);
                    indicator.setmYOffset(bitmap.getHeight());
                }
                return indicator;
            }
        });

        mPageIndicator.setNavigator(commonNavigator);
        // Binding makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
    }

    protected void initFragment() {
        mVideoRankFragment = new VideoRankFragment();
        // Clearing first means a repeated call cannot add a second copy of the page.
        mFragmentList.clear();
        mFragmentList.add(mVideoRankFragment);
    }


    private void initEvent() {
        binding.yzivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

        // Each click flips tvRegion's selected state and opens or closes the popup to match; the
        // popup's dismiss listener clears the state again.
        RxView.clicks(binding.tvRegion).subscribe(o -> {
            binding.tvRegion.setSelected(!binding.tvRegion.isSelected());
            if (binding.tvRegion.isSelected()) {
                showRankListRegion();
            } else {
                hideRankListRegion();
            }
        });
    }

    @Override
    public void onTabClick(int index) {
        // Maps tab positions 0 and 1 to FEATHER_RANK and TIME_RANK; any other index is ignored.
        switch (index) {
            case 0:
                switchTab(FEATHER_RANK);
                break;
            case 1:
                switchTab(TIME_RANK);
                break;
        }
    }


    /**
     * Only records the section in mainIndex, which the region popup and onPageSelected read to
     * pick the fragment to reload; repeating the current index changes nothing.
     */
    protected void switchTab(int index) {

        if (index == mainIndex) {
            return;
        }

        mainIndex = index;
    }

    private SmartPopupWindow smartPopupWindow;
    private RankListRegionView rankListRegionView;
    /**
     * show is carried into the callback, where it decides whether the popup opens as soon as it is
     * built; the response is handled on the main thread.
     */
    private void getRanListRegion(boolean show) {
        HttpUtils.requestRanListRegion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeUiHttpRequest(new RxNetCacheCallbackSubscriber<RankListRegionEntity>() {
                    @Override
                    public void onRequestAndCache(boolean fromNet, RankListRegionEntity entity) {
                        // The picker appears only for a successful response with at least two
                        // regions. Example: langVos with 3 entries passes, while a single entry
                        // hides tvRegion.
                        if (entity.httpRequestSuccess() && !CollectionsUtils.isEmpty(entity.getLangVos()) && entity.getLangVos().size() > 1) {
                            int larea = RankListRegionHelper.getInstance().getLarea();
                            // If the stored larea matches no entry, checkRegion returns an empty
                            // name, so the label stays hidden and no popup is built.
                            if (TextUtils.isEmpty(checkRegion(larea, entity.getLangVos()))) {
                                binding.tvRegion.setVisibility(View.GONE);
                                return;
                            }

                            binding.tvRegion.setVisibility(View.VISIBLE);
                            rankListRegionView = new RankListRegionView(getBaseActivity());
                            rankListRegionView.setRegions(entity.getLangVos());
                            // Example: larea 3 against lareas [1, 3, 5] selects position 1 and
                            // labels the button with that entry's name.
                            rankListRegionView.setSelectedPosition(checkRegionPosition(larea, entity.getLangVos()));
                            binding.tvRegion.setText(checkRegion(larea, entity.getLangVos()));

                            // A full-width popup that closes on an outside touch; each successful
                            // response builds a new view and popup and replaces the earlier
                            // references.
                            smartPopupWindow = SmartPopupWindow.Builder.build(getBaseActivity(), rankListRegionView)
                                    .setSize(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                                    .setOutsideTouchDismiss(true)
                                    .createPopupWindow();

                            rankListRegionView.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    smartPopupWindow.dismiss();
                                    rankListRegionView.setSelectedPosition(position);
                                    // The picked larea is stored in the shared helper first, so
                                    // the label lookup on the next line finds the new region's
                                    // name.
                                    RankListRegionHelper.getInstance().setLarea(((RankListRegionBean) adapter.getItem(position)).getLarea());
                                    binding.tvRegion.setText(checkRegion(RankListRegionHelper.getInstance().getLarea(), adapter.getData()));
                                    // Only the section in mainIndex is reloaded; while mainIndex
                                    // is still -1, nothing is requested.
                                    switch (mainIndex)
                                    {
                                        case FEATHER_RANK:
                                            mVideoRankFragment.requetData();
                                            break;
                                        case TIME_RANK:
                                            mTimeRankFragment.requetData();
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });

                            // The label's selected state is reset however the popup closes, which
                            // keeps the click toggle in step.
                            smartPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    binding.tvRegion.setSelected(false);
                                }
                            });

                            // This is true when the user tapped before the popup existed, so the
                            // list opens as soon as it is built.
                            if (show) {
                                showRankListRegion();
                            }
                        } else {
                            binding.tvRegion.setVisibility(View.GONE);
                        }
                    }
                }, new ErrorConsumer<Throwable>() {

                    @Override
                    public void errorDetail(String error) {
                        // Errors are only logged, and tvRegion keeps its previous visibility.
                        LogUtils.debug(error);
                    }
                });

    }

    /**
     * With no popup yet, the regions are fetched again with show set to true; otherwise the
     * existing popup is shown anchored to rlTitle with the given offsets.
     */
    private void showRankListRegion() {

        if (smartPopupWindow == null) {
            getRanListRegion(true);
        } else {
            smartPopupWindow.showAtAnchorView(binding.rlTitle, 2, 0);
        }
    }

    @Subscribe
    public void onEvent(final RankNoMoreEvent event) {
        getFragmentTag(event);
    }

    private void getFragmentTag(RankNoMoreEvent event){
        // isShow is true when a list load succeeded, which shows the background; it is false for
        // empty or failed loads, which hides it.
        if (event.isShow){
            binding.ivRankBg.setVisibility(View.VISIBLE);
        }else {
            binding.ivRankBg.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.get().unregister(this);
    }

    private void hideRankListRegion() {
        if (smartPopupWindow != null) {
            smartPopupWindow.dismiss();
        }
    }

    /**
     * A linear search by larea that returns the first match's index, or 0 when nothing matches.
     */
    private int checkRegionPosition(int larea, List<RankListRegionBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getLarea() == larea) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The same search, but it returns the region name, or an empty string when nothing matches;
     * getRanListRegion treats that as a reason to hide the picker.
     */
    private String checkRegion(int larea, List<RankListRegionBean> list) {
        for (RankListRegionBean bean 	: list) {
            if (bean.getLarea() == larea) {
                return bean.getName();
            }
        }

        return  "";
    }

    @Override
    public void onPageSelected(int i) {
        // Stores the page as the current section and reloads its fragment each time a page becomes
        // selected.
        mainIndex = i;
        switch (mainIndex)
        {
            case FEATHER_RANK:
                mVideoRankFragment.requetData();
                break;
            case TIME_RANK:
                mTimeRankFragment.requetData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }


}
