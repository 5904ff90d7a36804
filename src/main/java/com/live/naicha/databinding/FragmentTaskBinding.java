/*
 * Gives typed access to the four id'd views of the task layout and creates the binding, either by
 * inflating R.layout.fragment_task or by attaching to a root that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads go through
 * ViewDataBinding.bind, so callers receive the concrete FragmentTaskBindingImpl. The constructor
 * fills the view fields once, and they never change after that.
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
import com.flyco.tablayout.CommonTabLayout;
import com.ixnetor.common.ui.widget.CommonEmptyView;
import com.live.naicha.R;

/**
 * Binding for R.layout.fragment_task: the task group tabs, the task list, its empty view and the customer service entry.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once, from the view that the subclass mapped for
   * its id.
   */
  @NonNull
  public final View customService;

  @NonNull
  public final CommonEmptyView emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * _localFieldCount is how many observable fields the subclass watches; FragmentTaskBindingImpl
   * passes 0.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customService,
      CommonEmptyView emptyLayout,
      RecyclerView recyclerView,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customService = customService;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * root supplies the layout parameters for the new tree; with attachToRoot true, the tree is also
   * added to root.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component reaches the binding unchanged, while the non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent and false means the root view gets no layout parameters from a container
   * until someone adds it to one.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_task layout, because the overload below casts
   * the returned binding to this type.
   */
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
