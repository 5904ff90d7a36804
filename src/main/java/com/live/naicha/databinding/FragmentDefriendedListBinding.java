/*
 * Abstract binding for the fragment_defriended_list layout, holding its HFRecyclerView list,
 * TwinklingRefreshLayout, YZTitleBar and DefualtLayoutView empty view as public final fields. A
 * concrete subclass extracts these views from the inflated tree and hands them to the protected
 * constructor, which stores them after the base class has set up the root. Every static inflate or
 * bind overload funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_defriended_list, filling in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.HFRecyclerView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentDefriendedListBinding extends ViewDataBinding {
  @NonNull
  public final HFRecyclerView defriendRecycler;

  @NonNull
  public final TwinklingRefreshLayout defriendRefriend;

  @NonNull
  public final YZTitleBar defriendTitle;

  @NonNull
  public final DefualtLayoutView emptyView;

  /**
   * _localFieldCount goes straight to the base class; FragmentDefriendedListBindingImpl passes 0.
   */
  protected FragmentDefriendedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HFRecyclerView defriendRecycler,
      TwinklingRefreshLayout defriendRefriend, YZTitleBar defriendTitle,
      DefualtLayoutView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defriendRecycler = defriendRecycler;
    this.defriendRefriend = defriendRefriend;
    this.defriendTitle = defriendTitle;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentDefriendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefriendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component overloads are where inflation actually happens; the others only add
    // the default component.
    return ViewDataBinding.<FragmentDefriendedListBinding>inflateInternal(inflater, R.layout.fragment_defriended_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDefriendedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDefriendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentDefriendedListBinding>inflateInternal(inflater, R.layout.fragment_defriended_list, null, false, component);
  }

  public static FragmentDefriendedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view was inflated from fragment_defriended_list.
   */
  @Deprecated
  public static FragmentDefriendedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDefriendedListBinding)bind(component, view, R.layout.fragment_defriended_list);
  }
}
