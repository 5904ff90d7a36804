/*
 * Declares the view fields and the two bindable variables of the received-PK-invitation dialog
 * layout. It also provides factory methods that inflate or bind
 * R.layout.dialog_current_pk_received_invitation. A subclass implements setDialog and setBean, and
 * the getters here return whatever those setters stored in mDialog and mBean.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiReceivedInvitationBean;
import com.live.naicha.ui.biz.live.widget.pk.PkReceivedSomeonePkInvitationDialog;
import com.live.naicha.ui.widget.FaceImageView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogCurrentPkReceivedInvitationBinding extends ViewDataBinding {
  @NonNull
  public final FaceImageView headView;

  @NonNull
  public final ImageView ivAlwaysRefuse;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FireflyButton tvAccept;

  @NonNull
  public final TextView tvAlwaysRefuse;

  @NonNull
  public final YzImageView tvClose;

  @NonNull
  public final YzTextView tvPkTips;

  @NonNull
  public final FireflyButton tvRefuse;

  /**
   * Holds the dialog that click handling calls into; the subclass's setDialog writes it.
   */
  @Bindable
  protected PkReceivedSomeonePkInvitationDialog mDialog;

  /**
   * Holds the invitation data that supplies the avatar, the tips, the toggle resource and the
   * refuse label; the subclass's setBean writes it and registers for its changes.
   */
  @Bindable
  protected UiReceivedInvitationBean mBean;

  /**
   * Stores the views the subclass located; each field is final and is set exactly once here.
   */
  protected DialogCurrentPkReceivedInvitationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FaceImageView headView, ImageView ivAlwaysRefuse,
      LinearLayout layoutContent, FireflyButton tvAccept, TextView tvAlwaysRefuse,
      YzImageView tvClose, YzTextView tvPkTips, FireflyButton tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.ivAlwaysRefuse = ivAlwaysRefuse;
    this.layoutContent = layoutContent;
    this.tvAccept = tvAccept;
    this.tvAlwaysRefuse = tvAlwaysRefuse;
    this.tvClose = tvClose;
    this.tvPkTips = tvPkTips;
    this.tvRefuse = tvRefuse;
  }

  /**
   * Implementations store the dialog and schedule a rebind; null is accepted.
   */
  public abstract void setDialog(@Nullable PkReceivedSomeonePkInvitationDialog Dialog);

  /**
   * Returns the stored dialog, or null if none has been set.
   */
  @Nullable
  public PkReceivedSomeonePkInvitationDialog getDialog() {
    return mDialog;
  }

  /**
   * Implementations also register the bean for change notifications, so later field changes
   * refresh the views.
   */
  public abstract void setBean(@Nullable UiReceivedInvitationBean Bean);

  /**
   * Returns the stored bean, or null if none has been set.
   */
  @Nullable
  public UiReceivedInvitationBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogCurrentPkReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and passes the call to the four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentPkReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCurrentPkReceivedInvitationBinding>inflateInternal(inflater, R.layout.dialog_current_pk_received_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCurrentPkReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCurrentPkReceivedInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<DialogCurrentPkReceivedInvitationBinding>inflateInternal(inflater, R.layout.dialog_current_pk_received_invitation, null, false, component);
  }

  public static DialogCurrentPkReceivedInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCurrentPkReceivedInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of dialog_current_pk_received_invitation.
    return (DialogCurrentPkReceivedInvitationBinding)bind(component, view, R.layout.dialog_current_pk_received_invitation);
  }
}
