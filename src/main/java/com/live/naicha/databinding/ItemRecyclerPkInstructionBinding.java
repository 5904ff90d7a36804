/*
 * Defines the binding class for item_recycler_pk_instruction. It holds the tvOrder text view and
 * two bindable variables: a position string and a UiInstructionItem bean. Subclasses implement
 * setPosition and setBean and turn these values into displayed text. Each getter returns the last
 * value set, or null before any value is set. The static factories inflate the layout or attach to
 * an existing view of it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that name R.layout.item_recycler_pk_instruction.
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

import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPKInstructionBean;

public abstract class ItemRecyclerPkInstructionBinding extends ViewDataBinding {
  /**
   * Held as a String rather than an int, so the caller formats the number before setting it; the
   * subclass writes it to tvOrder unchanged.
   */
  @Bindable
  protected String mPosition;

  /**
   * The row's item; the subclass reads its content text.
   */
  @Bindable
  protected UiPKInstructionBean.UiInstructionItem mBean;

  @NonNull
  public final TextView tvOrder;

  /**
   * The subclass supplies the number of observable slots and the already-located tvOrder view.
   */
  protected ItemRecyclerPkInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrder = tvOrder;
  }

  public abstract void setPosition(@Nullable String position);

  @Nullable
  public String getPosition() {
    return mPosition;
  }

  public abstract void setBean(@Nullable UiPKInstructionBean.UiInstructionItem bean);

  @Nullable
  public UiPKInstructionBean.UiInstructionItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<ItemRecyclerPkInstructionBinding>inflateInternal(inflater, R.layout.item_recycler_pk_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerPkInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemRecyclerPkInstructionBinding>inflateInternal(inflater, R.layout.item_recycler_pk_instruction, null, false, component);
  }

  @NonNull
  public static ItemRecyclerPkInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerPkInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_recycler_pk_instruction layout for the cast to
    // hold.
    return (ItemRecyclerPkInstructionBinding)bind(component, view, R.layout.item_recycler_pk_instruction);
  }
}
