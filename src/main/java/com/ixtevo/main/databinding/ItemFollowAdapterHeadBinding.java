/*
 * Binding for item_follow_adapter_head, exposing its two YzTextView children and one bindable
 * Integer, peopleCount. The layout's concrete binding fills the views through the constructor and
 * implements setPeopleCount, which drives the tvCareNum text. The static factories return that
 * binding through ViewDataBinding using this layout id.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemFollowAdapterHeadBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvCareNum;

  @NonNull
  public final YzTextView tvContactText;

  /**
   * Boxed count read by the concrete binding when it formats tvCareNum; a null value is passed on
   * unchanged.
   */
  @Bindable
  protected Integer mPeopleCount;

  protected ItemFollowAdapterHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView tvCareNum, YzTextView tvContactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCareNum = tvCareNum;
    this.tvContactText = tvContactText;
  }

  /**
   * Implementations store the value and request a rebind so tvCareNum is refreshed.
   */
  public abstract void setPeopleCount(@Nullable Integer peopleCount);

  @Nullable
  public Integer getPeopleCount() {
    return mPeopleCount;
  }

  @NonNull
  public static ItemFollowAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in this call or its parentless twin, with the default component
    // filled in when the caller gives none.
    return ViewDataBinding.<ItemFollowAdapterHeadBinding>inflateInternal(inflater, R.layout.item_follow_adapter_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowAdapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowAdapterHeadBinding>inflateInternal(inflater, R.layout.item_follow_adapter_head, null, false, component);
  }

  public static ItemFollowAdapterHeadBinding bind(@NonNull View view) {
    // Use on a view inflated from item_follow_adapter_head; the lookup by layout id picks the
    // matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowAdapterHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFollowAdapterHeadBinding)bind(component, view, R.layout.item_follow_adapter_head);
  }
}
