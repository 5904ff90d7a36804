/*
 * Defines the binding class for the item_pk_settings layout. It exposes the ivToggle image view
 * and two bindable variables: the PkSettingsDialog that receives clicks and the
 * UiPkSettingsItemBean being shown. Static factories either inflate the layout or attach to an
 * existing view of it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads that name R.layout.item_pk_settings. Subclasses implement both
 * setters and decide how the two variables reach the views and the click handler.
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

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkSettingsBean;
import com.live.naicha.ui.biz.live.widget.pk.PkSettingsDialog;

public abstract class ItemPkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivToggle;

  /**
   * Receives item clicks; the subclass reads it at click time, so it can be set before or after
   * the bean.
   */
  @Bindable
  protected PkSettingsDialog mDialog;

  /**
   * The row's item; getBean returns null until setBean runs.
   */
  @Bindable
  protected UiPkSettingsBean.UiPkSettingsItemBean mBean;

  /**
   * The subclass passes the number of observable slots it needs together with the already-located
   * toggle view.
   */
  protected ItemPkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToggle = ivToggle;
  }

  public abstract void setDialog(@Nullable PkSettingsDialog dialog);

  @Nullable
  public PkSettingsDialog getDialog() {
    return mDialog;
  }

  public abstract void setBean(@Nullable UiPkSettingsBean.UiPkSettingsItemBean bean);

  @Nullable
  public UiPkSettingsBean.UiPkSettingsItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<ItemPkSettingsBinding>inflateInternal(inflater, R.layout.item_pk_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemPkSettingsBinding>inflateInternal(inflater, R.layout.item_pk_settings, null, false, component);
  }

  @NonNull
  public static ItemPkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pk_settings layout for the cast to hold.
    return (ItemPkSettingsBinding)bind(component, view, R.layout.item_pk_settings);
  }
}
