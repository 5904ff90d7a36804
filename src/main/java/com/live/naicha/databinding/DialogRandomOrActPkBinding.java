/*
 * Abstract data-binding class for the dialog_random_or_act_pk layout: it holds final references to
 * eleven views and two bindable variables, a BasePkDialog and a UiPkInfoOrMatchingBean. Setters
 * for both variables are abstract, so storing a value, marking it dirty and scheduling a rebind
 * are left to the generated subclass, while the getters here just return the stored fields. The
 * static inflate overloads call ViewDataBinding.inflateInternal with this layout id, either under
 * a given parent or detached, and bind wraps a view already inflated from the layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the view fields are set once
 * in the constructor.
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

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;

public abstract class DialogRandomOrActPkBinding extends ViewDataBinding {
  public final YzImageView ivBack;

  public final FrescoImageView ivLeftUser;

  public final FrescoImageView ivRightUser;

  public final ImageView pkCircle;

  public final WebpAnimationView pkCircleAnim;

  public final TextView seeTails;

  public final TextView tips;

  public final YzImageView tvPkRecorders;

  public final StrategyCountDownTextView tvTimer;

  public final YzTextView tvTitle;

  public final YzTextView yztvStartpk;

  /**
   * Written only through setDialog and may be null; getDialog returns it as stored.
   */
  @Bindable
  protected BasePkDialog mDialog;

  /**
   * Holds the data item for the dialog; written only through setBean, so it stays null until a
   * caller sets it.
   */
  @Bindable
  protected UiPkInfoOrMatchingBean mBean;

  protected DialogRandomOrActPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivBack, FrescoImageView ivLeftUser, FrescoImageView ivRightUser,
      ImageView pkCircle, WebpAnimationView pkCircleAnim, TextView seeTails, TextView tips,
      YzImageView tvPkRecorders, StrategyCountDownTextView tvTimer, YzTextView tvTitle,
      YzTextView yztvStartpk) {
    // The superclass constructor must run before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLeftUser = ivLeftUser;
    this.ivRightUser = ivRightUser;
    this.pkCircle = pkCircle;
    this.pkCircleAnim = pkCircleAnim;
    this.seeTails = seeTails;
    this.tips = tips;
    this.tvPkRecorders = tvPkRecorders;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.yztvStartpk = yztvStartpk;
  }

  /**
   * The subclass decides how the dialog is used in expressions and when views refresh; callers
   * should use this rather than writing mDialog.
   */
  public abstract void setDialog(@Nullable BasePkDialog dialog);

  /**
   * Setting the bean through this method, not the field, is what makes the subclass schedule a
   * rebind.
   */
  public abstract void setBean(@Nullable UiPkInfoOrMatchingBean bean);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  @Nullable
  public UiPkInfoOrMatchingBean getBean() {
    return mBean;
  }

  @NonNull
  public static DialogRandomOrActPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so global binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomOrActPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root joins the given parent now or only takes layout params
    // from it.
    return ViewDataBinding.<DialogRandomOrActPkBinding>inflateInternal(inflater, R.layout.dialog_random_or_act_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRandomOrActPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRandomOrActPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, no layout params from one, for the caller to attach later.
    return ViewDataBinding.<DialogRandomOrActPkBinding>inflateInternal(inflater, R.layout.dialog_random_or_act_pk, null, false, component);
  }

  public static DialogRandomOrActPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRandomOrActPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_random_or_act_pk for the cast to hold.
    return (DialogRandomOrActPkBinding)bind(component, view, R.layout.dialog_random_or_act_pk);
  }
}
