/*
 * Declares the views and the viewModel variable of layout_chat_main_single_chat_view: the
 * single-chat main screen with its message list, add-friend tip bar and intimacy progress row. The
 * fields are final references handed in by the subclass constructor, which does the view lookup,
 * so they stay fixed for the life of the binding. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). mViewModel holds a SingleChatMainView and is changed
 * through the abstract setViewModel.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class LayoutChatMainSingleChatViewBinding extends ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView addFriend;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatTips;
  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView intimacyNum;
  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView intimacyNumTotal;
  @NonNull
  public final com.live.naicha.ui.biz.chat.widget.SampleProgress intimacyProgress;
  @NonNull
  public final android.widget.ImageView ivChatTipsClose;
  @NonNull
  public final android.widget.RelativeLayout layoutIntimacy;
  /**
   * The message list, an AndroidX RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvMessageRecord;
  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView textIntimacy;
  /**
   * It is protected so the subclass can read it while binding and in its event callbacks;
   * getViewModel returns it as is, and it is null until set.
   */
  @Bindable
  protected com.live.naicha.ui.biz.chat.widget.SingleChatMainView mViewModel;

  protected LayoutChatMainSingleChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.common.ui.widget.YzTextView addFriend, androidx.constraintlayout.widget.ConstraintLayout chatTips,
      com.ixnetor.common.ui.widget.YzTextView intimacyNum,
      com.ixnetor.common.ui.widget.YzTextView intimacyNumTotal,
      com.live.naicha.ui.biz.chat.widget.SampleProgress intimacyProgress, android.widget.ImageView ivChatTipsClose,
      android.widget.RelativeLayout layoutIntimacy, androidx.recyclerview.widget.RecyclerView lvMessageRecord,
      com.ixnetor.common.ui.widget.YzTextView textIntimacy) {
    // _localFieldCount tells the base class how many observable fields the subclass will register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriend = addFriend;
    this.chatTips = chatTips;
    this.intimacyNum = intimacyNum;
    this.intimacyNumTotal = intimacyNumTotal;
    this.intimacyProgress = intimacyProgress;
    this.ivChatTipsClose = ivChatTipsClose;
    this.layoutIntimacy = layoutIntimacy;
    this.lvMessageRecord = lvMessageRecord;
    this.textIntimacy = textIntimacy;
  }
  /**
   * Implementations store the view model and request a rebind, so the views reflect it only after
   * the pending bindings run.
   */
  public abstract void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel);

  @Nullable
  public com.live.naicha.ui.biz.chat.widget.SingleChatMainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatMainSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatMainSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatMainSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_main_single_chat_view, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutChatMainSingleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatMainSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<LayoutChatMainSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_main_single_chat_view, null, false, component);
  }
  @NonNull
  public static LayoutChatMainSingleChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatMainSingleChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the returned binding is cast to this
    // type.
    return (LayoutChatMainSingleChatViewBinding)bind(component, view, R.layout.layout_chat_main_single_chat_view);
  }
}
