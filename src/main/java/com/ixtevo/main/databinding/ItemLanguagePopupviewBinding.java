/*
 * Base binding for the language popup item layout, exposing its single FireflyButton as tabBt. The
 * static inflate and bind overloads all resolve to the same layout id. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take one.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.main.R;

public abstract class ItemLanguagePopupviewBinding extends ViewDataBinding {
  @NonNull
  public final FireflyButton tabBt;

  /**
   * _localFieldCount is the number of observed fields the concrete binding tracks; tabBt is the
   * button found in the inflated layout.
   */
  protected ItemLanguagePopupviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FireflyButton tabBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBt = tabBt;
  }

  @NonNull
  public static ItemLanguagePopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguagePopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_language_popupview and returns the binding attached
    // to it; root and attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemLanguagePopupviewBinding>inflateInternal(inflater, R.layout.item_language_popupview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguagePopupviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguagePopupviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemLanguagePopupviewBinding>inflateInternal(inflater, R.layout.item_language_popupview, null, false, component);
  }

  public static ItemLanguagePopupviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguagePopupviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view comes from
    // item_language_popupview.
    return (ItemLanguagePopupviewBinding)bind(component, view, R.layout.item_language_popupview);
  }
}
