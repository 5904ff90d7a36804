/*
 * Declares the binding for fragment_live_zhaixin, exposing a clearUnread ImageView, a title
 * FrameLayout and a container FrameLayout as non-null fields, with static factories that inflate
 * the layout or bind a view already inflated from it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class FragmentLiveZhaixinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearUnread;

  /**
   * The binding only holds this reference; nothing in this class adds content to the container.
   */
  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final FrameLayout liveZhaixinTitle;

  /**
   * Views arrive already resolved by a concrete subclass; the local field count goes straight to
   * the base class, and the final fields cannot be replaced afterwards.
   */
  protected FragmentLiveZhaixinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearUnread, FrameLayout flFragmentContainer, FrameLayout liveZhaixinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearUnread = clearUnread;
    this.flFragmentContainer = flFragmentContainer;
    this.liveZhaixinTitle = liveZhaixinTitle;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentLiveZhaixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveZhaixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveZhaixinBinding>inflateInternal(inflater, R.layout.fragment_live_zhaixin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentLiveZhaixinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveZhaixinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveZhaixinBinding>inflateInternal(inflater, R.layout.fragment_live_zhaixin, null, false, component);
  }

  /**
   * Binds to an existing view; the cast depends on that view having been inflated from
   * fragment_live_zhaixin.
   */
  public static FragmentLiveZhaixinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveZhaixinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveZhaixinBinding)bind(component, view, R.layout.fragment_live_zhaixin);
  }
}
