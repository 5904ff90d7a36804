/*
 * Gives typed access to the four views of the fragment_zone_defend_layout layout: an empty-state
 * view, a list, a pull-to-refresh container and a title bar. The static inflate overloads build
 * the layout and return the concrete subclass through ViewDataBinding.inflateInternal, while bind
 * wraps a view that was already inflated from that layout. The overloads without a component
 * argument pass DataBindingUtil's default component, so callers normally use those. The fields are
 * final and set once in the constructor, so a binding always points at the same view instances.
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

import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;

public abstract class FragmentZoneDefendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyTips;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout refreshLayout;

  @NonNull
  public final YZTitleBar titleBar;

  protected FragmentZoneDefendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyTips,
      RecyclerView recyclerview,
      TwinklingRefreshLayout refreshLayout,
      YZTitleBar titleBar) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentZoneDefendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneDefendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentZoneDefendLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_defend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneDefendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneDefendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<FragmentZoneDefendLayoutBinding>inflateInternal(inflater, R.layout.fragment_zone_defend_layout, null, false, component);
  }
  public static FragmentZoneDefendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneDefendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZoneDefendLayoutBinding)bind(component, view, R.layout.fragment_zone_defend_layout);
  }
}
