/*
 * Declares the public view fields, bindable variables and factory methods for the row built from
 * item_singlechat_message_card_to, and leaves the setters abstract.
 * ItemSinglechatMessageCardToBindingImpl implements those setters so that they mark views for
 * rebinding. The static inflate and bind methods get an instance for this layout through
 * ViewDataBinding, using the default binding component unless one is given.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleCardMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageCardToBinding extends ViewDataBinding {
  @NonNull
  public final View cardLine;

  @NonNull
  public final RelativeLayout chatCardMessage;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView friendFaceIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final TextView tvFriendName;

  /**
   * Backing values for the abstract setters. The getters return them as last stored, and the Impl
   * reads them both while binding and inside click callbacks.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCardMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  /**
   * Each view argument is stored once in its final field. _localFieldCount tells ViewDataBinding
   * how many observed fields the subclass tracks.
   */
  protected ItemSinglechatMessageCardToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardLine, RelativeLayout chatCardMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView friendFaceIcon,
      YzImageView ivUserhead, TextView tvFriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLine = cardLine;
    this.chatCardMessage = chatCardMessage;
    this.common = common;
    this.friendFaceIcon = friendFaceIcon;
    this.ivUserhead = ivUserhead;
    this.tvFriendName = tvFriendName;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(@Nullable SingleCardMessage Message);

  @Nullable
  public SingleCardMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter Adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemSinglechatMessageCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageCardToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_card_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageCardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageCardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<ItemSinglechatMessageCardToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_card_to, null, false, component);
  }

  public static ItemSinglechatMessageCardToBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageCardToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageCardToBinding)bind(component, view, R.layout.item_singlechat_message_card_to);
  }
}
