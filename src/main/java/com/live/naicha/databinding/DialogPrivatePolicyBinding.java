/*
 * Abstract data-binding class for the dialog_private_policy layout that exposes nine views as
 * final fields and declares no bindable variables, so it serves purely as typed view lookup. The
 * static inflate overloads call ViewDataBinding.inflateInternal with this layout id, either under
 * a given parent or detached, and bind wraps a view already inflated from the layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The fields are set once in the
 * constructor, which the generated subclass calls with the views it found.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.span.widget.Html2TextView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * With no bindable variables, callers set text, listeners and state on these fields directly.
 */
public abstract class DialogPrivatePolicyBinding extends ViewDataBinding {
  public final YzTextView agree;

  public final ConstraintLayout bg;

  public final YzTextView disagree;

  public final ScrollView informationScroller;

  public final YzImageView informationSelector;

  public final YzTextView title;

  public final YzTextView titleInformation;

  /**
   * tvInformation and tvPolicy share the Html2TextView type, while the other text views are
   * YzTextView.
   */
  public final Html2TextView tvInformation;

  public final Html2TextView tvPolicy;

  protected DialogPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView agree, ConstraintLayout bg, YzTextView disagree, ScrollView informationScroller,
      YzImageView informationSelector, YzTextView title, YzTextView titleInformation,
      Html2TextView tvInformation, Html2TextView tvPolicy) {
    // The base class must be built before the view fields are assigned, as the superclass
    // constructor runs first.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.bg = bg;
    this.disagree = disagree;
    this.informationScroller = informationScroller;
    this.informationSelector = informationSelector;
    this.title = title;
    this.titleInformation = titleInformation;
    this.tvInformation = tvInformation;
    this.tvPolicy = tvPolicy;
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so global binding adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root right away or only uses it
    // for layout params.
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached with no parent layout params, for the caller
    // to install.
    return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, null, false, component);
  }

  public static DialogPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_private_policy for this cast to succeed.
    return (DialogPrivatePolicyBinding)bind(component, view, R.layout.dialog_private_policy);
  }
}
