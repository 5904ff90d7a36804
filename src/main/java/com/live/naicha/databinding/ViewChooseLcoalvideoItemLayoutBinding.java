/*
 * Declares the binding for the view_choose_lcoalvideo_item_layout layout. It exposes the root
 * RelativeLayout, an inner wrapper, a duration text and an image view as final fields, and
 * declares no data variables. Every inflate overload ends in inflateInternal with that layout's
 * id. The bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class ViewChooseLcoalvideoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final RelativeLayout itemWrapper;

  @NonNull
  public final YzTextView timeDuration;

  @NonNull
  public final YzImageView videoItem;

  /**
   * itemLayout is the root view itself, so a subclass passes its slot 0 here instead of keeping a
   * separate root field.
   */
  protected ViewChooseLcoalvideoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemLayout, RelativeLayout itemWrapper,
      YzTextView timeDuration, YzImageView videoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.itemWrapper = itemWrapper;
    this.timeDuration = timeDuration;
    this.videoItem = videoItem;
  }

  @NonNull
  public static ViewChooseLcoalvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseLcoalvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it as its
    // parent for layout.
    return ViewDataBinding.<ViewChooseLcoalvideoItemLayoutBinding>inflateInternal(inflater, R.layout.view_choose_lcoalvideo_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChooseLcoalvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChooseLcoalvideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<ViewChooseLcoalvideoItemLayoutBinding>inflateInternal(inflater, R.layout.view_choose_lcoalvideo_item_layout, null, false, component);
  }

  public static ViewChooseLcoalvideoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChooseLcoalvideoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_choose_lcoalvideo_item_layout.
    return (ViewChooseLcoalvideoItemLayoutBinding)bind(component, view, R.layout.view_choose_lcoalvideo_item_layout);
  }
}
