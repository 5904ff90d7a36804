/*
 * Declares the three typed views of fragment_recording_layout, namely a back image, a
 * MagicIndicator and an RtlViewPager, and the static calls that inflate or bind that layout. Every
 * inflate overload ends at inflateInternal with this layout id, and the overloads without a
 * component use DataBindingUtil's default one. A subclass supplies the views through the protected
 * constructor.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRecordingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * A subclass passes the views in this order after the local field count, which the parent uses
   * to size its watched observables.
   */
  protected FragmentRecordingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, MagicIndicator magicIndicator,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller adds the returned
    // root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_recording_layout and returns its binding; component may be null.
    return ViewDataBinding.<FragmentRecordingLayoutBinding>inflateInternal(inflater, R.layout.fragment_recording_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and no attachment, so it has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<FragmentRecordingLayoutBinding>inflateInternal(inflater, R.layout.fragment_recording_layout, null, false, component);
  }

  public static FragmentRecordingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes that view's layout is
    // fragment_recording_layout.
    return (FragmentRecordingLayoutBinding)bind(component, view, R.layout.fragment_recording_layout);
  }
}
