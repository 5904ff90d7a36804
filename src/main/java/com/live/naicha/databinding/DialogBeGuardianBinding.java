/*
 * Declares the view fields of dialog_be_guardian and two @Bindable variables, the dialog and the
 * guardian info bean, for the layout's expressions to read. The setters are abstract and left to a
 * concrete subclass, while the getters here return mDialog and mBean as they were last assigned,
 * null until then. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_be_guardian, using DataBindingUtil's default component when none is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianInfo;
import com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog;

/**
 * Binding for dialog_be_guardian, with two bindable variables: the dialog and the guardian info
 * bean.
 */
public abstract class DialogBeGuardianBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final YzImageView ivAvatar;

  @NonNull
  public final YzImageView ivBeGuardianHeader;

  @NonNull
  public final YzImageView lineEnd;

  @NonNull
  public final YzImageView lineStart;

  @NonNull
  public final RecyclerView powerRecyclerView;

  @NonNull
  public final TextView tvBeGuardian;

  @NonNull
  public final TextView tvGuardianText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemainingDay;

  @Bindable
  protected BeGuardianInfoDialog mDialog;

  /**
   * The guardian info the layout reads; it stays null until assigned.
   */
  @Bindable
  protected RespGuardianInfo mBean;

  /**
   * All ten views arrive already located and go into final fields, so none of them can be swapped
   * after construction.
   */
  protected DialogBeGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, YzImageView ivAvatar, YzImageView ivBeGuardianHeader, YzImageView lineEnd,
      YzImageView lineStart, RecyclerView powerRecyclerView, TextView tvBeGuardian,
      TextView tvGuardianText, TextView tvPrice, TextView tvRemainingDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivBeGuardianHeader = ivBeGuardianHeader;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.powerRecyclerView = powerRecyclerView;
    this.tvBeGuardian = tvBeGuardian;
    this.tvGuardianText = tvGuardianText;
    this.tvPrice = tvPrice;
    this.tvRemainingDay = tvRemainingDay;
  }

  /**
   * Abstract, so each concrete binding decides how the value reaches mDialog; the parameter may be
   * null.
   */
  public abstract void setDialog(@Nullable BeGuardianInfoDialog dialog);

  /**
   * Returns the stored reference as is, with no copy; it is null before any assignment.
   */
  @Nullable
  public BeGuardianInfoDialog getDialog() {
    return mDialog;
  }

  /**
   * Abstract like setDialog; null is an allowed argument.
   */
  public abstract void setBean(@Nullable RespGuardianInfo bean);

  /**
   * Returns mBean as last assigned, which is null before any assignment.
   */
  @Nullable
  public RespGuardianInfo getBean() {
    return mBean;
  }

  @NonNull
  public static DialogBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so a DataBindingComponent set globally still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding starts with
    // both variables null.
    return ViewDataBinding.<DialogBeGuardianBinding>inflateInternal(inflater, R.layout.dialog_be_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBeGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated detached, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogBeGuardianBinding>inflateInternal(inflater, R.layout.dialog_be_guardian, null, false, component);
  }

  public static DialogBeGuardianBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogBeGuardianBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, and the cast expects a view inflated from
    // dialog_be_guardian.
    return (DialogBeGuardianBinding)bind(component, view, R.layout.dialog_be_guardian);
  }
}
