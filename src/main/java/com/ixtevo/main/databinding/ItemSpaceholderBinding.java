/*
 * Abstract binding for the item_spaceholder layout, which exposes no child views and no variables.
 * It only offers static factories that inflate the layout or attach to an existing view of it.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.main.R;

public abstract class ItemSpaceholderBinding extends androidx.databinding.ViewDataBinding {

  protected ItemSpaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No child views are passed up, so the subclass captures the root itself.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_spaceholder and casts the binding to this type.
    return (ItemSpaceholderBinding)inflateInternal(inflater, R.layout.item_spaceholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemSpaceholderBinding)inflateInternal(inflater, R.layout.item_spaceholder, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_spaceholder.
   */
  public static ItemSpaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpaceholderBinding)bind(component, view, R.layout.item_spaceholder);
  }
}
