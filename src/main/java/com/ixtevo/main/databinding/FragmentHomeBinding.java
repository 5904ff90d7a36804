/*
 * Declares the typed holder for the fragment_home layout. It exposes public final references to
 * the app bar, coordinator, pager and label list, plus three included sub-bindings and one
 * bindable HomepageContract.View variable. The static inflate and bind factories pass that layout
 * id to ViewDataBinding, which returns a concrete subclass. That subclass fills the view fields
 * through the protected constructor and implements setView. After inflation, callers set the
 * contract view through setView so that the included layouts can receive the same view.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageContract;
import com.ixtevo.main.homepage.widget.AppBarLayout2;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout2 appbarLayout;

  @NonNull
  public final CoordinatorLayout conndinatorLayout;

  @NonNull
  public final ItemHomeMagicindicatorTitleBinding indicatorTitle;

  @NonNull
  public final ItemHomeSearchBinding itemHomeSearch;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final ItemHomeTitleBinding title;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Holds the contract view last passed to setView. It stays null until setView runs, and getView
   * returns it unchanged.
   */
  @Bindable
  protected HomepageContract.View mView;

  /**
   * Each view argument is stored once in a final field, so the references cannot be swapped after
   * construction. _localFieldCount tells the base class how many observed slots the subclass uses.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout2 appbarLayout, CoordinatorLayout conndinatorLayout,
      ItemHomeMagicindicatorTitleBinding indicatorTitle, ItemHomeSearchBinding itemHomeSearch,
      RecyclerView labelView, ItemHomeTitleBinding title, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.conndinatorLayout = conndinatorLayout;
    this.indicatorTitle = indicatorTitle;
    this.itemHomeSearch = itemHomeSearch;
    this.labelView = labelView;
    this.title = title;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable HomepageContract.View view);

  @Nullable
  public HomepageContract.View getView() {
    return mView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and keeps root and attachToRoot as given. When
    // attachToRoot is false, the inflated view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back detached and the
    // caller must add it itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only for a view inflated from the
    // fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
