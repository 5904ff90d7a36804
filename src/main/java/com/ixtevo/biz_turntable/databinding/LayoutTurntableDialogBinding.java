/*
 * Exposes typed references to the 25 views of the turntable game dialog layout, among them the
 * countdown views, the TurnTableItem, and the out_ and win_ groups of face, name and animation
 * views. It also provides static factories that inflate layout_turntable_dialog or wrap a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its sibling, which calls inflateInternal or bind with that layout id. All
 * fields are final and set once in the constructor, so the subclass must resolve every view before
 * calling super.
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

import com.ixtevo.biz_turntable.R;
import com.ixtevo.biz_turntable.TurnTableCountDownView;
import com.ixtevo.biz_turntable.TurnTableItem;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixnetor.common.ui.widget.StrokeTextView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutTurntableDialogBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView btmCloseGame;

  @NonNull
  public final YzImageView btmGameHelp;

  @NonNull
  public final YzImageView btmMore;

  @NonNull
  public final YzImageView btmNarrowGame;

  @NonNull
  public final YzImageView btmStartGame;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View clickSpace;

  @NonNull
  public final StrokeTextView gameCountDown;

  @NonNull
  public final YzTextView joinUser;

  @NonNull
  public final WebpAnimationView2 outAnim;

  @NonNull
  public final YzImageView outBg;

  @NonNull
  public final FrescoImageView outFace;

  @NonNull
  public final YzTextView outNickName;

  /**
   * Also a plain View; like clickSpace, it exposes no widget-specific methods.
   */
  @NonNull
  public final View rootDismiss;

  /**
   * A nested container, separate from rootTurntable, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout rootGameView;

  @NonNull
  public final ConstraintLayout rootTurntable;

  /**
   * TurnTableCountDownView and TurnTableItem are this module's own view classes. They are cast
   * directly from the located views, so the layout must declare exactly these types.
   */
  @NonNull
  public final TurnTableCountDownView turntableCountdown;

  @NonNull
  public final TurnTableItem viewTurntable;

  @NonNull
  public final FrescoImageView winAnchorFace;

  @NonNull
  public final YzTextView winAnchorName;

  @NonNull
  public final WebpAnimationView2 winAnim;

  @NonNull
  public final FrescoImageView winFace;

  @NonNull
  public final YzTextView winNickName;

  @NonNull
  public final YzTextView winPkTimes;

  @NonNull
  public final YzTextView winRewardBig;

  @NonNull
  public final YzTextView winRewardSmall;

  /**
   * Parameters follow the fields' alphabetical order, not the layout order. Many share YzImageView
   * or YzTextView, so swapping two would compile yet bind the wrong view.
   */
  protected LayoutTurntableDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView btmCloseGame, YzImageView btmGameHelp, YzImageView btmMore,
      YzImageView btmNarrowGame, YzImageView btmStartGame, View clickSpace,
      StrokeTextView gameCountDown, YzTextView joinUser, WebpAnimationView2 outAnim,
      YzImageView outBg, FrescoImageView outFace, YzTextView outNickName, View rootDismiss,
      ConstraintLayout rootGameView, ConstraintLayout rootTurntable,
      TurnTableCountDownView turntableCountdown, TurnTableItem viewTurntable,
      FrescoImageView winAnchorFace, YzTextView winAnchorName, WebpAnimationView2 winAnim,
      FrescoImageView winFace, YzTextView winNickName, YzTextView winPkTimes,
      YzTextView winRewardBig, YzTextView winRewardSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmCloseGame = btmCloseGame;
    this.btmGameHelp = btmGameHelp;
    this.btmMore = btmMore;
    this.btmNarrowGame = btmNarrowGame;
    this.btmStartGame = btmStartGame;
    this.clickSpace = clickSpace;
    this.gameCountDown = gameCountDown;
    this.joinUser = joinUser;
    this.outAnim = outAnim;
    this.outBg = outBg;
    this.outFace = outFace;
    this.outNickName = outNickName;
    this.rootDismiss = rootDismiss;
    this.rootGameView = rootGameView;
    this.rootTurntable = rootTurntable;
    this.turntableCountdown = turntableCountdown;
    this.viewTurntable = viewTurntable;
    this.winAnchorFace = winAnchorFace;
    this.winAnchorName = winAnchorName;
    this.winAnim = winAnim;
    this.winFace = winFace;
    this.winNickName = winNickName;
    this.winPkTimes = winPkTimes;
    this.winRewardBig = winRewardBig;
    this.winRewardSmall = winRewardSmall;
  }

  @NonNull
  public static LayoutTurntableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurntableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params, and the
    // caller attaches getRoot() itself.
    return ViewDataBinding.<LayoutTurntableDialogBinding>inflateInternal(inflater, R.layout.layout_turntable_dialog, null, false, component);
  }

  @NonNull
  public static LayoutTurntableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurntableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and with attachToRoot true the inflated tree is also added to
    // it.
    return ViewDataBinding.<LayoutTurntableDialogBinding>inflateInternal(inflater, R.layout.layout_turntable_dialog, root, attachToRoot, component);
  }

  public static LayoutTurntableDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTurntableDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id; the cast relies on the library returning this class
    // for layout_turntable_dialog.
    return (LayoutTurntableDialogBinding)bind(component, view, R.layout.layout_turntable_dialog);
  }
}
