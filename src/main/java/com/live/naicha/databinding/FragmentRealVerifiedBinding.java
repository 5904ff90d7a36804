/*
 * Declares the typed view fields for the fragment_real_verified layout and the static entry points
 * that make a binding for it. The inflate overloads all reach inflateInternal with that layout id,
 * either under a parent or with no parent, while bind wraps a view that already exists. The
 * overloads without a component pass DataBindingUtil's default one. A subclass finds and casts the
 * views and hands them to the protected constructor, which stores each in a final field.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.helper.beauty.CameraPreviewView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentRealVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView commonFace;

  @NonNull
  public final Button confirmToNext;

  @NonNull
  public final YzTextView descOne;

  @NonNull
  public final YzTextView descThree;

  @NonNull
  public final YzTextView descTwo;

  @NonNull
  public final CameraPreviewView realCameraView;

  @NonNull
  public final ConstraintLayout verifiedCamera;

  @NonNull
  public final FrescoImageView verifiedMask;

  @NonNull
  public final YZTitleBar verifiedTitle;

  /**
   * The views arrive already found and cast, so a subclass must pass them in exactly this
   * parameter order; _localFieldCount tells the parent how many observable fields it may watch.
   */
  protected FragmentRealVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView commonFace, Button confirmToNext, YzTextView descOne, YzTextView descThree,
      YzTextView descTwo, CameraPreviewView realCameraView, ConstraintLayout verifiedCamera,
      FrescoImageView verifiedMask, YZTitleBar verifiedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonFace = commonFace;
    this.confirmToNext = confirmToNext;
    this.descOne = descOne;
    this.descThree = descThree;
    this.descTwo = descTwo;
    this.realCameraView = realCameraView;
    this.verifiedCamera = verifiedCamera;
    this.verifiedMask = verifiedMask;
    this.verifiedTitle = verifiedTitle;
  }

  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates R.layout.fragment_real_verified and
    // returns the binding made for that layout, typed by the explicit type argument.
    return ViewDataBinding.<FragmentRealVerifiedBinding>inflateInternal(inflater, R.layout.fragment_real_verified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent at all, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRealVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout params from any
    // parent and is not attached.
    return ViewDataBinding.<FragmentRealVerifiedBinding>inflateInternal(inflater, R.layout.fragment_real_verified, null, false, component);
  }

  public static FragmentRealVerifiedBinding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created, only the binding around them.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRealVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent bind maps view and the layout id to a binding; the cast assumes view's layout
    // really is fragment_real_verified.
    return (FragmentRealVerifiedBinding)bind(component, view, R.layout.fragment_real_verified);
  }
}
