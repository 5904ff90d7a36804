/*
 * Gives typed access to the three views of the fragment_rank_list_base layout (an empty-state
 * view, a list and a pull-to-refresh container) and offers static ways to create the binding.
 * Every inflate overload ends in inflateInternal with this layout's id, and every bind overload
 * ends in the base bind with the same id. The forms without a component argument fill in the
 * default binding component.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

/**
 * A subclass supplies the view references through the protected constructor. The fields are final,
 * so they point at the same views for the life of the binding.
 */
public abstract class FragmentRankListBaseBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyTips;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TwinklingRefreshLayout tkRefresh;

  protected FragmentRankListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyTips, RecyclerView rcvList, TwinklingRefreshLayout tkRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTips = emptyTips;
    this.rcvList = rcvList;
    this.tkRefresh = tkRefresh;
  }

  @NonNull
  public static FragmentRankListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching is left to the caller: with attachToRoot false, root only supplies layout
    // parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBaseBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentRankListBaseBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base, null, false, component);
  }

  public static FragmentRankListBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_rank_list_base.
    return (FragmentRankListBaseBinding)bind(component, view, R.layout.fragment_rank_list_base);
  }
}
