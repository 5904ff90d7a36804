/*
 * Declares the abstract binding for the item_language row, exposing one ImageView and one TextView
 * and no bindable variables. Every static inflate and bind method resolves through ViewDataBinding
 * with R.layout.item_language, and the shorter overloads fill in DataBindingUtil's default
 * component. Callers use the returned fields to set the views by hand.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choiseOne;

  @NonNull
  public final TextView followSystemChange;

  /**
   * Only stores the two views found by the subclass; the local field count passes to
   * ViewDataBinding unchanged.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choiseOne, TextView followSystemChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiseOne = choiseOne;
    this.followSystemChange = followSystemChange;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_language.
   */
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
