/*
 * Declares the binding type for the moment-tag layout: it exposes the layout's five views as final
 * fields and holds a view contract that a concrete subclass sets through setView. Every inflate
 * and bind factory routes into ViewDataBinding with this layout id, using the default component
 * unless one is given.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentTagDetailContract;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

public abstract class FragmentMomentTagBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final YzImageView back;

  @NonNull
  public final DefualtLayoutView emptyLayout;

  @NonNull
  public final SmartRefreshLayout reFreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable holder read by getView; only the subclass writes it.
   */
  @Bindable
  protected MomentTagDetailContract.View mView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses.
   */
  protected FragmentMomentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, YzImageView back, DefualtLayoutView emptyLayout,
      SmartRefreshLayout reFreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.back = back;
    this.emptyLayout = emptyLayout;
    this.reFreshLayout = reFreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable MomentTagDetailContract.View view);

  @Nullable
  public MomentTagDetailContract.View getView() {
    return mView;
  }

  @NonNull
  public static FragmentMomentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_moment_tag and returns the binding made for it; attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<FragmentMomentTagBinding>inflateInternal(inflater, R.layout.fragment_moment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMomentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentMomentTagBinding>inflateInternal(inflater, R.layout.fragment_moment_tag, null, false, component);
  }

  @NonNull
  public static FragmentMomentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_moment_tag; the binding found for that layout id is cast
    // to this type.
    return (FragmentMomentTagBinding)bind(component, view, R.layout.fragment_moment_tag);
  }
}
