/*
 * Gives typed access to five views of the fragment_dynamic_square layout: an inner
 * ConstraintLayout, two YzImageViews, a MagicIndicator and an RtlViewPager. It has no variables or
 * setters. Static inflate and bind methods create the binding. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads, which hand
 * this layout's id to ViewDataBinding.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentDynamicSquareBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constrainDynamicSquare;

  @NonNull
  public final YzImageView ivAddDynamic;

  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPager vpDynamicSquare;

  protected FragmentDynamicSquareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainDynamicSquare, YzImageView ivAddDynamic,
      YzImageView ivBack, MagicIndicator magicIndicator, RtlViewPager vpDynamicSquare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainDynamicSquare = constrainDynamicSquare;
    this.ivAddDynamic = ivAddDynamic;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.vpDynamicSquare = vpDynamicSquare;
  }

  /**
   * Following LayoutInflater, root supplies layout parameters. When attachToRoot is true, root
   * also receives the inflated tree as a child.
   */
  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_square, root, attachToRoot,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dynamic_square and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<FragmentDynamicSquareBinding>inflateInternal(inflater, R.layout.fragment_dynamic_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_square, null, false,
   *     component)
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicSquareBinding>inflateInternal(inflater, R.layout.fragment_dynamic_square, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_dynamic_square, since that id is
   * used for the lookup.
   */
  public static FragmentDynamicSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDynamicSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast.
    return (FragmentDynamicSquareBinding)bind(component, view, R.layout.fragment_dynamic_square);
  }
}
