/*
 * Exposes the views of the dialog_invite_pk layout as final fields and holds two bindable values,
 * a BasePkDialog and a UiPkInvitePkBean. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. Applying the values to the views is left to a concrete subclass through the
 * abstract setters. The getters return whatever was last set, or null before that.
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
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInvitePkBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogInvitePkBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewPkList;

  @NonNull
  public final YzImageView tvPkRecorders;

  @NonNull
  public final YzTextView tvTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Bindable dialog reference; getDialog returns it, and it is null until setDialog runs.
   */
  @Bindable
  protected BasePkDialog mDialog;

  /**
   * Bindable data item; getBean returns it, and it is null until setBean runs.
   */
  @Bindable
  protected UiPkInvitePkBean mBean;

  /**
   * Stores views already located in the inflated layout; _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected DialogInvitePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivBack, RecyclerView recyclerViewPkList, YzImageView tvPkRecorders,
      YzTextView tvTitle, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerViewPkList = recyclerViewPkList;
    this.tvPkRecorders = tvPkRecorders;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * The concrete subclass decides how a new dialog value reaches the views.
   */
  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  public abstract void setBean(@Nullable UiPkInvitePkBean bean);

  @Nullable
  public UiPkInvitePkBean getBean() {
    return mBean;
  }

  /**
   * Default-component overload; with attachToRoot false, root only provides layout params.
   */
  @NonNull
  public static DialogInvitePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static DialogInvitePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePkBinding>inflateInternal(inflater, R.layout.dialog_invite_pk, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static DialogInvitePkBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogInvitePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePkBinding>inflateInternal(inflater, R.layout.dialog_invite_pk, null, false, component);
  }

  /**
   * Binds a view tree already inflated from dialog_invite_pk, using the default component.
   */
  public static DialogInvitePkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogInvitePkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInvitePkBinding)bind(component, view, R.layout.dialog_invite_pk);
  }
}
