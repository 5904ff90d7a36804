/*
 * Base binding for the home-list layout. It holds its empty layout, refresh layout and recycler
 * view plus the bound HomepageListContract.View, and offers static factories that inflate or bind
 * R.layout.fragment_homepage_home. FragmentHomepageHomeBindingImpl implements setView and maps the
 * view onto these widgets.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

public abstract class FragmentHomepageHomeBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyLayout;

  @NonNull
  public final SmartRefreshLayout reFreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only setView assigns it in the code here; getView hands it back, null before the first
   * setView.
   */
  @Bindable
  protected HomepageListContract.View mView;

  /**
   * Receives the widgets already looked up from the layout, with the count of observable fields
   * the subclass watches.
   */
  protected FragmentHomepageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyLayout, SmartRefreshLayout reFreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.reFreshLayout = reFreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable HomepageListContract.View view);

  @Nullable
  public HomepageListContract.View getView() {
    return mView;
  }

  /**
   * Forwards with the default component; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentHomepageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageHomeBinding>inflateInternal(inflater, R.layout.fragment_homepage_home, root, attachToRoot, component);
  }

  /**
   * No parent is used and nothing is attached, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentHomepageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageHomeBinding>inflateInternal(inflater, R.layout.fragment_homepage_home, null, false, component);
  }

  /**
   * Wraps a view inflated from fragment_homepage_home, using the default component.
   */
  public static FragmentHomepageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageHomeBinding)bind(component, view, R.layout.fragment_homepage_home);
  }
}
