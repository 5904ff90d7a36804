/*
 * Abstract binding for the fragment_dew_layout layout, exposing six views as public final fields:
 * two YzTextViews (exchageFirefly, tvDewAccount), two RelativeLayouts (goleFirefly, rlTop), a
 * RecyclerView and a YZTitleBar. The protected constructor takes them from a concrete subclass and
 * stores them after passing the root and observed-field count to ViewDataBinding. The static
 * inflate and bind overloads all resolve through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_dew_layout. Those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentDewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView exchageFirefly;

  @NonNull
  public final RelativeLayout goleFirefly;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final YzTextView tvDewAccount;

  @NonNull
  public final YZTitleBar yzTitleBar;

  protected FragmentDewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView exchageFirefly, RelativeLayout goleFirefly, RecyclerView recyclerView,
      RelativeLayout rlTop, YzTextView tvDewAccount, YZTitleBar yzTitleBar) {
    // The base constructor runs first, so the root and the field count are in place before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.exchageFirefly = exchageFirefly;
    this.goleFirefly = goleFirefly;
    this.recyclerView = recyclerView;
    this.rlTop = rlTop;
    this.tvDewAccount = tvDewAccount;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentDewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the layout use root's layout params without
    // adding the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDewLayoutBinding>inflateInternal(inflater, R.layout.fragment_dew_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDewLayoutBinding>inflateInternal(inflater, R.layout.fragment_dew_layout, null, false, component);
  }

  public static FragmentDewLayoutBinding bind(@NonNull View view) {
    // Uses the default component; the view has to be the root of an inflated fragment_dew_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDewLayoutBinding)bind(component, view, R.layout.fragment_dew_layout);
  }
}
