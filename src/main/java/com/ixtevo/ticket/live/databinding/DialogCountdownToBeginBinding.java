/*
 * Declares the abstract data-binding class for the dialog_countdown_to_begin layout. It exposes
 * nine of the layout's views, two ImageViews, six TextViews and a FireflyButton, as final fields,
 * and holds two bindable variables, a TicketShowCountdownToStartDialog and a TicketLiveHelper. A
 * subclass implements both setters: it stores the value in the protected field and schedules a
 * rebind, while the getters here only return the stored field. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component on to the
 * overloads that take one, and these are marked deprecated.
 */
package com.ixtevo.ticket.live.databinding;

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

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.TicketShowCountdownToStartDialog;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class DialogCountdownToBeginBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorId;

  @NonNull
  public final TextView anchorName;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final FireflyButton enter;

  @NonNull
  public final ImageView ivNumber;

  @NonNull
  public final TextView reasonDesc;

  @NonNull
  public final TextView reasonTicketFull;

  @NonNull
  public final TextView reasonTicketFullTv;

  @NonNull
  public final ImageView tkBg;

  /**
   * Written by the subclass's setDialog and returned by getDialog; null is allowed.
   */
  @Bindable
  protected TicketShowCountdownToStartDialog mDialog;

  /**
   * Written by the subclass's setHelper and returned by getHelper; null is allowed.
   */
  @Bindable
  protected TicketLiveHelper mHelper;

  /**
   * _localFieldCount tells the base class how many observable values the subclass watches; each
   * view argument is stored in the field of the same name.
   */
  protected DialogCountdownToBeginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView anchorId, TextView anchorName, TextView bottomText,
      FireflyButton enter, ImageView ivNumber, TextView reasonDesc, TextView reasonTicketFull,
      TextView reasonTicketFullTv, ImageView tkBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorId = anchorId;
    this.anchorName = anchorName;
    this.bottomText = bottomText;
    this.enter = enter;
    this.ivNumber = ivNumber;
    this.reasonDesc = reasonDesc;
    this.reasonTicketFull = reasonTicketFull;
    this.reasonTicketFullTv = reasonTicketFullTv;
    this.tkBg = tkBg;
  }

  /**
   * Implemented by the subclass, which stores the dialog in mDialog and requests a rebind.
   */
  public abstract void setDialog(@Nullable TicketShowCountdownToStartDialog dialog);

  @Nullable
  public TicketShowCountdownToStartDialog getDialog() {
    return mDialog;
  }

  /**
   * Implemented by the subclass, which stores the helper in mHelper and requests a rebind.
   */
  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  /**
   * Inflates under an optional parent; with attachToRoot true the new views are added to that
   * parent.
   */
  @NonNull
  public static DialogCountdownToBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout; the binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCountdownToBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_countdown_to_begin and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<DialogCountdownToBeginBinding>inflateInternal(inflater, R.layout.dialog_countdown_to_begin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogCountdownToBeginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent; the binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogCountdownToBeginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached view tree that the caller must add
    // itself.
    return ViewDataBinding.<DialogCountdownToBeginBinding>inflateInternal(inflater, R.layout.dialog_countdown_to_begin, null, false, component);
  }

  /**
   * The given view must be the root of a dialog_countdown_to_begin layout.
   */
  public static DialogCountdownToBeginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view; the binding component is passed as an Object.
   */
  @Deprecated
  public static DialogCountdownToBeginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (DialogCountdownToBeginBinding)bind(component, view, R.layout.dialog_countdown_to_begin);
  }
}
