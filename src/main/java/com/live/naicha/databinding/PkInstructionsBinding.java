/*
 * Declares the abstract binding for the pk_instructions layout. It holds the back image, recycler
 * view and title views, two bindable variables read through getters, and static inflate and bind
 * factories. Every factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload asks
 * ViewDataBinding for a binding of R.layout.pk_instructions.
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
import com.live.naicha.entity.biz.ui.UiPKInstructionBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class PkInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * Both variables are written only by the subclass setters and may be null until set.
   */
  @Bindable
  protected BasePkDialog mDialog;

  @Bindable
  protected UiPKInstructionBean mBean;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * PkInstructionsBindingImpl passes 0.
   */
  protected PkInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivBack, RecyclerView recyclerView, YzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * PkInstructionsBindingImpl stores the dialog and marks it dirty, but only clicks on ivBack read
   * it.
   */
  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  public abstract void setBean(@Nullable UiPKInstructionBean bean);

  @Nullable
  public UiPKInstructionBean getBean() {
    return mBean;
  }

  @NonNull
  public static PkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<PkInstructionsBinding>inflateInternal(inflater, R.layout.pk_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static PkInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PkInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the binding's root view to a parent
    // itself.
    return ViewDataBinding.<PkInstructionsBinding>inflateInternal(inflater, R.layout.pk_instructions, null, false, component);
  }

  public static PkInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes that view came from
    // R.layout.pk_instructions.
    return (PkInstructionsBinding)bind(component, view, R.layout.pk_instructions);
  }
}
