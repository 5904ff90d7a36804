/*
 * Holds public final references to the views of the dialog_someone_refuse_your_pk_invitation
 * layout plus the bindable dialog and bean, leaving both setters to the concrete subclass. Each
 * static inflate and bind resolves to inflateInternal or the base bind with that layout id, so the
 * returned object is whichever binding that layout maps to.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkSomeoneRefuseBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogSomeoneRefuseYourPkInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPkTitle;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final YzImageView tvClose;

  @NonNull
  public final TextView tvInviteOthers;

  @NonNull
  public final YzTextView yztvContent;

  /**
   * mDialog and mBean are written only by the subclass setters, which also flag a rebind; the
   * getters just return the current values.
   */
  @Bindable
  protected BasePkDialog mDialog;

  @Bindable
  protected UiPkSomeoneRefuseBean mBean;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * come from the subclass's bindings array.
   */
  protected DialogSomeoneRefuseYourPkInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPkTitle, RelativeLayout layoutContent, TextView tvCancel,
      YzImageView tvClose, TextView tvInviteOthers, YzTextView yztvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkTitle = ivPkTitle;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvInviteOthers = tvInviteOthers;
    this.yztvContent = yztvContent;
  }

  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  public abstract void setBean(@Nullable UiPkSomeoneRefuseBean bean);

  @Nullable
  public UiPkSomeoneRefuseBean getBean() {
    return mBean;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component; the single-inflater
   * form inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogSomeoneRefuseYourPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSomeoneRefuseYourPkInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSomeoneRefuseYourPkInvitationBinding>inflateInternal(inflater, R.layout.dialog_someone_refuse_your_pk_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSomeoneRefuseYourPkInvitationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSomeoneRefuseYourPkInvitationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSomeoneRefuseYourPkInvitationBinding>inflateInternal(inflater, R.layout.dialog_someone_refuse_your_pk_invitation, null, false, component);
  }

  @NonNull
  public static DialogSomeoneRefuseYourPkInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSomeoneRefuseYourPkInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to this binding type.
    return (DialogSomeoneRefuseYourPkInvitationBinding)bind(component, view, R.layout.dialog_someone_refuse_your_pk_invitation);
  }
}
