/*
 * Abstract data-binding class for the dialog_pk_type_selector layout: it holds final references to
 * five views of the inflated layout and one bindable BasePkDialog variable. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, while bind wraps a
 * view that was already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are assigned once in the constructor, and
 * the dialog is written only through the subclass's setDialog.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;

public abstract class DialogPkTypeSelectorBinding extends ViewDataBinding {
  public final ImageView ivPkTitle;

  public final RecyclerView recyclerViewPkList;

  public final ImageView tvInstruction;

  public final View vLineTop;

  public final ImageView yztvSettings;

  /**
   * Read by getDialog and written only by the concrete setDialog; it may be null, so any code
   * reading it must check.
   */
  @Bindable
  protected BasePkDialog mDialog;

  protected DialogPkTypeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPkTitle, RecyclerView recyclerViewPkList, ImageView tvInstruction,
      View vLineTop, ImageView yztvSettings) {
    // The base constructor runs first so the binding is registered before the subclass tags and
    // wires these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPkTitle = ivPkTitle;
    this.recyclerViewPkList = recyclerViewPkList;
    this.tvInstruction = tvInstruction;
    this.vLineTop = vLineTop;
    this.yztvSettings = yztvSettings;
  }

  /**
   * The generated subclass stores the value, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters set through DataBindingUtil
    // apply here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkTypeSelectorBinding>inflateInternal(inflater, R.layout.dialog_pk_type_selector, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a parent; the caller adds it later, for example as dialog content.
    return ViewDataBinding.<DialogPkTypeSelectorBinding>inflateInternal(inflater, R.layout.dialog_pk_type_selector, null, false, component);
  }

  public static DialogPkTypeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkTypeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout; the base bind returns the
    // general ViewDataBinding type.
    return (DialogPkTypeSelectorBinding)bind(component, view, R.layout.dialog_pk_type_selector);
  }
}
