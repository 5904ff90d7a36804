/*
 * Holds typed references to the views of activity_photo_preview: a bottom container, a send text
 * view, an RtlViewPager and the title bar. It also has one bound variable, a PreviewPhotoActivity
 * used as the view model. The subclass implements setViewModel and stores into mViewModel, which
 * getViewModel reads back. The inflate and bind factories go through ViewDataBinding with the
 * activity_photo_preview layout id and use the default binding component when none is given.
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

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;
import com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final YzTextView tvSending;

  @NonNull
  public final RtlViewPager viewPager;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Starts null. The subclass reads it again on each event, so it may be replaced after inflation.
   */
  @Bindable
  protected PreviewPhotoActivity mViewModel;

  /**
   * Called only by the subclass after it has located each view. The fields are final and set once
   * here.
   */
  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomView, YzTextView tvSending, RtlViewPager viewPager,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.tvSending = tvSending;
    this.viewPager = viewPager;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Implementations also schedule a rebind. Null is accepted, and the subclass callbacks then do
   * nothing.
   */
  public abstract void setViewModel(@Nullable PreviewPhotoActivity viewModel);

  @Nullable
  public PreviewPhotoActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must place the root view.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPreviewBinding>inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  /**
   * The view must be the root of an activity_photo_preview inflation for the cast in the overload
   * below to hold.
   */
  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object; prefer the overload without it.
   */
  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPhotoPreviewBinding)bind(component, view, R.layout.activity_photo_preview);
  }
}
