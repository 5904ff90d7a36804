/*
 * Lists phone contacts with sticky headers and lets the user switch between single and
 * multi-select modes, then invite the chosen contacts by SMS through ContactPresenter. initView
 * builds the adapter, applies the starting mode from EXTRA_STATE, and wires the title bar, the
 * invite button and item clicks. Only then does it ask the presenter to load contacts. The load
 * result either fills the list or shows the empty view.
 */
package com.live.naicha.ui.biz.friend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtevo.utils.LogUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentContactBinding;
import com.live.naicha.entity.biz.ContactEntity;
import com.live.naicha.ui.biz.friend.adapter.ContactAdapter;
import com.live.naicha.ui.biz.friend.contract.ContactContract;
import com.live.naicha.ui.biz.friend.model.ContactModel;
import com.live.naicha.ui.biz.friend.presenter.ContactPresenter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.util.ResourceUtils;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

import rx.functions.Action1;

/**
 * 通讯录邀请
 */
public class ContactFragment
    extends YzBaseFragment<FragmentContactBinding, ContactModel, ContactPresenter>
    implements ContactContract.View {

  /**
   * Argument key for the starting mode, 0 or 1, read in initView.
   */
  public static final String EXTRA_STATE = "extra_state";
  private ContactAdapter mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_contact;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    Bundle innerBundle = getIntent().getArguments();
    // Missing arguments or a missing key both give mode 0.
    int state = innerBundle != null ? innerBundle.getInt(EXTRA_STATE) : 0;
    mAdapter = new ContactAdapter(activity);
    binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
    // The header decoration is built on the same adapter, so its headers follow the adapter's
    // data.
    binding.rvContacts.addItemDecoration(new StickyRecyclerHeadersDecoration(mAdapter));
    binding.rvContacts.setAdapter(mAdapter);
    // changeState reads the adapter's chosen contacts, so it must run after mAdapter is created.
    changeState(state);
    binding.yzTitleBar.getLeftView().setOnClickListener(v -> {
      finish();
    });
    binding.yzTitleBar.getRightView().setOnClickListener(v -> {
      toggleState();
    });
    mAdapter.setOnCheckedChangeListener(mOnContactCheckedListener);
    // Each tap sends whatever the adapter holds as chosen at that moment.
    RxView.clicks(binding.tvInvite).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        presenter.sendSms(mAdapter.getChoosedContacts());
      }
    });
    mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        ContactEntity data = mAdapter.getItem(position);
        // only in multi-select state (1), and not for contacts in state 1
        if (mAdapter.getState() == 1
            && data.getState() != 1) {
          mAdapter.check(position);
        }
      }
    });
    // Loading starts last, after the adapter and all listeners are in place.
    presenter.loadContacts();
  }

  /**
   * 批量选择联系人
   */
  private CompoundButton.OnCheckedChangeListener mOnContactCheckedListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
      // The label shows the chosen count, e.g. 3 picks give invite(3); the button hides as soon as
      // the count drops to zero.
      binding.tvInvite.setText(ResourceUtils.getString(R.string.invite) + "("
          + mAdapter.getChoosedContacts().size() + ")");
      if (mAdapter.getChoosedContacts().isEmpty()) {
        binding.tvInvite.setVisibility(View.GONE);
      } else {
        binding.tvInvite.setVisibility(View.VISIBLE);
      }
    }
  };

  @Override
  public void onLoadContactsResult(boolean success, List<ContactEntity> data) {
    // Null or empty data shows the empty view; the success flag is not read.
    if (CollectionUtils.isNotEmpty(data)) {
      binding.rvContacts.setVisibility(View.VISIBLE);
      binding.emptyView.setVisibility(View.GONE);
      if(data != null){
        mAdapter.setData(data);
        mAdapter.notifyDataSetChanged();
      }
    } else {
      binding.rvContacts.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onSendSmsResult(boolean success) {
    // The outcome is only logged; the view shows nothing here.
    if (success) {
      LogUtils.debug("批量邀请成功");
    } else {
      LogUtils.debug("批量邀请失败");
    }
  }

  // state 0: single select, 1: multi select
  private void changeState(int state) {
    // The right title text names the other mode, since tapping it toggles modes. Entering mode 1
    // shows the invite button only if picks already exist and otherwise leaves its visibility as
    // it was.
    if (state == 0) {
      binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.contact_multi_select));
      binding.tvInvite.setVisibility(View.GONE);
    } else {
      binding.yzTitleBar.setRightText(ResourceUtils.getString(R.string.contact_single_select));
      if (!mAdapter.getChoosedContacts().isEmpty()) {
        binding.tvInvite.setVisibility(View.VISIBLE);
      }
    }
    // The adapter's mode is updated last, after the labels have been set.
    mAdapter.setState(state);
  }

  private void toggleState() {
    // Any mode other than 0 switches back to 0.
    if (mAdapter.getState() == 0) {
      changeState(1);
    } else {
      changeState(0);
    }
  }
}
