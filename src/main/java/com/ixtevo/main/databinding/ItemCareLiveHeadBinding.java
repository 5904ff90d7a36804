/*
 * Binds the item_care_live_head layout: it exposes the two YzTextView children as final fields,
 * holds one bindable RoomEntity variable, and offers static factories that either inflate the
 * layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so the concrete binding for the
 * layout is what comes back, and setRoom is left to that class.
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

import com.ixtevo.entity.main.RoomEntity;
import com.ixtevo.main.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemCareLiveHeadBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvCareNum;

  @NonNull
  public final YzTextView tvContactText;

  @Bindable
  protected RoomEntity mRoom;

  /**
   * Called by the concrete binding with the views it located; _localFieldCount is the number of
   * observable fields that binding watches.
   */
  protected ItemCareLiveHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView tvCareNum, YzTextView tvContactText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCareNum = tvCareNum;
    this.tvContactText = tvContactText;
  }

  public abstract void setRoom(@Nullable RoomEntity room);

  @Nullable
  public RoomEntity getRoom() {
    return mRoom;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ItemCareLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareLiveHeadBinding>inflateInternal(inflater, R.layout.item_care_live_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCareLiveHeadBinding>inflateInternal(inflater, R.layout.item_care_live_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_care_live_head; the cast holds because bind picks the
   * binding class by that layout id.
   */
  public static ItemCareLiveHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareLiveHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCareLiveHeadBinding)bind(component, view, R.layout.item_care_live_head);
  }
}
