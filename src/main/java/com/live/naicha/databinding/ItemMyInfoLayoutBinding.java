/*
 * Declares the abstract binding for the item_my_info_layout row. It carries three bindable values:
 * the item label, its position and a MyInfoItemAdapter that receives clicks. The icon and name
 * views are exposed as fields, and the subclass implements the setters, the name update and the
 * click wiring. Every static inflate and bind method resolves through ViewDataBinding with
 * R.layout.item_my_info_layout.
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

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemMyInfoLayoutBinding extends ViewDataBinding {
  /**
   * Becomes the text of itemName on the next rebind.
   */
  @Bindable
  protected String mItemName;

  /**
   * Boxed, so it can be null; it goes to the adapter's itemClick unchanged when the row is tapped.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives row taps; while it is null, taps are ignored.
   */
  @Bindable
  protected MyInfoItemAdapter mClickListener;

  /**
   * No binding pass writes this view, so callers set the icon themselves.
   */
  @NonNull
  public final YzImageView itemIcon;

  @NonNull
  public final YzTextView itemName;

  /**
   * Stores the icon and name views handed over from the subclass's slot mapping.
   */
  protected ItemMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView itemIcon, YzTextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  public abstract void setItemName(@Nullable String itemName);

  @Nullable
  public String getItemName() {
    return mItemName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable MyInfoItemAdapter clickListener);

  @Nullable
  public MyInfoItemAdapter getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyInfoLayoutBinding>inflateInternal(inflater, R.layout.item_my_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyInfoLayoutBinding>inflateInternal(inflater, R.layout.item_my_info_layout, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_my_info_layout.
   */
  public static ItemMyInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyInfoLayoutBinding)bind(component, view, R.layout.item_my_info_layout);
  }
}
