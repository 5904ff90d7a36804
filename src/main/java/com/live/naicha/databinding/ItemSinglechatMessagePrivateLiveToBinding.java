/*
 * Typed binding for the private-live chat item layout. It exposes the included common message
 * section, the clickable container and the title text view, and holds three bindable inputs: the
 * message, the view model and the list position. A concrete subclass implements the abstract
 * setters, which store each input and schedule a rebind. The static inflate and bind helpers pass
 * the item_singlechat_message_private_live_to layout to ViewDataBinding, so callers get a binding
 * that is ready for the setters.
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

public abstract class ItemSinglechatMessagePrivateLiveToBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final YzTextView yztvTitle;

  @Bindable
  protected SinglePrivateLiveMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected int mPosition;

  protected ItemSinglechatMessagePrivateLiveToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common,
      RelativeLayout rlPrivate, YzTextView yztvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.rlPrivate = rlPrivate;
    this.yztvTitle = yztvTitle;
  }

  public abstract void setMessage(@Nullable SinglePrivateLiveMessage message);

  @Nullable
  public SinglePrivateLiveMessage getMessage() {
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
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view takes no layout parameters from a container and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePrivateLiveToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessagePrivateLiveToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_private_live_to, null, false, component);
  }

  public static ItemSinglechatMessagePrivateLiveToBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; it is expected to come from the private-live item
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessagePrivateLiveToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessagePrivateLiveToBinding)bind(component, view, R.layout.item_singlechat_message_private_live_to);
  }
}
