/*
 * Holds typed references to the views of the item_singlechat_message_video_from row and the four
 * bindable inputs it is bound with: a SingleVideoMessage, the adapter view model, the adapter and
 * the row position. Callers create an instance through the static inflate or bind factories, all
 * of which resolve to that one layout id. They then push data through the abstract setters that
 * the concrete subclass implements. The getters only return the last stored field and cause no
 * rebind.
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

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.naicha.ui.widget.ChatVideoView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageVideoFromBinding extends ViewDataBinding {
  @NonNull
  public final ChatVideoView chatVideoView;

  /**
   * Binding of the included common message layout rather than a plain view, so it keeps its own
   * variables and pending updates.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzTextView getDewNum;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView msgCost;

  /**
   * Written by the subclass setters, which setVariable also calls, so the getters below see values
   * set either way.
   */
  @Bindable
  protected SingleVideoMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is the number of
   * observed child fields the base class tracks.
   */
  protected ItemSinglechatMessageVideoFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatVideoView chatVideoView,
      LayoutSinglechatMessageCommonBinding common, YzTextView getDewNum, YzImageView ivUserhead,
      YzTextView msgCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatVideoView = chatVideoView;
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivUserhead = ivUserhead;
    this.msgCost = msgCost;
  }

  public abstract void setMessage(@Nullable SingleVideoMessage message);

  @Nullable
  public SingleVideoMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, a non-null root
    // still supplies layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ItemSinglechatMessageVideoFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_from, null, false, component);
  }

  public static ItemSinglechatMessageVideoFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVideoFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects that view to come from
    // item_singlechat_message_video_from.
    return (ItemSinglechatMessageVideoFromBinding)bind(component, view, R.layout.item_singlechat_message_video_from);
  }
}
