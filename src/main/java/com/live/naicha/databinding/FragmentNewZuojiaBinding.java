/*
 * Declares the typed binding for the fragment_new_zuojia layout: a FrameLayout and an image view,
 * exposed as final fields. Static inflate overloads create a binding from a fresh inflation and
 * bind overloads wrap an existing view. The single-argument forms pass DataBindingUtil's default
 * component to the deprecated overloads that take a component.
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

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

public abstract class FragmentNewZuojiaBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found for this id; non-null per its annotation.
   */
  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final YzImageView webviewClose;

  /**
   * Subclasses pass in views already located in the inflated tree; this class only stores them.
   */
  protected FragmentNewZuojiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clRoot, YzImageView webviewClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.webviewClose = webviewClose;
  }

  @NonNull
  public static FragmentNewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, and root also supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data-binding base class, so the returned binding is tied to this
    // layout id.
    return ViewDataBinding.<FragmentNewZuojiaBinding>inflateInternal(inflater, R.layout.fragment_new_zuojia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewZuojiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewZuojiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentNewZuojiaBinding>inflateInternal(inflater, R.layout.fragment_new_zuojia, null, false, component);
  }

  public static FragmentNewZuojiaBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewZuojiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to create for the view; the result is
    // cast to this type.
    return (FragmentNewZuojiaBinding)bind(component, view, R.layout.fragment_new_zuojia);
  }
}
