/*
 * Exposes the views of the user guide layout, namely a surface view, logo images, sign-in icon
 * buttons, the agreement text and a feedback row, together with one bindable presenter. Objects
 * are built only through the static inflate and bind methods, which resolve to
 * FragmentUserGuideBindingImpl. That subclass supplies the 18 views in constructor order and
 * implements setPresenter. The presenter stays null until a caller sets it, either directly or
 * through setVariable with BR.presenter.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixnetor.common.ui.widget.YzTextView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.login.presenter.UserGuidePresenter;

/**
 * Binding for R.layout.fragment_user_guide: the background video surface, the sign-in buttons, agreement text and feedback bar; presenter is its one variable.
 */
public abstract class FragmentUserGuideBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. The parameter position, not the
   * layout order, decides which mapped slot a field receives.
   */
  @NonNull
  public final LinearLayout foreignContainer;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivHeadLogo;

  @NonNull
  public final ImageView ivId;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhone2;

  @NonNull
  public final ImageView ivTipsLogo;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llChineseLogin;

  @NonNull
  public final LinearLayout loginBtn;

  @NonNull
  public final RelativeLayout rlFeedbackRoot;

  @NonNull
  public final View rootBg;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final YzTextView tvFeedback;

  @NonNull
  public final YzTextView yztvAgreement;

  @Bindable
  protected UserGuidePresenter mPresenter;

  /**
   * _localFieldCount counts the observables the subclass watches. The subclass passes 0, so
   * changes inside the presenter trigger no rebind.
   */
  protected FragmentUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout foreignContainer,
      ImageView ivFacebook,
      ImageView ivGoogle,
      ImageView ivHeadLogo,
      ImageView ivId,
      ImageView ivLine,
      ImageView ivPhone,
      ImageView ivPhone2,
      ImageView ivTipsLogo,
      ImageView ivTwitter,
      ImageView ivWechat,
      LinearLayout llChineseLogin,
      LinearLayout loginBtn,
      RelativeLayout rlFeedbackRoot,
      View rootBg,
      SurfaceView surfaceView,
      YzTextView tvFeedback,
      YzTextView yztvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foreignContainer = foreignContainer;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivHeadLogo = ivHeadLogo;
    this.ivId = ivId;
    this.ivLine = ivLine;
    this.ivPhone = ivPhone;
    this.ivPhone2 = ivPhone2;
    this.ivTipsLogo = ivTipsLogo;
    this.ivTwitter = ivTwitter;
    this.ivWechat = ivWechat;
    this.llChineseLogin = llChineseLogin;
    this.loginBtn = loginBtn;
    this.rlFeedbackRoot = rlFeedbackRoot;
    this.rootBg = rootBg;
    this.surfaceView = surfaceView;
    this.tvFeedback = tvFeedback;
    this.yztvAgreement = yztvAgreement;
  }

  /**
   * The subclass stores the value, marks the binding dirty, notifies listeners and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable UserGuidePresenter presenter);

  /**
   * Returns null until setPresenter has been called, whether directly or through setVariable.
   */
  @Nullable
  public UserGuidePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * root provides the layout parameters, and attachToRoot decides whether the inflated tree is
   * also added to it.
   */
  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through as is; the overloads without it supply
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root RelativeLayout has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static FragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserGuideBinding>inflateInternal(inflater, R.layout.fragment_user_guide, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_user_guide layout for the cast in the overload
   * below to hold.
   */
  public static FragmentUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserGuideBinding)bind(component, view, R.layout.fragment_user_guide);
  }
}
