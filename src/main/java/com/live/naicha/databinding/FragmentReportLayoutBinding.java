/*
 * Holds the views of the report layout (two recycler lists, a title bar, a reason text field and a
 * hint text) and offers static factories that inflate fragment_report_layout or bind an existing
 * tree of it. The short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which call into ViewDataBinding. Every view field is final and is filled once from the
 * subclass's constructor.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentReportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final RecyclerView recycleReportType;

  @NonNull
  public final YZTitleBar reportTitleBar;

  @NonNull
  public final EditText roomReportReasonEt;

  @NonNull
  public final YzTextView tvTypeHint;

  /**
   * The order of the view parameters must match the subclass's super call, which passes them by
   * position.
   */
  protected FragmentReportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoRecyclerView, RecyclerView recycleReportType, YZTitleBar reportTitleBar,
      EditText roomReportReasonEt, YzTextView tvTypeHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoRecyclerView = photoRecyclerView;
    this.recycleReportType = recycleReportType;
    this.reportTitleBar = reportTitleBar;
    this.roomReportReasonEt = roomReportReasonEt;
    this.tvTypeHint = tvTypeHint;
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportLayoutBinding>inflateInternal(inflater, R.layout.fragment_report_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree stays detached and its root has no layout parameters
    // derived from a parent.
    return ViewDataBinding.<FragmentReportLayoutBinding>inflateInternal(inflater, R.layout.fragment_report_layout, null, false, component);
  }

  public static FragmentReportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding for an existing fragment_report_layout tree to this type.
    return (FragmentReportLayoutBinding)bind(component, view, R.layout.fragment_report_layout);
  }
}
