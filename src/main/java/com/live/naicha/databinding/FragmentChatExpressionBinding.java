/*
 * Declares typed handles for the two views of the fragment_chat_expression layout, a
 * CirclePageIndicator and an RtlViewPager, along with the static ways to obtain them. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind overloads
 * wrap a view that was already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views through the
 * protected constructor, which only stores them.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;
import com.viewpagerindicator.CirclePageIndicator;

public abstract class FragmentChatExpressionBinding extends ViewDataBinding {

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final RtlViewPager vpFace;

  /**
   * The parameter order is indicator first and pager second, and the subclass's casts must follow
   * it.
   */
  protected FragmentChatExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator pagerIndicator, RtlViewPager vpFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.vpFace = vpFace;
  }

  @NonNull
  public static FragmentChatExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and when attachToRoot is also true it
    // receives the inflated view.
    return ViewDataBinding.<FragmentChatExpressionBinding>inflateInternal(inflater, R.layout.fragment_chat_expression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentChatExpressionBinding>inflateInternal(inflater, R.layout.fragment_chat_expression, null, false, component);
  }

  public static FragmentChatExpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatExpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_chat_expression, so the view passed in should come from that
    // layout.
    return (FragmentChatExpressionBinding)bind(component, view, R.layout.fragment_chat_expression);
  }
}
