/*
 * Declares the binding for the hidden variant of the user information card: seven id'd views and
 * two bindable variables, the bean and a controller typed by the IUserInformationViewController
 * interface. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind for R.layout.view_user_information_card_hide. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * setBean, setView and the bind pass.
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

import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.ui.biz.live.IUserInformationViewController;

public abstract class ViewUserInformationCardHideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bgManager;

  @NonNull
  public final View bgReply;

  @NonNull
  public final ImageView hideAvatarBorder;

  @NonNull
  public final TextView tvGag;

  @NonNull
  public final TextView tvKitOut;

  @NonNull
  public final TextView tvNickname;

  /**
   * Read by the subclass's bind pass and click handlers; null until setBean is called.
   */
  @Bindable
  protected RespUserInformationCard mBean;

  /**
   * Typed as an interface, so any implementation of IUserInformationViewController can receive the
   * card's at, gag and kick actions.
   */
  @Bindable
  protected IUserInformationViewController mView;

  /**
   * The views arrive already located and are assigned once. The subclass also uses tvGag, tvKitOut
   * and tvNickname from these fields.
   */
  protected ViewUserInformationCardHideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, LinearLayout bgManager, View bgReply,
      ImageView hideAvatarBorder, TextView tvGag, TextView tvKitOut, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgManager = bgManager;
    this.bgReply = bgReply;
    this.hideAvatarBorder = hideAvatarBorder;
    this.tvGag = tvGag;
    this.tvKitOut = tvKitOut;
    this.tvNickname = tvNickname;
  }

  public abstract void setBean(@Nullable RespUserInformationCard bean);

  @Nullable
  public RespUserInformationCard getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable IUserInformationViewController view);

  @Nullable
  public IUserInformationViewController getView() {
    // Returns mView as stored, possibly null.
    return mView;
  }

  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserInformationCardHideBinding>inflateInternal(inflater, R.layout.view_user_information_card_hide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInformationCardHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<ViewUserInformationCardHideBinding>inflateInternal(inflater, R.layout.view_user_information_card_hide, null, false, component);
  }

  public static ViewUserInformationCardHideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInformationCardHideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree came from view_user_information_card_hide.
    return (ViewUserInformationCardHideBinding)bind(component, view, R.layout.view_user_information_card_hide);
  }
}
