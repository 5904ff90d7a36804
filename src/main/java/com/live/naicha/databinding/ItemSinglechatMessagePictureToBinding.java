/*
 * Declares the binding for a chat row that shows a picture message. It exposes the inflated views
 * as final fields and holds four bound variables: message, view model, adapter and position. Every
 * static inflate and bind method resolves to the same row layout. The setters are abstract, so
 * callers get an instance through inflate or bind and then set the variables before the row is
 * shown. The getters only return whatever value was last stored.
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
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.naicha.ui.widget.ChatPictureImageView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessagePictureToBinding extends ViewDataBinding {
  /**
   * Binding for the included shared layout. The concrete binding passes the row's message down to
   * it instead of binding those views itself.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView otherMsgGetDew;

  @NonNull
  public final ChatPictureImageView picImageView;

  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  /**
   * Row index handed back with every click and long press. It stays 0 until setPosition runs.
   */
  @Bindable
  protected int mPosition;

  protected ItemSinglechatMessagePictureToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      YzTextView otherMsgGetDew, ChatPictureImageView picImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.otherMsgGetDew = otherMsgGetDew;
    this.picImageView = picImageView;
  }

  /**
   * Each implementation stores the value, marks a dirty bit and requests a rebind. Views change
   * only when the pending bindings execute, not during this call.
   */
  public abstract void setMessage(@Nullable SinglePictureMessage Message);

  @Nullable
  public SinglePictureMessage getMessage() {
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

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params and the row is not added to it.
   */
  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root view is detached and receives no layout params from
   * a parent.
   */
  @NonNull
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePictureToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePictureToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_to, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemSinglechatMessagePictureToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePictureToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessagePictureToBinding)bind(component, view, R.layout.item_singlechat_message_picture_to);
  }
}
