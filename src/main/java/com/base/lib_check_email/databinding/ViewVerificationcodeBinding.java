/*
 * Declares the typed view references and the VerificationCodeDialog variable for the
 * view_verificationcode layout, plus static factories that inflate or bind that layout. The
 * factories pass R.layout.view_verificationcode to the data binding library, which asks
 * DataBinderMapperImpl for the binding and so yields a ViewVerificationcodeBindingImpl. Callers
 * then hand the dialog in through setView.
 */
package com.base.lib_check_email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.AwwView;
import com.base.lib_check_email.R;
import com.base.lib_check_email.VerificationCodeDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewVerificationcodeBinding extends ViewDataBinding {
  @NonNull
  public final AwwView awwView;

  @NonNull
  public final ConstraintLayout bgContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final YzTextView tvNotice;

  /**
   * Written only by the subclass's setView, and read by getView and by the close-button click
   * handler. It stays null until setView is called.
   */
  @Bindable
  protected VerificationCodeDialog mView;

  protected ViewVerificationcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AwwView awwView, ConstraintLayout bgContainer, ImageView ivClose, View line, SeekBar seekBar,
      YzTextView tvNotice) {
    // The superclass is built first, then each view reference is stored once. Because the fields
    // are final, the subclass must pass every view to this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.awwView = awwView;
    this.bgContainer = bgContainer;
    this.ivClose = ivClose;
    this.line = line;
    this.seekBar = seekBar;
    this.tvNotice = tvNotice;
  }

  public abstract void setView(@Nullable VerificationCodeDialog view);

  @Nullable
  public VerificationCodeDialog getView() {
    return mView;
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(), then
    // reuse the deprecated Object-typed overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVerificationcodeBinding>inflateInternal(inflater, R.layout.view_verificationcode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewVerificationcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attachToRoot returns a root with no parent, so the
    // caller must add binding.getRoot() to a view tree itself.
    return ViewDataBinding.<ViewVerificationcodeBinding>inflateInternal(inflater, R.layout.view_verificationcode, null, false, component);
  }

  @NonNull
  public static ViewVerificationcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewVerificationcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper, which returns a ViewVerificationcodeBindingImpl for this
    // layout and throws if the view's tag is not layout/view_verificationcode_0.
    return (ViewVerificationcodeBinding)bind(component, view, R.layout.view_verificationcode);
  }
}
