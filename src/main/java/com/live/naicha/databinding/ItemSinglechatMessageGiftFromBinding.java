/*
 * Holds typed references to the views of the item_singlechat_message_gift_from layout, plus four
 * bindable variables that drive them: a list position, a SingleGiftMessage, an adapter and a view
 * model. The static inflate and bind methods build an instance through the data binding runtime,
 * which supplies the concrete subclass that finds the views and implements the abstract setters.
 * Callers set the variables through those setters, and the getters return the stored fields
 * unchanged.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageGiftFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatGiftMessage;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView giftFaceIcon;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final TextView sendGiftTips;

  @NonNull
  public final TextView tvFriendName;

  /**
   * Protected so the concrete setters can write it directly; the subclass click handlers read it
   * again at the moment of each click.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleGiftMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observed fields to track.
   */
  protected ItemSinglechatMessageGiftFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatGiftMessage, LayoutSinglechatMessageCommonBinding common,
      YzImageView giftFaceIcon, ImageView ivResendIcon, YzImageView ivUserhead,
      TextView sendGiftTips, TextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.sendGiftTips = sendGiftTips;
    this.tvFriendName = tvFriendName;
  }

  /**
   * Abstract so the subclass decides which variable changes mark views dirty and schedule a
   * rebind.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(SingleGiftMessage message);

  public SingleGiftMessage getMessage() {
    return mMessage;
  }

  public abstract void setAdapter(SingleChatMessageAdapter adapter);

  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(SingleChatMessageAdapterViewModel viewModel);

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the root only supplies
    // layout parameters, and with true the view is added to it.
    return ViewDataBinding.<ItemSinglechatMessageGiftFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageGiftFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemSinglechatMessageGiftFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_from, null, false, component);
  }

  public static ItemSinglechatMessageGiftFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageGiftFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fits a view that was already inflated elsewhere; the cast holds only if that view came from
    // item_singlechat_message_gift_from.
    return (ItemSinglechatMessageGiftFromBinding)bind(component, view, R.layout.item_singlechat_message_gift_from);
  }
}
