/*
 * Hosts the ranking screen: a two-page pager of the fires and gems ranking fragments with swiping
 * turned off, a title strip that drives page changes, and a region picker shown in a popup.
 * initView builds the child fragments, wires the pager and the strip, and fetches the region list.
 * The region response decides whether the region button is shown and builds the popup. Choosing a
 * page or a region reloads the child named by mainIndex, which the pager callback and the tab
 * listener both write. A bus event toggles the background image, and the bus registration made in
 * initView is released in onDestroy.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RankListMainFragment extends YzBaseFragment<FragmentRanklistMainPageBinding, NullModel, NullPresenter>
    implements TabArrowIndicatorView.OnTabClickListener, ViewPager.OnPageChangeListener {
  /**
   * Page indexes used by mainIndex, the tab listener and the reload switches; the pager holds only
   * two pages, so positions 0 and 1 line up with INDEX_YINGHUO and INDEX_BAOSHI.
   */
  public static final int INDEX_YINGHUO = 0;
  public static final int INDEX_BAOSHI = 1;
  public static final int INDEX_PK = 2;
  /**
   * Starts at -1 so the first switchTab(0) in initView is not skipped by the equality check in
   * switchTab.
   */
  public int mainIndex = -1;
  TabArrowIndicatorView tabArrowIndicatorView;
  protected YingHuoRankFragment mYingHuoRank;
  protected PKRankFragment mPkRankFragment;
  protected BaoShiRankFragment mBaoShiRankFragment;

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ranklist_main_page;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Lets onEvent receive RankNoMoreEvent; onDestroy unregisters it.
    EventBus.get().register(this);
    tabArrowIndicatorView = binding.tabArrowIndicatorView;
    tabArrowIndicatorView.setOnTabClickListener(this);
    // The child fragments must already be in mFragmentList when the adapter below is created from
    // that list.
    initFragment();
    switchTab(0);
    initEvent();
    // The shared region helper is reset before the request, because the response callback reads
    // its current area to pick which region to show.
    RankListRegionHelper.getInstance().reset();
    // false builds the region popup without opening it.
    getRanListRegion(false);
    mFragmentVp = binding.fragmentVp;
    mPageIndicator = binding.magicIndicator;
    mFragmentAdapter = new FragmentVpAdapter(fragmentManager, mFragmentList, TITLE);
    mFragmentVp.setAdapter(mFragmentAdapter);
    mFragmentVp.addOnPageChangeListener(this);
    // With swiping off, pages change only through title taps or code.
    mFragmentVp.setCanScroll(false);
    // A limit of 2 keeps both pages attached while the other one is showing.
    mFragmentVp.setOffscreenPageLimit(2);

    // This runs after the pager has its adapter, because the strip is bound to the pager inside
    // it.
    initMagicIndicator();
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
  /**
   * Titles for the two pages; their count sets both the adapter's page titles and the number of
   * tabs in the strip.
   */
  private final String[] TITLE = {
    ResourceUtils.getString(R.string.rank_fires), ResourceUtils.getString(R.string.rank_gems)
  };
  private ControlScrollViewPager mFragmentVp;
  private List<BaseFragment> mFragmentList = new ArrayList();
  private FragmentVpAdapter mFragmentAdapter;
  private MagicIndicator mPageIndicator;
  private int mCurrentPage = 0;

  private void initMagicIndicator() {
    final List<String> titleList = Arrays.asList(TITLE);
    CommonNavigator navigator = new CommonNavigator(getContext());
    // With adjust mode off, each tab keeps its own width instead of sharing the strip evenly.
    navigator.setAdjustMode(false);
    navigator.setAdapter(
        new CommonNavigatorAdapter() {
          @Override
          public int getCount() {
            return titleList.size();
          }

          @Override
          public IPagerTitleView getTitleView(Context context, final int index) {
            // The text colour blends from the normal colour to the selected colour as the pager
            // scrolls between tabs.
            SimplePagerTitleView simplePagerTitleView =
                new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(
                getResColor(R.color.home_page_tab_norma_colort));
            simplePagerTitleView.setSelectedColor(
                getResColor(R.color.rank_top_tab_select));
            simplePagerTitleView.setPadding(
                DensityUtil.dip2px(getContext(), 5), 0, DensityUtil.dip2px(getContext(), 5), 0);
            simplePagerTitleView.setText(titleList.get(index));
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            simplePagerTitleView.setOnClickListener(
                new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Tapping a title is the user's way to change pages, since pager swiping is
                    // off.
                    mFragmentVp.setCurrentItem(index);
                  }
                });
            return simplePagerTitleView;
          }

          @Override
          public IPagerIndicator getIndicator(Context context) {
            IPagerIndicator indicator = null;
            // When decodeResource yields null, no indicator is created and null is returned.
            Bitmap bitmap =
                BitmapFactory.decodeResource(getResources(), R.color.transparent);
            if (bitmap != null) {
              indicator = new IconIndicator(context, bitmap);
              ((IconIndicator) indicator).setmYOffset(bitmap.getHeight());
            }
            return indicator;
          }
        });

    mPageIndicator.setNavigator(navigator);
    // Keeps the strip's selection and scroll position in step with the pager.
    ViewPagerHelper.bind(mPageIndicator, mFragmentVp);
  }

  protected void initFragment() {
    mYingHuoRank = new YingHuoRankFragment();
    mBaoShiRankFragment = new BaoShiRankFragment();
    mFragmentList.add(mYingHuoRank);
    mFragmentList.add(mBaoShiRankFragment);
  }

  private void initEvent() {
    binding.yzivBack.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            finish();
          }
        });

    // Each tap flips the button's selected state: it opens the popup when the button becomes
    // selected and closes it otherwise. The dismiss listener set in getRanListRegion clears the
    // state when the popup closes some other way, so the next tap opens it again.
    RxView.clicks(binding.tvRegion)
        .subscribe(
            click -> {
              binding.tvRegion.setSelected(!binding.tvRegion.isSelected());
              if (binding.tvRegion.isSelected()) {
                showRankListRegion();
              } else {
                hideRankListRegion();
              }
            });
  }

  @Override
  public void onTabClick(int tabIndex) {
    switch (tabIndex) {
      case RankListMainFragment.INDEX_BAOSHI:
        switchTab(1);
        break;
      case RankListMainFragment.INDEX_PK:
        switchTab(2);
        break;
      case RankListMainFragment.INDEX_YINGHUO:
        switchTab(0);
        break;
    }
  }

  /**
   * Records the page index and returns early if it is already current; the pager is not moved.
   */
  protected void switchTab(int mainIndex) {
    if (mainIndex == this.mainIndex) {
      return;
    }
    this.mainIndex = mainIndex;
  }

  private RankListRegionView rankListRegionView;
  private SmartPopupWindow smartPopupWindow;

  /**
   * Fetches the regions and, when the result is usable, shows the region button and builds the
   * picker view and popup. isShow true opens the popup once it is built, which showRankListRegion
   * relies on when no popup exists yet. Each callback that passes the checks replaces the earlier
   * view and popup.
   */
  private void getRanListRegion(final boolean isShow) {
    HttpUtils.requestRanListRegion()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeUiHttpRequest(
            new RxNetCacheCallbackSubscriber<RankListRegionEntity>() {
              @Override
              public void onRequestAndCache(boolean isCache, RankListRegionEntity regionEntity) {
                // The button is shown only for a successful response with at least two regions;
                // with none or one, it is hidden.
                if (regionEntity.httpRequestSuccess()
                    && !CollectionsUtils.isEmpty(regionEntity.getLangVos())
                    && regionEntity.getLangVos().size() > 1) {
                  // An empty name means the helper's current area matches no entry, so the button
                  // is hidden and no popup is built; for example, area 7 with entries 3 and 5
                  // gives "" and hides the button.
                  if (TextUtils.isEmpty(
                      checkRegion(
                          RankListRegionHelper.getInstance().getLarea(),
                          regionEntity.getLangVos()))) {
                    binding.tvRegion.setVisibility(View.GONE);
                    return;
                  }
                  binding.tvRegion.setVisibility(View.VISIBLE);
                  rankListRegionView = new RankListRegionView(getBaseActivity());
                  rankListRegionView.setRegions(regionEntity.getLangVos());
                  // Marks the entry whose area equals the current one; the checkRegion call above
                  // has already shown that such an entry exists.
                  rankListRegionView.setSelectedPosition(
                      checkRegionPosition(
                          RankListRegionHelper.getInstance().getLarea(),
                          regionEntity.getLangVos()));
                  binding.tvRegion.setText(
                      checkRegion(
                          RankListRegionHelper.getInstance().getLarea(),
                          regionEntity.getLangVos()));
                  // Full-width popup that closes when the user touches outside it.
                  smartPopupWindow =
                      SmartPopupWindow.Builder.build(getBaseActivity(), rankListRegionView)
                          .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                          .setOutsideTouchDismiss(true)
                          .createPopupWindow();
                  rankListRegionView.setOnItemClickListener(
                      new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(
                            BaseQuickAdapter adapter, View view, int position) {
                          // Closes the popup, stores the chosen area in the shared helper,
                          // relabels the button from the adapter's data, then reloads only the
                          // child page named by mainIndex.
                          smartPopupWindow.dismiss();
                          rankListRegionView.setSelectedPosition(position);
                          RankListRegionHelper.getInstance()
                              .setLarea(
                                  ((RankListRegionBean) adapter.getItem(position)).getLarea());
                          binding.tvRegion.setText(
                              checkRegion(
                                  RankListRegionHelper.getInstance().getLarea(),
                                  (List<RankListRegionBean>) adapter.getData()));
                          switch (mainIndex) {
                            case RankListMainFragment.INDEX_YINGHUO:
                              mYingHuoRank.requetData();
                              break;
                            case RankListMainFragment.INDEX_BAOSHI:
                              mBaoShiRankFragment.requetData();
                              break;
                            case RankListMainFragment.INDEX_PK:
                              mPkRankFragment.requetData();
                              break;
                          }
                        }
                      });

                  smartPopupWindow.setOnDismissListener(
                      new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                          // Clears the button's selected state on every dismissal, so the toggle
                          // in initEvent stays in step with the popup.
                          binding.tvRegion.setSelected(false);
                        }
                      });
                  if (isShow) {
                    showRankListRegion();
                  }
                } else {
                  // For a failed or too-short region list, the button stays hidden.
                  binding.tvRegion.setVisibility(View.GONE);
                }
              }
            },
            new ErrorConsumer<Throwable>() {
              @Override
              public void errorDetail(String msg) {
                // Request errors are only logged; the button's visibility is left unchanged.
                LogUtils.debug(msg);
              }
            });
  }

  /**
   * When no popup exists yet, this fetches the regions again with isShow true so the popup opens
   * after it is built; otherwise it shows the existing popup.
   */
  private void showRankListRegion() {
    if (smartPopupWindow == null) {
      getRanListRegion(true);
    } else {
      // 2: show below the anchor view
      smartPopupWindow.showAtAnchorView(binding.rlTitle, 2, 0);
    }
  }
  @Subscribe
  public void onEvent(RankNoMoreEvent event) {
    getFragmentTag(event);
  }
  /**
   * Shows the background image when the event's isShow is true and hides it otherwise.
   */
  private void getFragmentTag(RankNoMoreEvent event) {
    if (event.isShow) {
      binding.ivRankBg.setVisibility(View.VISIBLE);
    } else {
      binding.ivRankBg.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.get().unregister(this);
  }

  /**
   * Does nothing if the popup was never built.
   */
  private void hideRankListRegion() {
    if (smartPopupWindow != null) {
      smartPopupWindow.dismiss();
    }
  }

  /**
   * Linear search that returns the index of the first entry whose area equals larea, or 0 if none
   * match; for example, area 5 in [3, 5, 7] gives 1 and area 9 gives 0.
   */
  private int checkRegionPosition(int larea, List<RankListRegionBean> list) {
    for (int i = 0; i < list.size(); i++) {
      if ((list.get(i)).getLarea() == larea) {
        return i;
      }
    }
    return 0;
  }

  /**
   * Returns the name of the first entry with a matching area, or "" if none match; callers treat
   * "" as meaning there is no valid region.
   */
  private String checkRegion(int larea, List<RankListRegionBean> list) {
    for (RankListRegionBean regionVo : list) {
      if (regionVo.getLarea() == larea) {
        return regionVo.getName();
      }
    }
    return "";
  }

  @Override
  public void onPageSelected(int position) {
    this.mainIndex = position;
    if (position == INDEX_YINGHUO) {
      mYingHuoRank.requetData();
    } else if (position == INDEX_BAOSHI) {
      mBaoShiRankFragment.requetData();
    }
  }
}
