/*
 * Declares the typed view references and four bindable inputs of the
 * item_singlechat_message_video_to row: a SingleVideoMessage, the adapter view model, the adapter
 * and the row position. Every static inflate and bind factory resolves to that one layout id. Data
 * reaches the row through setters left abstract here for the concrete subclass. The getters return
 * the stored fields as they are and never rebind.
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

public abstract class ItemSinglechatMessageVideoToBinding extends ViewDataBinding {
  @NonNull
  public final ChatVideoView chatVideoView;

  /**
   * Child binding for the included common message layout, with its own variables and pending
   * state.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView otherMsgGetDew;

  /**
   * Set through the subclass setters, including calls routed by setVariable; the getters here read
   * them without rebinding.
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
   * Views arrive already resolved from the inflated layout; _localFieldCount is how many observed
   * child fields the base class tracks.
   */
  protected ItemSinglechatMessageVideoToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChatVideoView chatVideoView,
      LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      YzTextView otherMsgGetDew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatVideoView = chatVideoView;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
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
  public static ItemSinglechatMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot false with a non-null root lets
    // root supply layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVideoToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until it is placed in a container.
    return ViewDataBinding.<ItemSinglechatMessageVideoToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_to, null, false, component);
  }

  public static ItemSinglechatMessageVideoToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVideoToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_singlechat_message_video_to.
    return (ItemSinglechatMessageVideoToBinding)bind(component, view, R.layout.item_singlechat_message_video_to);
  }
}
