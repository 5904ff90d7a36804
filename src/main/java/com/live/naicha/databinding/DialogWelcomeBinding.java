/*
 * Holds typed references to the six views of the dialog_welcome layout, a background view, three
 * image views and two text views. It offers static factories that inflate the layout or bind an
 * existing view of it. No bindable variables are declared, so callers use it only for view lookup
 * and set content through the fields themselves.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

public abstract class DialogWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final YzImageView showBox;

  @NonNull
  public final TextView showBoxBottomText;

  @NonNull
  public final YzImageView showBoxBt;

  @NonNull
  public final YzImageView showBoxCancel;

  @NonNull
  public final TextView showBoxTopText;

  /**
   * Each view arrives already cast from the subclass's bindings array. The fields are final and
   * are set only here.
   */
  protected DialogWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, YzImageView showBox, TextView showBoxBottomText, YzImageView showBoxBt,
      YzImageView showBoxCancel, TextView showBoxTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.showBox = showBox;
    this.showBoxBottomText = showBoxBottomText;
    this.showBoxBt = showBoxBt;
    this.showBoxCancel = showBoxCancel;
    this.showBoxTopText = showBoxTopText;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<DialogWelcomeBinding>inflateInternal(inflater, R.layout.dialog_welcome, null, false, component);
  }

  public static DialogWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from dialog_welcome instead of inflating a new one.
    return (DialogWelcomeBinding)bind(component, view, R.layout.dialog_welcome);
  }
}
