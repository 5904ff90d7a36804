/*
 * Declares the binding for the item_singlechat_message_transfer_to layout: typed references to its
 * views and to the included common binding, four bindable variables, and static factories that
 * inflate the layout or bind an existing view. The setters are abstract and implemented by a
 * subclass that marks dirty bits and requests a rebind, while the getters here return the stored
 * fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageTransferToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatTransferMessage;

  /**
   * A binding, not a view: the subclass sets its message and runs its bindings inside its own
   * pass.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconGoldNorrazo;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView tipsTransfer;

  @NonNull
  public final YzTextView transferNum;

  @NonNull
  public final YzTextView transferUserNickname;

  /**
   * These fields change only through the subclass setters; mPosition reads 0 until setPosition is
   * called.
   */
  @Bindable
  protected SingleTransferMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ItemSinglechatMessageTransferToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatTransferMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView iconGoldNorrazo,
      YzImageView ivUserhead, YzTextView tipsTransfer, YzTextView transferNum,
      YzTextView transferUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTransferMessage = chatTransferMessage;
    this.common = common;
    this.iconGoldNorrazo = iconGoldNorrazo;
    this.ivUserhead = ivUserhead;
    this.tipsTransfer = tipsTransfer;
    this.transferNum = transferNum;
    this.transferUserNickname = transferUserNickname;
  }

  public abstract void setMessage(@Nullable SingleTransferMessage Message);

  @Nullable
  public SingleTransferMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(
      @Nullable SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter Adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses DataBindingUtil's default component; root supplies layout params and attachToRoot decides
   * whether the row is added to it.
   */
  @NonNull
  public static ItemSinglechatMessageTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates item_singlechat_message_transfer_to and builds the binding for it
   * with the given component.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTransferToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the row gets no parent layout params.
   */
  @NonNull
  public static ItemSinglechatMessageTransferToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSinglechatMessageTransferToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTransferToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_singlechat_message_transfer_to, using the default
   * component.
   */
  public static ItemSinglechatMessageTransferToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageTransferToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageTransferToBinding)bind(component, view, R.layout.item_singlechat_message_transfer_to);
  }
}
