/*
 * Typed binding for the text chat item layout. It exposes the included common section, the
 * ivUserhead image, the LinkTextView for the content, two cost-related text views, a resend icon
 * and a state container. It also holds the bindable message, view model and position, which a
 * concrete subclass writes through its abstract setters. The static inflate and bind helpers pass
 * the item_singlechat_message_text_from layout to ViewDataBinding.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleTextMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.naicha.ui.widget.LinkTextView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageTextFromBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzTextView getDewNum;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final RelativeLayout messageState;

  @NonNull
  public final YzTextView msgCost;

  @NonNull
  public final LinkTextView tvMessageContent;

  @Bindable
  protected SingleTextMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected int mPosition;

  protected ItemSinglechatMessageTextFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common,
      YzTextView getDewNum, ImageView ivResendIcon, YzImageView ivUserhead,
      RelativeLayout messageState, YzTextView msgCost, LinkTextView tvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.messageState = messageState;
    this.msgCost = msgCost;
    this.tvMessageContent = tvMessageContent;
  }

  public abstract void setMessage(@Nullable SingleTextMessage message);

  @Nullable
  public SingleTextMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTextFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTextFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_text_from, null, false, component);
  }

  public static ItemSinglechatMessageTextFromBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it is expected to come from the text item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTextFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageTextFromBinding)bind(component, view, R.layout.item_singlechat_message_text_from);
  }
}
