/*
 * Declares the binding for a chat row that shows a private live message. It exposes the included
 * common layout, a clickable container and a title text as final fields, and holds the message,
 * view model and position as bound variables. Every static inflate and bind method resolves to one
 * row layout. The setters are abstract, and the concrete binding changes views only once pending
 * bindings run.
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

import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessagePrivateLiveFromBinding extends ViewDataBinding {
  /**
   * Included shared layout binding, which receives the same message as this row.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  /**
   * Container the whole-row click listener is attached to. It is also the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final YzTextView yztvTitle;

  @Bindable
  protected SinglePrivateLiveMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Row index handed to the view model on click. It stays 0 until set.
   */
  @Bindable
  protected int mPosition;

  protected ItemSinglechatMessagePrivateLiveFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common,
      RelativeLayout rlPrivate, YzTextView yztvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rlPrivate = rlPrivate;
    this.yztvTitle = yztvTitle;
  }

  public abstract void setMessage(@Nullable SinglePrivateLiveMessage Message);

  @Nullable
  public SinglePrivateLiveMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default component and adds the row to the parent only when attachToRoot is true.
   */
  @NonNull
  public static ItemSinglechatMessagePrivateLiveFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePrivateLiveFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_from, root, attachToRoot, component);
  }

  /**
   * Inflates the row detached, with no parent and no layout params from a parent.
   */
  @NonNull
  public static ItemSinglechatMessagePrivateLiveFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePrivateLiveFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_from, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ItemSinglechatMessagePrivateLiveFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePrivateLiveFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessagePrivateLiveFromBinding)bind(component, view, R.layout.item_singlechat_message_private_live_from);
  }
}
