/*
 * Binding for fragment_zone_rank_rich that exposes no views and no variables, so it serves only to
 * inflate the layout or wrap an existing one while keeping the binding lifecycle. inflate and bind
 * come in pairs: the short forms pass DataBindingUtil's default component, and the deprecated
 * forms take the component as Object and forward it to inflateInternal or bind.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class FragmentZoneRankRichBinding extends ViewDataBinding {
  protected FragmentZoneRankRichBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentZoneRankRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneRankRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZoneRankRichBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_rich, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneRankRichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneRankRichBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root carries no parent
    // layout parameters.
    return ViewDataBinding.<FragmentZoneRankRichBinding>inflateInternal(inflater, R.layout.fragment_zone_rank_rich, null, false, component);
  }
  public static FragmentZoneRankRichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneRankRichBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for view before the cast.
    return (FragmentZoneRankRichBinding)bind(component, view, R.layout.fragment_zone_rank_rich);
  }
}
