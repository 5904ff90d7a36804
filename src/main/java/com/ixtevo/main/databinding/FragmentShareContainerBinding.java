/*
 * Declares the abstract binding for the fragment_share_container layout. It exposes four views
 * with ids as final fields (a MagicIndicator, the plus image, the top background and an
 * RtlViewPager) along with a HomepageContract.View variable for the layout's expressions. The
 * static inflate and bind factories pass the layout id to ViewDataBinding and return the concrete
 * subclass that implements setView. When no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageContract;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentShareContainerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final YzImageView plus;

  @NonNull
  public final View topBg;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Set only through the subclass's setView so a rebind follows; getView returns whatever was last
   * set, which may be null.
   */
  @Bindable
  protected HomepageContract.View mView;

  /**
   * Called by the concrete binding with views taken from the inflated layout, after the base class
   * records the component, root and observed field count.
   */
  protected FragmentShareContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, YzImageView plus, View topBg,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.plus = plus;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  public abstract void setView(@Nullable HomepageContract.View view);

  @Nullable
  public HomepageContract.View getView() {
    return mView;
  }

  @NonNull
  public static FragmentShareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; with a null root the layout is
    // inflated detached.
    return (FragmentShareContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return (FragmentShareContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_share_container, null, false, component);
  }

  public static FragmentShareContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing fragment_share_container view tree rather than inflating a new one.
    return (FragmentShareContainerBinding)bind(component, view, R.layout.fragment_share_container);
  }
}
