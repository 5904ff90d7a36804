/*
 * Declares the binding for the item_singlechat_message_transfer_from layout. It holds seven views,
 * one of which is the included common-message binding, and four bindable variables: a
 * SingleTransferMessage, the adapter view model, the SingleChatMessageAdapter itself and the list
 * position. Callers obtain it through inflate or bind, then set the variables through abstract
 * setters that a subclass implements. Each getter returns the value last stored in its protected
 * field.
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

public abstract class ItemSinglechatMessageTransferFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatTransferMessage;

  /**
   * The same LayoutSinglechatMessageCommonBinding type that the text item binding holds as its
   * include.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconGoldNorrazo;

  @NonNull
  public final YzImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView tipsTransfer;

  @NonNull
  public final YzTextView transferNum;

  /**
   * These four bindable fields are set only through the subclass setters; the getters below read
   * them as stored.
   */
  @Bindable
  protected SingleTransferMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Unlike the text and tips bindings, this one also takes the adapter as a variable.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * All seven views arrive already cast by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected ItemSinglechatMessageTransferFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatTransferMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView iconGoldNorrazo,
      YzImageView ivResendIcon, YzImageView ivUserhead, YzTextView tipsTransfer,
      YzTextView transferNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatTransferMessage = chatTransferMessage;
    this.common = common;
    this.iconGoldNorrazo = iconGoldNorrazo;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.tipsTransfer = tipsTransfer;
    this.transferNum = transferNum;
  }

  public abstract void setMessage(SingleTransferMessage message);

  public SingleTransferMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(SingleChatMessageAdapterViewModel viewModel);

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(SingleChatMessageAdapter adapter);

  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Inflates with the default component; root supplies layout params and receives the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead; all inflate overloads end in inflateInternal with the
   * transfer layout id.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTransferFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated root gets no parent layout params until it is
   * added to a parent.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageTransferFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageTransferFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_transfer_from, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemSinglechatMessageTransferFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of item_singlechat_message_transfer_from.
   */
  @Deprecated
  public static ItemSinglechatMessageTransferFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageTransferFromBinding)bind(component, view, R.layout.item_singlechat_message_transfer_from);
  }
}
