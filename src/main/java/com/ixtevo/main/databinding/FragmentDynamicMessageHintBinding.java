/*
 * Gives typed access to three views of the fragment_dynamic_message_hint layout: a YZTitleBar, a
 * TwinklingRefreshLayout and a RecyclerView. It has no variables, so callers use the fields
 * directly. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentDynamicMessageHintBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TwinklingRefreshLayout refreshView;

  @NonNull
  public final YZTitleBar titleBar;

  protected FragmentDynamicMessageHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView, TwinklingRefreshLayout refreshView,
      YZTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
  }

  /**
   * Following LayoutInflater, root supplies layout parameters. When attachToRoot is true, the new
   * tree is also added to root.
   */
  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_message_hint, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dynamic_message_hint and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<FragmentDynamicMessageHintBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message_hint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_message_hint, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMessageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicMessageHintBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message_hint, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from fragment_dynamic_message_hint, since that id drives
   * the lookup.
   */
  public static FragmentDynamicMessageHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDynamicMessageHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (FragmentDynamicMessageHintBinding)bind(component, view, R.layout.fragment_dynamic_message_hint);
  }
}
