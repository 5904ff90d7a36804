/*
 * Holds typed references to three views of the dialog_update_version layout and two bindable
 * variables, a dialog and an update bean, and offers static factories that inflate that layout or
 * bind an existing view of it. Callers inflate or bind through these factories, then call
 * setDialog and setUpdateBean. The concrete subclass implements those setters and pushes the
 * values into the views. The getters return whatever was last stored in the protected fields, or
 * null before any set.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.net.VersionUpdateRequest;
import com.live.naicha.ui.widget.dialog.UpdateVersionDialog;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUpdateVersionClose;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Written by the subclass setter, and read again by the click handler each time a click arrives.
   */
  @Bindable
  protected UpdateVersionDialog mDialog;

  @Bindable
  protected VersionUpdateRequest mUpdateBean;

  protected DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivUpdateVersionClose, TextView tvUpdateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivUpdateVersionClose = ivUpdateVersionClose;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  /**
   * The subclass stores the value and flags it dirty so that a rebind is scheduled.
   */
  public abstract void setDialog(@Nullable UpdateVersionDialog dialog);

  @Nullable
  public UpdateVersionDialog getDialog() {
    return mDialog;
  }

  public abstract void setUpdateBean(@Nullable VersionUpdateRequest updateBean);

  @Nullable
  public VersionUpdateRequest getUpdateBean() {
    return mUpdateBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the caller adds the view itself.
   */
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, component);
  }

  /**
   * Binds to a view already inflated from dialog_update_version instead of inflating a new one.
   */
  public static DialogUpdateVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVersionBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateVersionBinding)bind(component, view, R.layout.dialog_update_version);
  }
}
