/*
 * Gives typed access to the title bar, the refresh container, the message list inside it and a
 * text link, and builds the binding for R.layout.fragment_yz_system_message. The inflate overloads
 * all reach ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, and
 * both yield FragmentYzSystemMessageBindingImpl. That subclass passes the mapped views into the
 * constructor, which stores them in final fields that never change. The layout has no variables,
 * so all interaction goes through the view fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;

/**
 * Binding for fragment_yz_system_message: title bar, the message list inside a pull-to-refresh layout and the past-chats link.
 */
public abstract class FragmentYzSystemMessageBinding extends ViewDataBinding {
  /**
   * These fields are final, assigned once in the constructor and non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tkRefresh wraps recyclerView in the layout, so refresh gestures on the list reach this
   * container.
   */
  @NonNull
  public final TwinklingRefreshLayout tkRefresh;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzTextView yztvYaboChatWithPast;

  /**
   * _localFieldCount is the number of observed fields; FragmentYzSystemMessageBindingImpl passes
   * 0.
   */
  protected FragmentYzSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TwinklingRefreshLayout tkRefresh, YZTitleBar yzTitleBar, YzTextView yztvYaboChatWithPast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tkRefresh = tkRefresh;
    this.yzTitleBar = yzTitleBar;
    this.yztvYaboChatWithPast = yztvYaboChatWithPast;
  }

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated tree also becomes a
   * child of root.
   */
  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged, while the overloads without it pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYzSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_yz_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is attached.
   */
  @NonNull
  @Deprecated
  public static FragmentYzSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYzSystemMessageBinding>inflateInternal(inflater, R.layout.fragment_yz_system_message, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_yz_system_message layout for the cast below to
   * succeed.
   */
  public static FragmentYzSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYzSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYzSystemMessageBinding)bind(component, view, R.layout.fragment_yz_system_message);
  }
}
