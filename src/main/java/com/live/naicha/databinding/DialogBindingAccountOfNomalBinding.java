/*
 * Holds the view references of the account dialog layout, plus factory methods that produce a
 * binding for it. A binding comes either from inflating R.layout.dialog_binding_account_of_nomal
 * or from binding a view already inflated from that layout. The layout declares no binding
 * variables, so callers work only through the seven final view fields.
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

import com.live.naicha.R;
import com.live.naicha.ui.widget.CenterEditText;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Declares no variables or setters; DialogBindingAccountOfNomalBindingImpl supplies the binding
 * behaviour.
 */
public abstract class DialogBindingAccountOfNomalBinding extends ViewDataBinding {
  @NonNull
  public final CenterEditText edtPwd;

  @NonNull
  public final CenterEditText edtSurePwd;

  @NonNull
  public final ImageView ivSeePwd;

  @NonNull
  public final ImageView ivSeePwd2;

  @NonNull
  public final YzTextView tvScore;

  @NonNull
  public final YzTextView tvUserId;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Receives views that a subclass has already located; _localFieldCount is the number of observed
   * fields, and the shown subclass passes 0.
   */
  protected DialogBindingAccountOfNomalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenterEditText edtPwd, CenterEditText edtSurePwd, ImageView ivSeePwd,
      ImageView ivSeePwd2, YzTextView tvScore, YzTextView tvUserId, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPwd = edtPwd;
    this.edtSurePwd = edtSurePwd;
    this.ivSeePwd = ivSeePwd;
    this.ivSeePwd2 = ivSeePwd2;
    this.tvScore = tvScore;
    this.tvUserId = tvUserId;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Fills in the default binding component and passes the call to the four-argument variant.
   */
  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<DialogBindingAccountOfNomalBinding>inflateInternal(inflater, R.layout.dialog_binding_account_of_nomal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindingAccountOfNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogBindingAccountOfNomalBinding>inflateInternal(inflater, R.layout.dialog_binding_account_of_nomal, null, false, component);
  }

  public static DialogBindingAccountOfNomalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindingAccountOfNomalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of dialog_binding_account_of_nomal.
    return (DialogBindingAccountOfNomalBinding)bind(component, view, R.layout.dialog_binding_account_of_nomal);
  }
}
