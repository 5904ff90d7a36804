/*
 * Declares the typed binding API for layout_countdown_time_need_vip: final fields for five views
 * and a bindable CountTimeNeedBuyVip dialog variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and both bind overloads resolve
 * through the registered mappers, which return the concrete subclass that fills the fields and
 * implements setDialog.
 */
package com.lanlavia.lib_fix_vip_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.lanlavia.lib_fix_vip_model.CountTimeNeedBuyVip;
import com.lanlavia.lib_fix_vip_model.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView;

public abstract class LayoutCountdownTimeNeedVipBinding extends ViewDataBinding {
  public final YzImageView bg;

  public final FireflyButton confirm;

  public final StrategyCountDownTextView countdown;

  public final YzTextView icCancel;

  public final YzTextView title;

  /**
   * getDialog just returns this field; the subclass's setDialog writes it and also schedules a
   * rebind, which a direct assignment would skip.
   */
  @Bindable
  protected CountTimeNeedBuyVip mDialog;

  /**
   * Each view is stored once in a final field; _localFieldCount tells the base class how many
   * observable values the subclass will watch.
   */
  protected LayoutCountdownTimeNeedVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg, FireflyButton confirm, StrategyCountDownTextView countdown,
      YzTextView icCancel, YzTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.countdown = countdown;
    this.icCancel = icCancel;
    this.title = title;
  }

  public abstract void setDialog(@Nullable CountTimeNeedBuyVip dialog);

  @Nullable
  public CountTimeNeedBuyVip getDialog() {
    return mDialog;
  }

  @NonNull
  public static LayoutCountdownTimeNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCountdownTimeNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCountdownTimeNeedVipBinding>inflateInternal(inflater, R.layout.layout_countdown_time_need_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountdownTimeNeedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutCountdownTimeNeedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller receives a detached root view and
    // must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutCountdownTimeNeedVipBinding>inflateInternal(inflater, R.layout.layout_countdown_time_need_vip, null, false, component);
  }

  public static LayoutCountdownTimeNeedVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutCountdownTimeNeedVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // DataBinderMapperImpl throws here for an untagged root or for any tag other than
    // layout/layout_countdown_time_need_vip_0, so a successful call always yields the matching
    // binding.
    return (LayoutCountdownTimeNeedVipBinding)bind(component, view, R.layout.layout_countdown_time_need_vip);
  }
}
