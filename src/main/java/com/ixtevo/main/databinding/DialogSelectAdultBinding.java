/*
 * Gives typed access to the views of the dialog_select_adult layout and to one bindable
 * SelectAdultPopupView variable. It also offers static entry points that either inflate that
 * layout or attach to a view tree already inflated from it. The overloads that take no component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The concrete subclass below sets the variable through setView.
 * getView only returns whatever was last stored in mView.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.widget.SelectAdultPopupView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogSelectAdultBinding extends ViewDataBinding {

  @NonNull
  public final YzImageView allContentSelect;

  @NonNull
  public final YzTextView allContentSelectText;

  @NonNull
  public final YzImageView allYanzhiSelect;

  @NonNull
  public final YzImageView bg;

  @NonNull
  public final ConstraintLayout bgRoot;

  @NonNull
  public final FireflyButton checkButton;

  @NonNull
  public final YzTextView title;

  @NonNull
  public final YzTextView yanzhiSelectText;

  /**
   * Set only through setView and may be null. The click handlers in the implementation read it at
   * click time and skip the action when it is null.
   */
  @Bindable
  protected SelectAdultPopupView mView;

  protected DialogSelectAdultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView allContentSelect, YzTextView allContentSelectText, YzImageView allYanzhiSelect,
      YzImageView bg, ConstraintLayout bgRoot, FireflyButton checkButton, YzTextView title,
      YzTextView yanzhiSelectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allContentSelect = allContentSelect;
    this.allContentSelectText = allContentSelectText;
    this.allYanzhiSelect = allYanzhiSelect;
    this.bg = bg;
    this.bgRoot = bgRoot;
    this.checkButton = checkButton;
    this.title = title;
    this.yanzhiSelectText = yanzhiSelectText;
  }

  /**
   * The implementation stores the view and marks the binding dirty, but it does not re-attach
   * listeners. The listeners pick up the new view on the next click.
   */
  public abstract void setView(@Nullable SelectAdultPopupView view);

  @Nullable
  public SelectAdultPopupView getView() {
    return mView;
  }

  /**
   * Following LayoutInflater, root supplies layout parameters. When attachToRoot is true, root
   * also becomes the parent the inflated tree is added to.
   */
  @NonNull
  public static DialogSelectAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_adult, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_select_adult and returns the binding for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<DialogSelectAdultBinding>inflateInternal(inflater, R.layout.dialog_select_adult, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAdultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_select_adult, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static DialogSelectAdultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAdultBinding>inflateInternal(inflater, R.layout.dialog_select_adult, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from dialog_select_adult, because that is the
   * layout id the lookup uses.
   */
  public static DialogSelectAdultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSelectAdultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (DialogSelectAdultBinding)bind(component, view, R.layout.dialog_select_adult);
  }
}
