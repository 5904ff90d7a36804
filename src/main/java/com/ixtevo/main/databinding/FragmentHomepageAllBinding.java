/*
 * Declares the typed holder for the fragment_homepage_all layout. It holds an app bar, a
 * refreshable RecyclerView, an empty-state view and a start-live view, plus one bindable
 * HomepageListContract.HomepageAllView. The inflate and bind factories pass that layout id to
 * ViewDataBinding, which returns the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setView. Setting the view after inflation gives the
 * refresh, load-more and start-live clicks a target.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.StartLiveView;

public abstract class FragmentHomepageAllBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DefualtLayoutView emptyLayout;

  @NonNull
  public final SmartRefreshLayout reFreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StartLiveView startLive;

  /**
   * Null until setView runs. getView returns exactly this field.
   */
  @Bindable
  protected HomepageListContract.HomepageAllView mView;

  /**
   * The fields are final and set only here. The subclass picks _localFieldCount to match how many
   * observable values it watches.
   */
  protected FragmentHomepageAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, DefualtLayoutView emptyLayout, SmartRefreshLayout reFreshLayout,
      RecyclerView recyclerView, StartLiveView startLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.emptyLayout = emptyLayout;
    this.reFreshLayout = reFreshLayout;
    this.recyclerView = recyclerView;
    this.startLive = startLive;
  }

  public abstract void setView(@Nullable HomepageListContract.HomepageAllView view);

  @Nullable
  public HomepageListContract.HomepageAllView getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomepageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageAllBinding>inflateInternal(inflater, R.layout.fragment_homepage_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHomepageAllBinding>inflateInternal(inflater, R.layout.fragment_homepage_all, null, false, component);
  }

  public static FragmentHomepageAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_homepage_all.
    return (FragmentHomepageAllBinding)bind(component, view, R.layout.fragment_homepage_all);
  }
}
