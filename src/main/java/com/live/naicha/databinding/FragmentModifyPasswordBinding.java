/*
 * Declares the binding for fragment_modify_password, exposing twelve views: three CenterEditText
 * fields, three ImageViews, three YzImageViews, two YzTextViews and a YZTitleBar. It declares no
 * variables, and subclasses hand over the views through the constructor. The static inflate and
 * bind overloads use the default component when none is given and resolve through inflateInternal
 * or ViewDataBinding.bind with this layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView btnOk;

  @NonNull
  public final YzImageView confirmPasswordClear;

  @NonNull
  public final CenterEditText edtNewPassword;

  @NonNull
  public final CenterEditText edtNewPassword2;

  @NonNull
  public final CenterEditText edtOldPassword;

  @NonNull
  public final ImageView ivSeeNewPwd;

  @NonNull
  public final ImageView ivSeeNewPwd2;

  @NonNull
  public final ImageView ivSeeOldPwd;

  @NonNull
  public final YzImageView newPasswordClear;

  @NonNull
  public final YzImageView oldPasswordClear;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzTextView yztvForgetPwd;

  /**
   * Views arrive in the alphabetical order of the field names, not layout order. Several
   * parameters share a type (three CenterEditText, three ImageView, three YzImageView), so
   * swapping two of them still compiles yet wires the wrong view to a field.
   */
  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView btnOk, YzImageView confirmPasswordClear,
      CenterEditText edtNewPassword, CenterEditText edtNewPassword2, CenterEditText edtOldPassword,
      ImageView ivSeeNewPwd, ImageView ivSeeNewPwd2, ImageView ivSeeOldPwd,
      YzImageView newPasswordClear, YzImageView oldPasswordClear, YZTitleBar yzTitleBar,
      YzTextView yztvForgetPwd) {
    // _localFieldCount is passed on to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.confirmPasswordClear = confirmPasswordClear;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPassword2 = edtNewPassword2;
    this.edtOldPassword = edtOldPassword;
    this.ivSeeNewPwd = ivSeeNewPwd;
    this.ivSeeNewPwd2 = ivSeeNewPwd2;
    this.ivSeeOldPwd = ivSeeOldPwd;
    this.newPasswordClear = newPasswordClear;
    this.oldPasswordClear = oldPasswordClear;
    this.yzTitleBar = yzTitleBar;
    this.yztvForgetPwd = yztvForgetPwd;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the root in XML are not applied until the
    // view is added to a container.
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, null, false, component);
  }

  @NonNull
  public static FragmentModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_modify_password; the result is cast to
    // this type.
    return (FragmentModifyPasswordBinding)bind(component, view, R.layout.fragment_modify_password);
  }
}
