/*
 * Declares the typed holder for the fragment_homepage_common_list layout. It holds a root
 * ConstraintLayout, a SmartRefreshLayout around a RecyclerView and an empty-state view, plus one
 * bindable HomepageListContract.View. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, which produces the concrete subclass. That subclass fills these fields through
 * the protected constructor and implements setView. The contract view is supplied through setView
 * after inflation, and until then getView returns null.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.DefualtLayoutView;

public abstract class FragmentHomepageCommonListBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyLayout;

  @NonNull
  public final ConstraintLayout listRoot;

  @NonNull
  public final SmartRefreshLayout reFreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Starts null and holds the contract view given to setView. getView returns it unchanged.
   */
  @Bindable
  protected HomepageListContract.View mView;

  /**
   * Each view reference is stored once in a final field. _localFieldCount is passed on so the base
   * class sizes its observer slots.
   */
  protected FragmentHomepageCommonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefualtLayoutView emptyLayout, ConstraintLayout listRoot,
      SmartRefreshLayout reFreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.listRoot = listRoot;
    this.reFreshLayout = reFreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setView(@Nullable HomepageListContract.View view);

  @Nullable
  public HomepageListContract.View getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomepageCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps root and attachToRoot as given. With
    // attachToRoot false, the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageCommonListBinding>inflateInternal(inflater, R.layout.fragment_homepage_common_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and detached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentHomepageCommonListBinding>inflateInternal(inflater, R.layout.fragment_homepage_common_list, null, false, component);
  }

  public static FragmentHomepageCommonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageCommonListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_homepage_common_list.
    return (FragmentHomepageCommonListBinding)bind(component, view, R.layout.fragment_homepage_common_list);
  }
}
