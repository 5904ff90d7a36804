/*
 * Abstract binding for the item_base_select_tag layout, carrying three bindable variables: an
 * ItemSelectBean, a SelectContract.View and an Integer position. It has no view fields because the
 * layout's only bound view is its root. Instances come from the static inflate and bind helpers,
 * which resolve to ItemBaseSelectTagBindingImpl through the module's mapper.
 */
package com.norrazo.tag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.tag.bean.ItemSelectBean;
import com.ixtevo.tag.contract.SelectContract;
import com.norrazo.tag.R;

public abstract class ItemBaseSelectTagBinding extends ViewDataBinding {
  /**
   * In the subclass, this supplies both the root view's text and its selected state.
   */
  @Bindable
  protected ItemSelectBean mBean;

  @Bindable
  protected SelectContract.View mView;

  /**
   * The subclass stores this through setPosition but never reads it in its bindings, so changing
   * it does not cause a rebind.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * With a local field count of 0 no observable fields are tracked, so changes inside the bean do
   * not refresh the item by themselves.
   */
  protected ItemBaseSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable ItemSelectBean bean);

  @Nullable
  public ItemSelectBean getBean() {
    return mBean;
  }

  public abstract void setView(@Nullable SelectContract.View view);

  @Nullable
  public SelectContract.View getView() {
    return mView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemBaseSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseSelectTagBinding>inflateInternal(inflater, R.layout.item_base_select_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ItemBaseSelectTagBinding>inflateInternal(inflater, R.layout.item_base_select_tag, null, false, component);
  }

  public static ItemBaseSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the root's tag against layout/item_base_select_tag_0 and throws if it does
    // not match.
    return (ItemBaseSelectTagBinding)bind(component, view, R.layout.item_base_select_tag);
  }
}
