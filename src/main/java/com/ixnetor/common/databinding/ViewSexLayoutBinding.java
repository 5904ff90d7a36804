/*
 * Declares the typed binding for the view_sex_layout layout, holding its root LinearLayout, the
 * sex icon and the two age text views as final fields set once by the constructor. No variables
 * are declared. The static inflate overloads inflate view_sex_layout, and bind wraps a view
 * already inflated from it. The forms without a component pass DataBindingUtil's default component
 * to the deprecated forms.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView ageTv;

  @NonNull
  public final YzTextView ageUnitTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YzImageView sexIcon;

  protected ViewSexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView ageTv, YzTextView ageUnitTv, LinearLayout rootView, YzImageView sexIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.ageUnitTv = ageUnitTv;
    this.rootView = rootView;
    this.sexIcon = sexIcon;
  }

  @NonNull
  public static ViewSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSexLayoutBinding>inflateInternal(inflater, R.layout.view_sex_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachment off, leaving the caller to add the root view to a
    // hierarchy.
    return ViewDataBinding.<ViewSexLayoutBinding>inflateInternal(inflater, R.layout.view_sex_layout, null, false, component);
  }

  public static ViewSexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (ViewSexLayoutBinding)bind(component, view, R.layout.view_sex_layout);
  }
}
