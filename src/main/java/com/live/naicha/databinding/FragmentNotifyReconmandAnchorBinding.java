/*
 * Declares the typed binding for the fragment_notify_reconmand_anchor layout: a root LinearLayout,
 * a title bar, a RecyclerView and a text-view button, exposed as final fields. Callers obtain an
 * instance from inflate overloads for new views or bind overloads for existing ones. Each short
 * overload adds DataBindingUtil's default component and forwards to a deprecated overload, which
 * passes this layout id to the base class.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentNotifyReconmandAnchorBinding extends ViewDataBinding {
  /**
   * All four fields are assigned once in the constructor and are non-null per their annotations.
   */
  @NonNull
  public final YzTextView careBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final YZTitleBar titleBar;

  /**
   * The parameter order here fixes the order in which subclasses must pass the views.
   */
  protected FragmentNotifyReconmandAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView careBtn, RecyclerView recyclerView, LinearLayout rootLayout,
      YZTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.careBtn = careBtn;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id, so the result has this binding type; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor, null, false, component);
  }

  public static FragmentNotifyReconmandAnchorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyReconmandAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from fragment_notify_reconmand_anchor, since the layout
    // id selects the binding class.
    return (FragmentNotifyReconmandAnchorBinding)bind(component, view, R.layout.fragment_notify_reconmand_anchor);
  }
}
