/*
 * Declares final typed references to the empty-state view, title bar, RecyclerView and
 * TwinklingRefreshLayout of fragment_fensi_list, plus static factories. The inflate overloads pick
 * a parent and attach flag or none, and a component or the default one. All of them call
 * inflateInternal with this layout id. bind turns a view already inflated from the layout into an
 * instance of this type.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.DefualtLayoutView;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentFensiListBinding extends ViewDataBinding {
  @NonNull
  public final DefualtLayoutView emptyLayout;

  @NonNull
  public final YZTitleBar myZoneTitlebar;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TwinklingRefreshLayout refresLayout;

  /**
   * Fields are assigned in parameter order: emptyLayout, myZoneTitlebar, recyclerview,
   * refresLayout. A subclass must supply its views in the same sequence.
   */
  protected FragmentFensiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefualtLayoutView emptyLayout, YZTitleBar myZoneTitlebar, RecyclerView recyclerview,
      TwinklingRefreshLayout refresLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.myZoneTitlebar = myZoneTitlebar;
    this.recyclerview = recyclerview;
    this.refresLayout = refresLayout;
  }

  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFensiListBinding>inflateInternal(inflater, R.layout.fragment_fensi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent, so no parent layout
    // parameters apply.
    return ViewDataBinding.<FragmentFensiListBinding>inflateInternal(inflater, R.layout.fragment_fensi_list, null, false, component);
  }

  public static FragmentFensiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFensiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_fensi_list.
    return (FragmentFensiListBinding)bind(component, view, R.layout.fragment_fensi_list);
  }
}
