/*
 * Exposes the save button, back icon, settings list and title of the dialog_pk_settings layout,
 * together with a BasePkDialog variable. The static inflate and bind methods all pass that layout
 * id to ViewDataBinding, and fill in DataBindingUtil's default component when the caller gives
 * none. Subclasses must implement setDialog, which stores the value that getDialog returns.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView btnSave;

  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvPkSettingTitle;

  /**
   * Null until setDialog runs; Bindable, so changes to it can be announced with
   * notifyPropertyChanged.
   */
  @Bindable
  protected BasePkDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * the views in already cast.
   */
  protected DialogPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView btnSave, YzImageView ivBack, RecyclerView recyclerView,
      YzTextView tvPkSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvPkSettingTitle = tvPkSettingTitle;
  }

  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, and adds it to root when attachToRoot is true.
    return ViewDataBinding.<DialogPkSettingsBinding>inflateInternal(inflater, R.layout.dialog_pk_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without container layout
    // params.
    return ViewDataBinding.<DialogPkSettingsBinding>inflateInternal(inflater, R.layout.dialog_pk_settings, null, false, component);
  }

  public static DialogPkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_pk_settings instead of inflating a new one.
    return (DialogPkSettingsBinding)bind(component, view, R.layout.dialog_pk_settings);
  }
}
