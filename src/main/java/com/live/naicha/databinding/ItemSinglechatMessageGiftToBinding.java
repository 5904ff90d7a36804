/*
 * Holds typed references to the views of the item_singlechat_message_gift_to layout, plus the same
 * four bindable variables as the gift_from binding: position, SingleGiftMessage, adapter and view
 * model. Its concrete subclass turns those variables into view updates. Compared with the
 * gift_from binding it has no ivResendIcon field, and its two text views are YzTextView. Instances
 * come from the static inflate and bind methods through the data binding runtime, and the getters
 * return the stored fields unchanged.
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
import com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageGiftToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chatGiftMessage;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView giftFaceIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView sendGiftTips;

  @NonNull
  public final YzTextView tvFriendName;

  /**
   * Protected so the subclass setters can store into it directly.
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
   * Takes views already found by the subclass, in the order chatGiftMessage, common, giftFaceIcon,
   * ivUserhead, sendGiftTips, tvFriendName; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ItemSinglechatMessageGiftToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatGiftMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView giftFaceIcon,
      YzImageView ivUserhead, YzTextView sendGiftTips, YzTextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatGiftMessage = chatGiftMessage;
    this.common = common;
    this.giftFaceIcon = giftFaceIcon;
    this.ivUserhead = ivUserhead;
    this.sendGiftTips = sendGiftTips;
    this.tvFriendName = tvFriendName;
  }

  /**
   * Abstract, so the subclass decides which changes mark views dirty and schedule a rebind.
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
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the view is
    // added to it.
    return ViewDataBinding.<ItemSinglechatMessageGiftToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageGiftToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSinglechatMessageGiftToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_gift_to, null, false, component);
  }

  public static ItemSinglechatMessageGiftToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageGiftToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_singlechat_message_gift_to.
    return (ItemSinglechatMessageGiftToBinding)bind(component, view, R.layout.item_singlechat_message_gift_to);
  }
}
