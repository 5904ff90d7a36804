/*
 * Holds typed references to the nine views of the turntable set-price dialog layout and provides
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_turntable_set_price_, and every bind overload ends in ViewDataBinding.bind with
 * the same id, so the data binding library picks the concrete class from that id. The fields are
 * final and set once in the constructor, so a subclass must locate every view before calling
 * super.
 */
package com.ixtevo.biz_turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.biz_turntable.R;
import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogTurntableSetPriceBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView btmCancel;

  @NonNull
  public final YzTextView enterPrice;

  @NonNull
  public final YzTextView playTogether;

  @NonNull
  public final YzImageView priceDialogTitle;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final FireflyButton priceStartGame;

  @NonNull
  public final YzImageView setPriceHelp;

  @NonNull
  public final ConstraintLayout settingBg;

  @NonNull
  public final YzTextView turntableWarn;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the only subclass shown
   * passes 0. Several arguments share a type, so two swapped views would still compile but would
   * be wired to the wrong fields.
   */
  protected DialogTurntableSetPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView btmCancel, YzTextView enterPrice, YzTextView playTogether, YzImageView priceDialogTitle,
      RecyclerView priceList, FireflyButton priceStartGame, YzImageView setPriceHelp,
      ConstraintLayout settingBg, YzTextView turntableWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmCancel = btmCancel;
    this.enterPrice = enterPrice;
    this.playTogether = playTogether;
    this.priceDialogTitle = priceDialogTitle;
    this.priceList = priceList;
    this.priceStartGame = priceStartGame;
    this.setPriceHelp = setPriceHelp;
    this.settingBg = settingBg;
    this.turntableWarn = turntableWarn;
  }

  @NonNull
  public static DialogTurntableSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurntableSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no parent layout params, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<DialogTurntableSetPriceBinding>inflateInternal(inflater, R.layout.dialog_turntable_set_price_, null, false, component);
  }

  @NonNull
  public static DialogTurntableSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurntableSetPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to it at once.
    return ViewDataBinding.<DialogTurntableSetPriceBinding>inflateInternal(inflater, R.layout.dialog_turntable_set_price_, root, attachToRoot, component);
  }

  public static DialogTurntableSetPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTurntableSetPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTurntableSetPriceBinding)bind(component, view, R.layout.dialog_turntable_set_price_);
  }
}
