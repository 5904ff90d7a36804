/*
 * Shows all levels of one medal as swipeable detail pages with a horizontal level strip above
 * them. initView reads the ids and medal type from the FragmentIntent, sets up the strip and asks
 * the presenter for the detail. updateMedalDetail then builds one MedalDetailSonFragment per
 * level, selects the level whose mid matches the requested one, and wires up the pager. Strip taps
 * and page swipes both go through setCurrentShowData, which moves the selection flag, swaps the
 * animation between pages and nudges the strip.
 */
package com.ixtevo.medal.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.fragmentstack.FragmentIntent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevo.medal.ui.adapter.MedalLevelAdapter;
import com.ixtevo.medal.ui.adapter.MedalLevelVPAdapter;
import com.ixtevo.medal.ui.contract.MedalDetailsContract;
import com.ixtevo.medal.ui.model.MedalDetailsModel;
import com.ixtevo.medal.ui.presenter.MedalDetailsPresenter;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean;
import com.ixnetor.common.entity.medal.entity.RespMedalDetailBean.ResultBean;
import com.ixnetor.common.util.DensityUtil;
import com.ixnetor.common.util.UiTool;
import com.ixnetor.medal.mvp.R;
import com.ixnetor.medal.mvp.databinding.FragmentMedalDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class MedalDetailsFragment extends
    YzBaseFragment<FragmentMedalDetailsBinding, MedalDetailsModel, MedalDetailsPresenter> implements
    MedalDetailsContract.View {

  private long mMid;
  private RecyclerView mRVMedalDetal;
  private ViewPager mVPMedalDetail;
  private ArrayList<Fragment> mFragments = new ArrayList<>();
  private MedalLevelAdapter mAdapter;
  private List<ResultBean> mLevelList = new ArrayList<>();
  private long mPid;
  private int mMedalType;
  /**
   * Index shared by mFragments and mLevelList; both lists are filled in the same loop, so one
   * index means the same level in each.
   */
  private int mCurrentShowPoi; // 当前fragment 的 下标


  @Override
  protected void initView(Bundle savedInstanceState) {
    FragmentIntent fragmentIntent = getIntent();
    mPid = fragmentIntent.getLong("pid");
    mMid = fragmentIntent.getLong("mid");
    mMedalType = fragmentIntent.getInt("MEDAL_TYPE");
    mVPMedalDetail = binding.vpMedalDetail;
    mRVMedalDetal = binding.recyclerView;
    mLinearManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
    mRVMedalDetal.setLayoutManager(mLinearManager);
    mAdapter = new MedalLevelAdapter(mLevelList);
    mRVMedalDetal.setAdapter(mAdapter);
    presenter.getMedalDetail(String.valueOf(mPid), String.valueOf(mMid));
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mVPMedalDetail.setCurrentItem(position);
        setCurrentShowData(position);
      }
    });
    // Keeps up to two pages on each side alive, so neighbouring child fragments are not recreated
    // on every swipe.
    mVPMedalDetail.setOffscreenPageLimit(2);
  }

  private LinearLayoutManager mLinearManager;

  /**
   * The previous index is read before mCurrentShowPoi is overwritten, so its page is hidden and
   * its flag cleared. For example, moving from 1 to 3 clears item 1, sets item 3, stores 3, then
   * redraws the strip and scrolls it.
   */
  private void setCurrentShowData(int position) {
    ((MedalDetailSonFragment) mFragments.get(position)).showGetMedalAnim();
    ((MedalDetailSonFragment) mFragments.get(mCurrentShowPoi)).hideGetMedalAnim();
    mLevelList.get(mCurrentShowPoi).setSelect(false);
    mLevelList.get(position).setSelect(true);
    mCurrentShowPoi = position;
    mAdapter.notifyDataSetChanged();
    smoothMoveToPosition(position);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_medal_details;
  }


  @Override
  public void updateMedalDetail(RespMedalDetailBean respMedalDetailBean) {

    // A null or empty result leaves the current pages and strip untouched.
    if (respMedalDetailBean.getResult() == null || respMedalDetailBean.getResult().isEmpty()) {
      return;
    }
    mLevelList.clear();
    mFragments.clear();
    for (int i = 0; i < respMedalDetailBean.getResult().size(); i++) {
      // Each bean gets the intent's medal type so the child page can decide whether to hide its
      // activity link.
      respMedalDetailBean.getResult().get(i).setMedalType(mMedalType);
      mFragments
          .add(MedalDetailSonFragment.newInstance(respMedalDetailBean.getResult().get(i)));
      // If no level matches, mCurrentShowPoi keeps its previous value, which is 0 on first load.
      if (mMid == respMedalDetailBean.getResult().get(i).getMid()) {
        respMedalDetailBean.getResult().get(i).setSelect(true);
        mCurrentShowPoi = i;
      }
      mLevelList.add(respMedalDetailBean.getResult().get(i));
    }

    MedalLevelVPAdapter medalLevelVPAdapter = new MedalLevelVPAdapter(fragmentManager,
        mFragments);
    mVPMedalDetail.setAdapter(medalLevelVPAdapter);
    mVPMedalDetail.setCurrentItem(mCurrentShowPoi);
    ((MedalDetailSonFragment) mFragments.get(mCurrentShowPoi)).showGetMedalAnim();
    if (mLevelList.size() > 1) {
      mRVMedalDetal.setVisibility(View.VISIBLE);
      mAdapter.notifyDataSetChanged();
      // When the selected level is at index 2 or later, the strip scrolls after 200 ms by 90 dp
      // per item beyond the first, negated for right-to-left layouts; index 4 gives 3 × 90 dp.
      if (mCurrentShowPoi >= 2) {
        BaseApplication.commonHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (isRTL()) {

              mRVMedalDetal.smoothScrollBy(-DensityUtil.dip2px(90) * (mCurrentShowPoi - 1), 0);
            } else {
              mRVMedalDetal.smoothScrollBy(DensityUtil.dip2px(90) * (mCurrentShowPoi - 1), 0);
            }
          }
        }, 200);

      }
    } else {
      mRVMedalDetal.setVisibility(View.GONE);
    }
    // Swipes go through setCurrentShowData just like strip taps.
    mVPMedalDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        setCurrentShowData(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  // 跳转到指定位置
  private void smoothMoveToPosition(int position) {
    // Scrolls the strip by one item width when the target sits at a visible edge: back at the
    // first visible item and forward at the last, with the signs flipped for RTL. A target
    // strictly inside the visible range, or past the last visible item, causes no scroll.
    int firstItem = mLinearManager.findFirstVisibleItemPosition();
    int lastItem = mLinearManager.findLastVisibleItemPosition();
    // The first child's width is used as the step, so all items are taken to be the same width.
    int width = mRVMedalDetal.getChildAt(0).getWidth();
    int moveDistance = width;
    LogUtils.e("smoothMoveToPosition:"+firstItem+"::"+lastItem+"=="+"position:"+position+"moveDistance;"+moveDistance);
    if (position <= lastItem) {
      if (position == firstItem) {
        if (isRTL()) {

          mRVMedalDetal.smoothScrollBy(moveDistance, 0);
        } else {
          mRVMedalDetal.smoothScrollBy(-moveDistance, 0);
        }

      } else if (position == lastItem) {
        if (isRTL()) {

          mRVMedalDetal.smoothScrollBy(-moveDistance, 0);
        } else {
          mRVMedalDetal.smoothScrollBy(moveDistance, 0);
        }
      }
    }
  }

  private boolean isRTL(){
    return UiTool.isRTL(getContext());
  }
}
