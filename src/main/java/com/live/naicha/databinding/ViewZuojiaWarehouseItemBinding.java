/*
 * Declares the typed binding for one warehouse item row. It holds eight views from
 * view_zuojia_warehouse_item as final fields and three @Bindable variables: a ZuojiaBean with the
 * row's data, a presenter and a view-model adapter. The setters are abstract, so the concrete
 * subclass stores each value, marks its dirty bit and requests a rebind. The getters return the
 * last stored value, or null before any set. Static inflate and bind factories create or attach
 * the binding through ViewDataBinding with that layout id.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespZuojiaWarehouse;
import com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter;
import com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewZuojiaWarehouseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemview;

  @NonNull
  public final LinearLayout llMotoring;

  @NonNull
  public final YzTextView openTime;

  @NonNull
  public final YzImageView yivMotoringIcon;

  @NonNull
  public final YzTextView yivSelect;

  @NonNull
  public final YzTextView yivSelected;

  @NonNull
  public final YzTextView ytvMotoringName;

  @NonNull
  public final YzTextView ytvPrice;

  /**
   * Source of the row's texts, icon, selection markers and background; null until setZuojiaBean is
   * called.
   */
  @Bindable
  protected RespZuojiaWarehouse.ZuojiaBean mZuojiaBean;

  /**
   * No view reads this; it is passed to the view model only when the row is clicked.
   */
  @Bindable
  protected ZuojiaWareHourseContract.ZuojiaWareHousePresenter mZuojiaWarehousePresenter;

  /**
   * Receives row clicks; while it is null, a click on the row does nothing.
   */
  @Bindable
  protected ZuojiaWarehouseViewModelAdapter mViewModel;

  /**
   * The subclass passes views already cast from its binding array, so the parameter order here
   * must match that array mapping.
   */
  protected ViewZuojiaWarehouseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemview, LinearLayout llMotoring,
      YzTextView openTime, YzImageView yivMotoringIcon, YzTextView yivSelect, YzTextView yivSelected,
      YzTextView ytvMotoringName, YzTextView ytvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemview = itemview;
    this.llMotoring = llMotoring;
    this.openTime = openTime;
    this.yivMotoringIcon = yivMotoringIcon;
    this.yivSelect = yivSelect;
    this.yivSelected = yivSelected;
    this.ytvMotoringName = ytvMotoringName;
    this.ytvPrice = ytvPrice;
  }

  /**
   * The subclass implements this and also notifies property listeners and schedules a rebind;
   * assigning mZuojiaBean directly would skip both.
   */
  public abstract void setZuojiaBean(@Nullable RespZuojiaWarehouse.ZuojiaBean zuojiaBean);

  @Nullable
  public RespZuojiaWarehouse.ZuojiaBean getZuojiaBean() {
    return mZuojiaBean;
  }

  /**
   * Storing a presenter redraws nothing, since no view depends on it.
   */
  public abstract void setZuojiaWarehousePresenter(
      @Nullable ZuojiaWareHourseContract.ZuojiaWareHousePresenter zuojiaWarehousePresenter);

  @Nullable
  public ZuojiaWareHourseContract.ZuojiaWareHousePresenter getZuojiaWarehousePresenter() {
    return mZuojiaWarehousePresenter;
  }

  /**
   * A new view model is only read at the next click.
   */
  public abstract void setViewModel(@Nullable ZuojiaWarehouseViewModelAdapter viewModel);

  @Nullable
  public ZuojiaWarehouseViewModelAdapter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewZuojiaWarehouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_zuojia_warehouse_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewZuojiaWarehouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZuojiaWarehouseItemBinding>inflateInternal(inflater, R.layout.view_zuojia_warehouse_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZuojiaWarehouseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_zuojia_warehouse_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewZuojiaWarehouseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZuojiaWarehouseItemBinding>inflateInternal(inflater, R.layout.view_zuojia_warehouse_item, null, false, component);
  }

  public static ViewZuojiaWarehouseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewZuojiaWarehouseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of ViewDataBinding.bind to this row type.
    return (ViewZuojiaWarehouseItemBinding)bind(component, view, R.layout.view_zuojia_warehouse_item);
  }
}
