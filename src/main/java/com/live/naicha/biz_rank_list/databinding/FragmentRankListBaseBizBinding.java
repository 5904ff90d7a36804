/*
 * Abstract binding for fragment_rank_list_base_biz that exposes its RecyclerView and
 * EasyRefreshLayout as fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads go through the mapper lookup. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.live.naicha.biz_rank_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ajguan.library.EasyRefreshLayout;
import com.live.naicha.biz_rank_list.R;

public abstract class FragmentRankListBaseBizBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyRankListBase;

  @NonNull
  public final EasyRefreshLayout refreshRankListBase;

  /**
   * The subclass passes in views it has already found, so both final fields are set once here and
   * never reassigned.
   */
  protected FragmentRankListBaseBizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyRankListBase, EasyRefreshLayout refreshRankListBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyRankListBase = recyRankListBase;
    this.refreshRankListBase = refreshRankListBase;
  }

  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBaseBizBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base_biz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBaseBizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentRankListBaseBizBinding>inflateInternal(inflater, R.layout.fragment_rank_list_base_biz, null, false, component);
  }

  public static FragmentRankListBaseBizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBaseBizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper in this module builds FragmentRankListBaseBizBindingImpl for this layout when the
    // view's tag matches, which is why the cast to the abstract type holds.
    return (FragmentRankListBaseBizBinding)bind(component, view, R.layout.fragment_rank_list_base_biz);
  }
}
