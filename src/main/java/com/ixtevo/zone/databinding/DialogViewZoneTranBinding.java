/*
 * Gives typed, final references to the views of the dialog_view_zone_tran layout, so callers reach
 * them without findViewById. Callers get an instance only through the static inflate or bind
 * methods. Each overload narrows to one call into ViewDataBinding, which inflates or maps the
 * layout and builds the concrete binding. The protected constructor then just stores the views it
 * is handed. No variable setters are declared, so the binding exposes views only. The overloads
 * that take the component as Object are marked deprecated in favour of DataBindingUtil.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.zone.R;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogViewZoneTranBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final. Each is assigned once in the constructor from the
   * mapped layout and never reassigned.
   */
  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final YzImageView tranBtmChat;

  @NonNull
  public final YzImageView tranBtmFollow;

  @NonNull
  public final YzImageView tranBtmVideo;

  @NonNull
  public final YzImageView tranBtmVoice;

  @NonNull
  public final FrescoImageView tranHead;

  /**
   * The label list is a RecyclerView; its adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView tranLabel;

  @NonNull
  public final YzTextView tranName;

  @NonNull
  public final YzTextView tranSign;

  @NonNull
  public final YzTextView tranVideoPrice;

  @NonNull
  public final YzTextView tranVideoPricePermin;

  @NonNull
  public final YzImageView tranViewBg;

  @NonNull
  public final YzTextView tranVoicePrice;

  @NonNull
  public final YzTextView tranVoicePricePermin;

  @NonNull
  public final View tranWhite;

  @NonNull
  public final ConstraintLayout zoneBgWrap;

  /**
   * In the concrete binding this is the layout's root view, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout zoneTranBg;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The concrete class
   * passes 0 because the layout observes nothing.
   */
  protected DialogViewZoneTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SexAgeView sexAgeView, YzImageView tranBtmChat, YzImageView tranBtmFollow,
      YzImageView tranBtmVideo, YzImageView tranBtmVoice, FrescoImageView tranHead,
      RecyclerView tranLabel, YzTextView tranName, YzTextView tranSign, YzTextView tranVideoPrice,
      YzTextView tranVideoPricePermin, YzImageView tranViewBg, YzTextView tranVoicePrice,
      YzTextView tranVoicePricePermin, View tranWhite, ConstraintLayout zoneBgWrap,
      ConstraintLayout zoneTranBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sexAgeView = sexAgeView;
    this.tranBtmChat = tranBtmChat;
    this.tranBtmFollow = tranBtmFollow;
    this.tranBtmVideo = tranBtmVideo;
    this.tranBtmVoice = tranBtmVoice;
    this.tranHead = tranHead;
    this.tranLabel = tranLabel;
    this.tranName = tranName;
    this.tranSign = tranSign;
    this.tranVideoPrice = tranVideoPrice;
    this.tranVideoPricePermin = tranVideoPricePermin;
    this.tranViewBg = tranViewBg;
    this.tranVoicePrice = tranVoicePrice;
    this.tranVoicePricePermin = tranVoicePricePermin;
    this.tranWhite = tranWhite;
    this.zoneBgWrap = zoneBgWrap;
    this.zoneTranBg = zoneTranBg;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_view_zone_tran, parent,
   * attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // a parent and stays detached.
    return inflate(inflater, null, false, component);
  }

  /**
   * The parent supplies layout params for the root, and attachToParent decides whether the root is
   * also added to it.
   */
  @NonNull
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_view_zone_tran, parent,
   * attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static DialogViewZoneTranBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // Every inflate overload ends here. inflateInternal inflates dialog_view_zone_tran and returns
    // the binding created for it, with the type argument only fixing the return type.
    return ViewDataBinding.<DialogViewZoneTranBinding>inflateInternal(inflater, R.layout.dialog_view_zone_tran, parent, attachToParent, component);
  }

  /**
   * The view must be the root of an already inflated dialog_view_zone_tran layout.
   */
  @NonNull
  public static DialogViewZoneTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogViewZoneTranBinding bind(@NonNull View view, Object component) {
    // The cast depends on the layout id passed here, which matches this binding class.
    return (DialogViewZoneTranBinding)bind(component, view, R.layout.dialog_view_zone_tran);
  }
}
