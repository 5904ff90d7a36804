/*
 * Shows a family's members in a vertical RecyclerView and exposes that view as the scrollable
 * container. initData stores the member list and hands it to the adapter. A tapped row opens that
 * member's zone by uid, and clickStatis logs which rank tab was selected.
 */
package com.live.naicha.ui.biz.ranklist.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.analytics.talkingdata.TalkingDataHelper;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentMemberBaseLayoutBinding;
import com.live.naicha.entity.net.FamilyDetailEntity;
import com.live.naicha.ui.biz.ranklist.adapter.FamilyMemberBaseAdapter;
import com.live.naicha.util.BusinessHelper;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.NullModel;
import com.ixnetor.common.base.NullPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.ui.widget.scrollablelayout.ScrollableHelper;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberBaseFragment extends YzBaseFragment<FragmentMemberBaseLayoutBinding, NullModel,
    NullPresenter> implements BaseRecyclerAdapter.OnItemClickListener, ScrollableHelper.ScrollableContainer {
  private FamilyMemberBaseAdapter adapter;
  private RecyclerView mRecycleView;
  /**
   * Starts empty and is replaced by reference in initData, so it must match the list the adapter
   * was given for position lookups to line up.
   */
  private List<FamilyDetailEntity.MembersEntity> mMemberList = new ArrayList<>();
  /**
   * Tab indexes used by clickStatis: 0 is the weekly rank and 1 is the total rank.
   */
  public static final int RANK_WEEK = 0;
  public static final int RANK_TOTAL = 1;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_member_base_layout;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    mRecycleView = binding.recyclerView;
    mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter has to exist before iniEvent, which registers this fragment as its click
    // listener.
    adapter = new FamilyMemberBaseAdapter(getContext());
    mRecycleView.setAdapter(adapter);
    iniEvent();
  }


  @Override
  public void onItemClick(View view, int position) {
    switch (position){
      case RANK_WEEK:
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "familyhomepage_rank_week_userhomepage");
        break;
      case RANK_TOTAL:
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "familyhomepage_rank_total_userhomepage");
        break;
    }
    // The uid is turned into a string by concatenating it with an empty string.
    BusinessHelper.getInstance().goOtherZone(this, mMemberList.get(position).uid + "");
  }

  /**
   * Must run after initView, because the adapter is created there.
   */
  public void initData(List<FamilyDetailEntity.MembersEntity> baseDetails) {
    mMemberList = baseDetails;
    adapter.refreshData(baseDetails);
  }

  private void iniEvent() {
    adapter.setOnItemClickListener(this);
  }

  @Override
  public View getScrollableView() {
    return mRecycleView;
  }

  /**
   * Logs the event for the tab index passed in; indexes other than 0 or 1 log nothing.
   */
  public void clickStatis(int currentTabPosition){
    switch (currentTabPosition){
      case RANK_WEEK:
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "familyhomepage_rank_week");
        break;
      case RANK_TOTAL:
        TalkingDataHelper.getINSTANCE().onEvent(getContext(), "familyhomepage_rank_total");
        break;
    }
  }

  @Override
  public int getScrollHeight() {
    return 0;
  }
}
