/*
 * Abstract binding for item_home_select_tag, with no view fields and no variables beyond the base
 * class. Every inflate overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to its sibling that does take one. That sibling calls
 * inflateInternal with the layout id. bind follows the same pattern through the base bind.
 */
package com.norrazo.tag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrazo.tag.R;

/**
 * Binding for item_home_select_tag; the layout declares no variables.
 */
public abstract class ItemHomeSelectTagBinding extends ViewDataBinding {
  protected ItemHomeSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, a non-null root still supplies layout params, but the view is not
   * added to it.
   */
  @NonNull
  public static ItemHomeSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSelectTagBinding>inflateInternal(inflater, R.layout.item_home_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ItemHomeSelectTagBinding>inflateInternal(inflater, R.layout.item_home_select_tag, null, false, component);
  }

  public static ItemHomeSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from item_home_select_tag, instead of inflating a new
   * one.
   */
  @Deprecated
  public static ItemHomeSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSelectTagBinding)bind(component, view, R.layout.item_home_select_tag);
  }
}
