/*
 * Gives typed access to four views of the fragment_dynamic_item_list layout: a loading ImageView,
 * a RecyclerView, a TwinklingRefreshLayout and a plain View. It has no variables or setters, so
 * callers work with these fields directly. Static inflate and bind methods create the binding. The
 * overloads that take no component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public abstract class FragmentDynamicItemListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivDynamicLoading;

  @NonNull
  public final RecyclerView recycleDynamic;

  @NonNull
  public final TwinklingRefreshLayout refreshDynamic;

  @NonNull
  public final View viewTest;

  protected FragmentDynamicItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDynamicLoading, RecyclerView recycleDynamic,
      TwinklingRefreshLayout refreshDynamic, View viewTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicLoading = ivDynamicLoading;
    this.recycleDynamic = recycleDynamic;
    this.refreshDynamic = refreshDynamic;
    this.viewTest = viewTest;
  }

  /**
   * Following LayoutInflater, root supplies layout parameters. When attachToRoot is true, root
   * also becomes the parent the new tree is added to.
   */
  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_item_list, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dynamic_item_list and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentDynamicItemListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_item_list, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicItemListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_item_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_dynamic_item_list, since that is
   * the layout id used for the lookup.
   */
  public static FragmentDynamicItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDynamicItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast here.
    return (FragmentDynamicItemListBinding)bind(component, view, R.layout.fragment_dynamic_item_list);
  }
}
