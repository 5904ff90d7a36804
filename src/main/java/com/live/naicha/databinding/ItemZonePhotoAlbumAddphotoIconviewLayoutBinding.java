/*
 * Declares the binding for item_zone_photo_album_addphoto_iconview_layout. The layout has no
 * bindable variables, so the binding only exposes two views: the root LinearLayout addPhotoLayout
 * and the ConstraintLayout photoItem. Its static inflate overloads build the hierarchy from that
 * layout, optionally attaching it to a parent, and bind wraps a view already inflated from it. The
 * concrete subclass only resolves these views and has nothing to refresh.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class ItemZonePhotoAlbumAddphotoIconviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addPhotoLayout;

  @NonNull
  public final ConstraintLayout photoItem;

  /**
   * Stores views already resolved by the subclass. No getters or setters follow, because the
   * layout declares no variables.
   */
  protected ItemZonePhotoAlbumAddphotoIconviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addPhotoLayout, ConstraintLayout photoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoLayout = addPhotoLayout;
    this.photoItem = photoItem;
  }

  @NonNull
  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true; otherwise root, if given,
    // only supplies layout params.
    return ViewDataBinding.<ItemZonePhotoAlbumAddphotoIconviewLayoutBinding>inflateInternal(inflater, R.layout.item_zone_photo_album_addphoto_iconview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot forced to false, the returned root is detached.
    return ViewDataBinding.<ItemZonePhotoAlbumAddphotoIconviewLayoutBinding>inflateInternal(inflater, R.layout.item_zone_photo_album_addphoto_iconview_layout, null, false, component);
  }

  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZonePhotoAlbumAddphotoIconviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the view is bound as this layout, which the cast depends on.
    return (ItemZonePhotoAlbumAddphotoIconviewLayoutBinding)bind(component, view, R.layout.item_zone_photo_album_addphoto_iconview_layout);
  }
}
