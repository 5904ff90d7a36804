/*
 * Typed binding for the blocked-user row. The three final fields hold the views that have ids, and
 * the static helpers either inflate item_defriend_list2 or wrap a view already inflated from it.
 * Each helper without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin hands the layout id to ViewDataBinding, whose
 * runtime builds the concrete subclass.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

/**
 * Binding for item_defriend_list2: one blocked user with avatar, nickname and the unblock button.
 */
public abstract class ItemDefriendList2Binding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivDefriendFace;

  @NonNull
  public final TextView tvCancelDefriend;

  @NonNull
  public final TextView tvDefriendName;

  /**
   * Protected, so only a subclass builds it. The views arrive already looked up, so this class
   * does no view lookup of its own.
   */
  protected ItemDefriendList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivDefriendFace, TextView tvCancelDefriend, TextView tvDefriendName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefriendFace = ivDefriendFace;
    this.tvCancelDefriend = tvCancelDefriend;
    this.tvDefriendName = tvDefriendName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added, which
   * suits a list adapter; true adds it to root at once.
   */
  @NonNull
  public static ItemDefriendList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefriendList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefriendList2Binding>inflateInternal(inflater, R.layout.item_defriend_list2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the row's root are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ItemDefriendList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDefriendList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefriendList2Binding>inflateInternal(inflater, R.layout.item_defriend_list2, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_defriend_list2 instead of inflating a new one.
   */
  public static ItemDefriendList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDefriendList2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDefriendList2Binding)bind(component, view, R.layout.item_defriend_list2);
  }
}
