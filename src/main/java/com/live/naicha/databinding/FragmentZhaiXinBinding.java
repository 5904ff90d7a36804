/*
 * Gives typed access to a refresh container, the HFRecyclerView inside it and an empty view, and
 * builds the binding for R.layout.fragment_zhai_xin. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal and the bind overloads into ViewDataBinding.bind, both yielding
 * FragmentZhaiXinBindingImpl. The constructor stores the three mapped views in final fields, and
 * callers drive them directly because the layout declares no variables.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.HFRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;

/**
 * Binding for fragment_zhai_xin: the recent-chat list inside a pull-to-refresh layout, and its empty view.
 */
public abstract class FragmentZhaiXinBinding extends ViewDataBinding {
  /**
   * All three view fields are final, assigned once in the constructor and non-null afterwards.
   */
  @NonNull
  public final DefualtLayoutView emptyView;

  @NonNull
  public final HFRecyclerView recyclerView;

  @NonNull
  public final TwinklingRefreshLayout tkRefresh;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0 because nothing is observed.
   */
  protected FragmentZhaiXinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyView, HFRecyclerView recyclerView, TwinklingRefreshLayout tkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tkRefresh = tkRefresh;
  }

  /**
   * root provides the layout parameters, and attachToRoot true also adds the tree to root.
   */
  @NonNull
  public static FragmentZhaiXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded as given; the overloads without it pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentZhaiXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZhaiXinBinding>inflateInternal(inflater, R.layout.fragment_zhai_xin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhaiXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the root FrameLayout has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentZhaiXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZhaiXinBinding>inflateInternal(inflater, R.layout.fragment_zhai_xin, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_zhai_xin layout, since the result is cast to
   * this type.
   */
  public static FragmentZhaiXinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhaiXinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZhaiXinBinding)bind(component, view, R.layout.fragment_zhai_xin);
  }
}
