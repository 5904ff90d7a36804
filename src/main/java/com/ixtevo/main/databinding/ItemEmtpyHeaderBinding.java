/*
 * Binding for the item_emtpy_header layout, which has no bound variables and no child view fields,
 * so it offers only factories. The inflate overloads and bind all resolve through ViewDataBinding
 * with this layout id, using the default component when none is passed, and return the layout's
 * concrete binding.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;

public abstract class ItemEmtpyHeaderBinding extends ViewDataBinding {
  /**
   * The concrete binding passes zero for _localFieldCount, since nothing here is observed.
   */
  protected ItemEmtpyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemEmtpyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmtpyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmtpyHeaderBinding>inflateInternal(inflater, R.layout.item_emtpy_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmtpyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmtpyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemEmtpyHeaderBinding>inflateInternal(inflater, R.layout.item_emtpy_header, null, false, component);
  }

  public static ItemEmtpyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmtpyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmtpyHeaderBinding)bind(component, view, R.layout.item_emtpy_header);
  }
}
