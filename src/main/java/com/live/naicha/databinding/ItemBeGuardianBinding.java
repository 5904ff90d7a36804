/*
 * Base binding for the item_be_guardian layout, holding one RespGuardianInfo.PowerBean as its bean
 * variable and no view fields. The subclass supplies setBean, and getBean reads the protected
 * mBean field that setBean writes. Instances come from the static inflate overloads, which create
 * the layout through inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianInfo;

/**
 * Binding for item_be_guardian, one privilege of the guardian dialog, with the privilege as its bean variable.
 */
public abstract class ItemBeGuardianBinding extends ViewDataBinding {
  @Bindable
  protected RespGuardianInfo.PowerBean mBean;

  protected ItemBeGuardianBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which decides whether a rebind follows the write.
   */
  public abstract void setBean(@Nullable RespGuardianInfo.PowerBean bean);

  @Nullable
  public RespGuardianInfo.PowerBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, so both paths share one
    // inflation call.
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
  public static ItemBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeGuardianBinding>inflateInternal(inflater, R.layout.item_be_guardian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeGuardianBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout parameters apply.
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
  public static ItemBeGuardianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBeGuardianBinding>inflateInternal(inflater, R.layout.item_be_guardian, null, false, component);
  }

  public static ItemBeGuardianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemBeGuardianBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBeGuardianBinding)bind(component, view, R.layout.item_be_guardian);
  }
}
