/*
 * Abstract binding for the fragment_select_main layout. It exposes the title bar, the RecyclerView
 * and the bottom view as final fields, plus a bindable SelectContract.View variable. Every static
 * inflate and bind helper ends in ViewDataBinding.inflateInternal or bind with this layout id, and
 * DataBinderMapperImpl returns FragmentSelectMainBindingImpl as the concrete instance that does
 * the wiring.
 */
package com.norrazo.tag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.tag.contract.SelectContract;
import com.norrazo.tag.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentSelectMainBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected SelectContract.View mView;

  protected FragmentSelectMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, RecyclerView recyclerView, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.recyclerView = recyclerView;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies listeners and schedules a rebind.
   */
  public abstract void setView(@Nullable SelectContract.View view);

  @Nullable
  public SelectContract.View getView() {
    return mView;
  }

  @NonNull
  public static FragmentSelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectMainBinding>inflateInternal(inflater, R.layout.fragment_select_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentSelectMainBinding>inflateInternal(inflater, R.layout.fragment_select_main, null, false, component);
  }

  public static FragmentSelectMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which checks the root's tag and throws if the root belongs to
    // another layout.
    return (FragmentSelectMainBinding)bind(component, view, R.layout.fragment_select_main);
  }
}
