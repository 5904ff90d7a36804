/*
 * Declares the typed binding for fragment_notify_reconmand_anchor_container: a title bar and a
 * FrameLayout container held in final fields. The root view is not among them. Static inflate and
 * bind overloads create or attach the binding; each short overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload, which passes this layout id to the base
 * class.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentNotifyReconmandAnchorContainerBinding extends ViewDataBinding {
  /**
   * Both fields are set once by the constructor and are non-null per their annotations.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Subclasses supply the container first and the title bar second.
   */
  protected FragmentNotifyReconmandAnchorContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id ties inflation to this binding type; when attachToRoot is true the new view is
    // added to root.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorContainerBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyReconmandAnchorContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the caller attaches the returned root.
    return ViewDataBinding.<FragmentNotifyReconmandAnchorContainerBinding>inflateInternal(inflater, R.layout.fragment_notify_reconmand_anchor_container, null, false, component);
  }

  public static FragmentNotifyReconmandAnchorContainerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyReconmandAnchorContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the cast fits only views from this layout.
    return (FragmentNotifyReconmandAnchorContainerBinding)bind(component, view, R.layout.fragment_notify_reconmand_anchor_container);
  }
}
