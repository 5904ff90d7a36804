/*
 * Gives typed access to three views of the fragment_medal_details layout, a RecyclerView, an
 * RtlViewPager and a YZTitleBar, set once in the protected constructor. The static inflate and
 * bind factories use DataBindingUtil's default component when none is given, and hand
 * R.layout.fragment_medal_details to the ViewDataBinding helpers. The mapper behind those helpers
 * checks the root's tag and returns FragmentMedalDetailsBindingImpl.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.medal.mvp.R;

public abstract class FragmentMedalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RtlViewPager vpMedalDetail;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Arguments arrive in field order; FragmentMedalDetailsBindingImpl passes 0 for
   * _localFieldCount.
   */
  protected FragmentMedalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RtlViewPager vpMedalDetail, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.vpMedalDetail = vpMedalDetail;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDetailsBinding>inflateInternal(inflater, R.layout.fragment_medal_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDetailsBinding>inflateInternal(inflater, R.layout.fragment_medal_details, null, false, component);
  }

  /**
   * view must be a root of this layout carrying the tag "layout/fragment_medal_details_0";
   * otherwise the mapper throws.
   */
  @NonNull
  public static FragmentMedalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentMedalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentMedalDetailsBindingImpl for this layout
    // id.
    return (FragmentMedalDetailsBinding)bind(component, view, R.layout.fragment_medal_details);
  }
}
