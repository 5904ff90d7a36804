/*
 * Declares typed view fields for activity_photo_view and the static entry points that either
 * inflate the layout or bind a view that is already inflated. Every entry point ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_photo_view. The overloads that
 * take no component pass DataBindingUtil's default component. The constructor receives each view
 * already located and stores it in a final field, so the fields never change after construction.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

/**
 * Binding for R.layout.activity_photo_view: blurred thumbnail, original photo, loading animation, retry and download buttons.
 */
public abstract class ActivityPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView ivBlurPhoto;

  @NonNull
  public final ImageView ivDownloadImage;

  @NonNull
  public final YzImageView ivOriginalPhoto;

  @NonNull
  public final TextView reReceivePic;

  /**
   * The views arrive already resolved; ActivityPhotoViewBindingImpl picks each one out of its
   * bindings array by slot and passes it in this parameter order.
   */
  protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDownload,
      ImageView ivBlurPhoto,
      ImageView ivDownloadImage,
      YzImageView ivOriginalPhoto,
      TextView reReceivePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDownload = imageDownload;
    this.ivBlurPhoto = ivBlurPhoto;
    this.ivDownloadImage = ivDownloadImage;
    this.ivOriginalPhoto = ivOriginalPhoto;
    this.reReceivePic = reReceivePic;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so a component set globally still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // parent for the XML layout params.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ActivityPhotoViewBinding>inflateInternal(inflater, R.layout.activity_photo_view, null, false, component);
  }

  public static ActivityPhotoViewBinding bind(@NonNull View view) {
    // Uses the default component; the view given should be the root of an activity_photo_view
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build, and the cast expects a view inflated
    // from activity_photo_view.
    return (ActivityPhotoViewBinding)bind(component, view, R.layout.activity_photo_view);
  }
}
