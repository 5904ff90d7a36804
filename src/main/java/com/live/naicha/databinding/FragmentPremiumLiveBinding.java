/*
 * Declares the typed view fields of the fragment_premium_live layout and its PremiumLiveViewProxy
 * variable, along with the static inflate and bind entry points. Every entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_premium_live, which produce the
 * concrete subclass for that layout. The non-deprecated overloads only add DataBindingUtil's
 * default component. The view fields are final and set once in the constructor; afterwards only
 * mView changes, through setView in the subclass.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.proxy.PremiumLiveViewProxy;

/**
 * Binding for the fragment_premium_live layout: a close button and a purchase button, both routed
 * to the view proxy, and the room's anchor (face, nickname) and ticket price from the room that
 * the proxy hands to its view model.
 */
public abstract class FragmentPremiumLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrescoImageView ivFace;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchase;

  @Bindable
  protected PremiumLiveViewProxy mView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * from its binding array.
   */
  protected FragmentPremiumLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrescoImageView ivFace, TextView tvNickname, TextView tvPrice,
      TextView tvPurchase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFace = ivFace;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvPurchase = tvPurchase;
  }

  /**
   * Implementations store the proxy in mView and request a rebind. Passing null clears the face
   * and nickname, shows a price of 0 and makes taps do nothing.
   */
  public abstract void setView(@Nullable PremiumLiveViewProxy view);

  @Nullable
  public PremiumLiveViewProxy getView() {
    return mView;
  }

  @NonNull
  public static FragmentPremiumLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPremiumLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumLiveBinding>inflateInternal(inflater, R.layout.fragment_premium_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPremiumLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPremiumLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<FragmentPremiumLiveBinding>inflateInternal(inflater, R.layout.fragment_premium_live, null, false, component);
  }

  public static FragmentPremiumLiveBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentPremiumLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_premium_live layout.
    return (FragmentPremiumLiveBinding)bind(component, view, R.layout.fragment_premium_live);
  }
}
