/*
 * Declares the binding for item_anchor_reconmmend_gridview_view, which exposes two YzImageView
 * fields and a RelativeLayout. Unlike the plain layouts, it carries two @Bindable inputs, a Room
 * and an Integer position, whose setters are abstract and left to a concrete subclass. Callers
 * inflate one binding per view or bind an existing tree, and each route resolves the concrete
 * class through the base class and this layout id. The overloads without a component fetch
 * DataBindingUtil's default component first.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.Room;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

public abstract class ItemAnchorReconmmendGridviewViewBinding extends ViewDataBinding {

  @NonNull
  public final YzImageView avatarIv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final YzImageView selectBtn;

  /**
   * Protected so a concrete setter can assign it; the getter below reads it directly, and it stays
   * null until something assigns it.
   */
  @Bindable
  protected Room mAnchor;

  /**
   * Boxed Integer, so "no position" is null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * View arguments follow field names alphabetically (avatarIv, headerLayout, selectBtn), which a
   * subclass must match.
   */
  protected ItemAnchorReconmmendGridviewViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView avatarIv, RelativeLayout headerLayout,
      YzImageView selectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.headerLayout = headerLayout;
    this.selectBtn = selectBtn;
  }

  /**
   * Abstract: how the value is stored and which views it refreshes is decided by the concrete
   * subclass.
   */
  public abstract void setAnchor(@Nullable Room anchor);

  @Nullable
  public Room getAnchor() {
    return mAnchor;
  }

  /**
   * Takes a nullable Integer, so callers may clear the position by passing null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemAnchorReconmmendGridviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, possibly null, on to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnchorReconmmendGridviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorReconmmendGridviewViewBinding>inflateInternal(inflater, R.layout.item_anchor_reconmmend_gridview_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnchorReconmmendGridviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.my_view_name, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAnchorReconmmendGridviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller gets a detached root and must add it to a
    // container itself.
    return ViewDataBinding.<ItemAnchorReconmmendGridviewViewBinding>inflateInternal(inflater, R.layout.item_anchor_reconmmend_gridview_view, null, false, component);
  }

  public static ItemAnchorReconmmendGridviewViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAnchorReconmmendGridviewViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from item_anchor_reconmmend_gridview_view; the cast relies on
    // the lookup being made with that layout id.
    return (ItemAnchorReconmmendGridviewViewBinding)bind(component, view, R.layout.item_anchor_reconmmend_gridview_view);
  }
}
