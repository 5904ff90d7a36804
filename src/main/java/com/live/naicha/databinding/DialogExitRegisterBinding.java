/*
 * Exposes the views of the dialog_exit_register layout as final fields and holds one bindable
 * click listener for that layout. Callers get an instance through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. A concrete subclass supplies setClick and
 * the wiring that routes view clicks to the listener. Until setClick is called, taps do nothing,
 * because the subclass checks the listener for null before calling it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.lib.ui.widget.FireflyButton;
import com.live.naicha.R;
import com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener;

public abstract class DialogExitRegisterBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final FireflyButton cancel;

  @NonNull
  public final FireflyButton confirm;

  @NonNull
  public final TextView title;

  /**
   * Listener that the click callbacks read at tap time; it stays null until setClick, and getClick
   * returns it as is.
   */
  @Bindable
  protected ExitRegisterDialogOnClickListener mClick;

  /**
   * Receives views already located in the inflated layout; _localFieldCount is the number of
   * observable fields the base class watches, and the subclass passes 0.
   */
  protected DialogExitRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, TextView bottomTitle, FireflyButton cancel, FireflyButton confirm,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottomTitle = bottomTitle;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  /**
   * The subclass stores the listener, marks the binding dirty, notifies property observers and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable ExitRegisterDialogOnClickListener click);

  @Nullable
  public ExitRegisterDialogOnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot false, root only
   * supplies layout params and does not become the parent.
   */
  @NonNull
  public static DialogExitRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogExitRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitRegisterBinding>inflateInternal(inflater, R.layout.dialog_exit_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and the caller must add it
   * to a container.
   */
  @NonNull
  public static DialogExitRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogExitRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitRegisterBinding>inflateInternal(inflater, R.layout.dialog_exit_register, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_exit_register, using the default component,
   * instead of inflating a new one.
   */
  public static DialogExitRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogExitRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExitRegisterBinding)bind(component, view, R.layout.dialog_exit_register);
  }
}
