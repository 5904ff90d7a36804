/*
 * Declares the typed binding for fragment_obs_live_guidance: a root RelativeLayout holding a
 * title, an image and an explanation text, exposed as final fields. Inflate overloads create a new
 * view tree and binding, and bind overloads wrap an existing view. The short forms add
 * DataBindingUtil's default component and forward to deprecated overloads that pass this layout id
 * to the base class.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentObsLiveGuidanceBinding extends ViewDataBinding {
  /**
   * The four fields are assigned only in the constructor and are non-null per their annotations.
   */
  @NonNull
  public final YzImageView imgPicture;

  @NonNull
  public final RelativeLayout relativeRootLayout;

  @NonNull
  public final YzTextView tvExplain;

  @NonNull
  public final YzTextView tvTitle;

  /**
   * Parameter order fixes the order in which subclasses must pass the views: image, root,
   * explanation, title.
   */
  protected FragmentObsLiveGuidanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView imgPicture, RelativeLayout relativeRootLayout,
      YzTextView tvExplain, YzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPicture = imgPicture;
    this.relativeRootLayout = relativeRootLayout;
    this.tvExplain = tvExplain;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentObsLiveGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObsLiveGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Using this layout id gives a binding of this type; attachToRoot controls whether the view
    // joins root.
    return ViewDataBinding.<FragmentObsLiveGuidanceBinding>inflateInternal(inflater, R.layout.fragment_obs_live_guidance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObsLiveGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObsLiveGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must place the root view.
    return ViewDataBinding.<FragmentObsLiveGuidanceBinding>inflateInternal(inflater, R.layout.fragment_obs_live_guidance, null, false, component);
  }

  public static FragmentObsLiveGuidanceBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObsLiveGuidanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views of fragment_obs_live_guidance, since the id picks the binding
    // class.
    return (FragmentObsLiveGuidanceBinding)bind(component, view, R.layout.fragment_obs_live_guidance);
  }
}
