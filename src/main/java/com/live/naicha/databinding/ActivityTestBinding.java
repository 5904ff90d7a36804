/*
 * Offers the entry points for activity_test. The inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_test, and the overloads without
 * a component use DataBindingUtil's default. The constructor stores the Button test and the View
 * yy in final fields, so both are fixed once the binding exists.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

/**
 * Base binding for activity_test, exposing the Button and the View by id.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final Button test;

  @NonNull
  public final View yy;

  /**
   * test and yy arrive already located; ActivityTestBindingImpl reads them out of its bindings
   * array before calling this constructor.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button test,
      View yy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.test = test;
    this.yy = yy;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default, so a binding component set
    // globally is still honoured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root the layout
    // params from the XML are not applied.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View view) {
    // Uses the default component; the view passed is expected to be the root of an activity_test
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout id; a view inflated from another layout does not yield this
    // type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
