/*
 * Declares the two typed views of the view_web_aww layout, a YzWebView and a close image, with
 * static factories that inflate or bind the layout through the data binding library. The layout
 * has no binding variables, so there is no setter. DataBinderMapperImpl answers these factories
 * with a ViewWebAwwBindingImpl.
 */
package com.base.lib_check_email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.R;
import com.ixtevo.webview.fragment.YzWebView;

public abstract class ViewWebAwwBinding extends ViewDataBinding {
  @NonNull
  public final YzWebView webAww;

  @NonNull
  public final ImageView webAwwClose;

  protected ViewWebAwwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzWebView webAww, ImageView webAwwClose) {
    // Both fields are final and are set once here, after the superclass constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.webAww = webAww;
    this.webAwwClose = webAwwClose;
  }

  @NonNull
  public static ViewWebAwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewWebAwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWebAwwBinding>inflateInternal(inflater, R.layout.view_web_aww, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWebAwwBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the same chain as the overloads above: the default component is looked up, then the
    // Object-typed overload inflates with a null parent and leaves attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewWebAwwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWebAwwBinding>inflateInternal(inflater, R.layout.view_web_aww, null, false, component);
  }

  @NonNull
  public static ViewWebAwwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewWebAwwBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws an IllegalArgumentException if the view's tag is not
    // layout/view_web_aww_0.
    return (ViewWebAwwBinding)bind(component, view, R.layout.view_web_aww);
  }
}
