/*
 * Declares the typed view handles for the view_myinfo_view_content_layout layout and its single
 * bindable variable, a MyInfoContentView, which receives the screen's clicks. The static inflate
 * and bind factories either inflate that layout resource or attach to a view that is already
 * inflated. Both return an instance whose concrete subclass fills every view field through the
 * protected constructor. The variable's setter is abstract so that the subclass can mark itself
 * dirty and schedule a rebind. The getter only returns the stored field.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.view.MyInfoContentView;
import com.live.naicha.ui.widget.ViewZoneInviteItem;
import com.live.naicha.ui.widget.ViewZoneItem;
import com.live.naicha.ui.widget.ViewZoneNewTaskItem;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewMyinfoViewContentLayoutBinding extends ViewDataBinding {
  /**
   * Every field named item... below gets a click listener in the subclass. Most are ViewZoneItem,
   * but itemDiamondSend and itemGainFeather are ConstraintLayout, itemInviteCode is a
   * ViewZoneInviteItem and itemTask is a ViewZoneNewTaskItem, so the casts that fill them must use
   * these exact types.
   */
  @NonNull
  public final ViewZoneItem itemDew;

  @NonNull
  public final ViewZoneItem itemDiamondAccount;

  @NonNull
  public final ConstraintLayout itemDiamondSend;

  @NonNull
  public final ViewZoneItem itemFireflyIncome;

  @NonNull
  public final ViewZoneItem itemFireflyWithdraw;

  @NonNull
  public final ConstraintLayout itemGainFeather;

  @NonNull
  public final ViewZoneItem itemGuard;

  @NonNull
  public final ViewZoneItem itemHelp;

  @NonNull
  public final ViewZoneItem itemInvite;

  @NonNull
  public final ViewZoneInviteItem itemInviteCode;

  @NonNull
  public final ViewZoneItem itemLevel;

  @NonNull
  public final ViewZoneItem itemMedalWall;

  @NonNull
  public final ViewZoneItem itemMyLiving;

  @NonNull
  public final ViewZoneItem itemPhoto;

  @NonNull
  public final ViewZoneItem itemReward;

  @NonNull
  public final ViewZoneItem itemSendDiamond;

  @NonNull
  public final ViewZoneItem itemSetting;

  @NonNull
  public final ViewZoneNewTaskItem itemTask;

  @NonNull
  public final ViewZoneItem itemTestLatLng;

  @NonNull
  public final ViewZoneItem itemVideo;

  @NonNull
  public final ViewZoneItem itemVideoCall;

  @NonNull
  public final ViewZoneItem itemVip;

  @NonNull
  public final ViewZoneItem itemVoiceCall;

  @NonNull
  public final ViewZoneItem itemZuojia;

  /**
   * The container and the four text views that follow get no listener from the binding. They are
   * exposed so that callers can update them directly, for example by setting the count shown in
   * numDiamond or numFeather.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final YzTextView numDiamond;

  @NonNull
  public final YzTextView numFeather;

  @NonNull
  public final TextView textGainFeather;

  @NonNull
  public final TextView textSendDiamond;

  /**
   * The subclass's click handler reads this field at the moment of each click. Replacing it
   * therefore redirects later clicks at once, and while it is null the clicks are dropped.
   */
  @Bindable
  protected MyInfoContentView mMyInfoContentView;

  /**
   * The parameter order is a contract with the subclass, which passes entries of its mapped view
   * array in exactly this order. If two same-typed views are swapped, no error is raised and the
   * wrong view simply lands in a field; a type mismatch fails with a ClassCastException when the
   * binding is built.
   */
  protected ViewMyinfoViewContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewZoneItem itemDew, ViewZoneItem itemDiamondAccount,
      ConstraintLayout itemDiamondSend, ViewZoneItem itemFireflyIncome,
      ViewZoneItem itemFireflyWithdraw, ConstraintLayout itemGainFeather, ViewZoneItem itemGuard,
      ViewZoneItem itemHelp, ViewZoneItem itemInvite, ViewZoneInviteItem itemInviteCode,
      ViewZoneItem itemLevel, ViewZoneItem itemMedalWall, ViewZoneItem itemMyLiving,
      ViewZoneItem itemPhoto, ViewZoneItem itemReward, ViewZoneItem itemSendDiamond,
      ViewZoneItem itemSetting, ViewZoneNewTaskItem itemTask, ViewZoneItem itemTestLatLng,
      ViewZoneItem itemVideo, ViewZoneItem itemVideoCall, ViewZoneItem itemVip,
      ViewZoneItem itemVoiceCall, ViewZoneItem itemZuojia, LinearLayout llItemContainer,
      YzTextView numDiamond, YzTextView numFeather, TextView textGainFeather,
      TextView textSendDiamond) {
    // The local field count is the number of observable fields the binding may watch. The subclass
    // passes 0 because it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDew = itemDew;
    this.itemDiamondAccount = itemDiamondAccount;
    this.itemDiamondSend = itemDiamondSend;
    this.itemFireflyIncome = itemFireflyIncome;
    this.itemFireflyWithdraw = itemFireflyWithdraw;
    this.itemGainFeather = itemGainFeather;
    this.itemGuard = itemGuard;
    this.itemHelp = itemHelp;
    this.itemInvite = itemInvite;
    this.itemInviteCode = itemInviteCode;
    this.itemLevel = itemLevel;
    this.itemMedalWall = itemMedalWall;
    this.itemMyLiving = itemMyLiving;
    this.itemPhoto = itemPhoto;
    this.itemReward = itemReward;
    this.itemSendDiamond = itemSendDiamond;
    this.itemSetting = itemSetting;
    this.itemTask = itemTask;
    this.itemTestLatLng = itemTestLatLng;
    this.itemVideo = itemVideo;
    this.itemVideoCall = itemVideoCall;
    this.itemVip = itemVip;
    this.itemVoiceCall = itemVoiceCall;
    this.itemZuojia = itemZuojia;
    this.llItemContainer = llItemContainer;
    this.numDiamond = numDiamond;
    this.numFeather = numFeather;
    this.textGainFeather = textGainFeather;
    this.textSendDiamond = textSendDiamond;
  }

  /**
   * The subclass implements this setter so that it stores the value, sets a dirty flag, notifies
   * property listeners and requests a rebind.
   */
  public abstract void setMyInfoContentView(@Nullable MyInfoContentView myInfoContentView);

  @Nullable
  public MyInfoContentView getMyInfoContentView() {
    return mMyInfoContentView;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot true, the inflated
   * view is added to root; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here. They pass the layout resource id so that inflateInternal
   * builds the binding that matches this layout.
   */
  @NonNull
  @Deprecated
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyinfoViewContentLayoutBinding>inflateInternal(inflater, R.layout.view_myinfo_view_content_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyinfoViewContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyinfoViewContentLayoutBinding>inflateInternal(inflater, R.layout.view_myinfo_view_content_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static ViewMyinfoViewContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyinfoViewContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this exact layout resource id.
    return (ViewMyinfoViewContentLayoutBinding)bind(component, view, R.layout.view_myinfo_view_content_layout);
  }
}
