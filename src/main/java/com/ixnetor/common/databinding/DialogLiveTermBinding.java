package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.dialog.LiveTermDialog;

/**
 * Binding for R.layout.dialog_live_term; each final field is a view from that layout and is set
 * once in the constructor.
 */
public abstract class DialogLiveTermBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final View bottom;

  @NonNull
  public final LinearLayout checkContainer;

  @NonNull
  public final FrescoImageView face;

  /**
   * item1 to item4 are bindings of included item layouts rather than plain views, so their child
   * views are reached through them.
   */
  @NonNull
  public final ItemDialogLiveTermBinding item1;

  @NonNull
  public final ItemDialogLiveTermBinding item2;

  @NonNull
  public final ItemDialogLiveTermBinding item3;

  @NonNull
  public final ItemDialogLiveTermBinding item4;

  @NonNull
  public final YzTextView nickname;

  @NonNull
  public final FireflyButton share;

  @NonNull
  public final View top;

  @NonNull
  public final YzTextView tvUid;

  /**
   * Read by the layout's binding expressions; it is changed only through setDialog, so the bound
   * views can refresh.
   */
  @Bindable
  protected LiveTermDialog mDialog;

  protected DialogLiveTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg, View bottom, LinearLayout checkContainer, FrescoImageView face,
      ItemDialogLiveTermBinding item1, ItemDialogLiveTermBinding item2,
      ItemDialogLiveTermBinding item3, ItemDialogLiveTermBinding item4, YzTextView nickname,
      FireflyButton share, View top, YzTextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bottom = bottom;
    this.checkContainer = checkContainer;
    this.face = face;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.nickname = nickname;
    this.share = share;
    this.top = top;
    this.tvUid = tvUid;
  }

  /**
   * Implemented by the concrete binding class, which stores the dialog and requests a rebind.
   */
  public abstract void setDialog(LiveTermDialog dialog);

  public LiveTermDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object to avoid
   * causing too many compilation errors if compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_term, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveTermBinding>inflateInternal(inflater, R.layout.dialog_live_term, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object to avoid
   * causing too many compilation errors if compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_live_term, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogLiveTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLiveTermBinding>inflateInternal(inflater, R.layout.dialog_live_term, null, false, component);
  }

  /**
   * The view must be the root of a dialog_live_term layout; the cast in the overload below fails
   * for any other layout.
   */
  public static DialogLiveTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object to avoid
   * causing too many compilation errors if compilation fails for another reason.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogLiveTermBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLiveTermBinding)bind(component, view, R.layout.dialog_live_term);
  }
}
