/*
 * Declares typed handles for the fragment_chat_kefu_expression layout, holding the same two view
 * types as the chat expression binding: a CirclePageIndicator and an RtlViewPager. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a
 * view that was already inflated. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views that the
 * concrete subclass passes in.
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

public abstract class FragmentChatKefuExpressionBinding extends ViewDataBinding {

  @NonNull
  public final CirclePageIndicator pagerIndicator;

  @NonNull
  public final RtlViewPager vpFace;

  /**
   * The indicator comes before the pager in the parameter list, and the subclass's casts must keep
   * that order.
   */
  protected FragmentChatKefuExpressionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator pagerIndicator, RtlViewPager vpFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerIndicator = pagerIndicator;
    this.vpFace = vpFace;
  }

  @NonNull
  public static FragmentChatKefuExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatKefuExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and with attachToRoot true it also
    // receives the inflated view as a child.
    return ViewDataBinding.<FragmentChatKefuExpressionBinding>inflateInternal(inflater, R.layout.fragment_chat_kefu_expression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatKefuExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatKefuExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentChatKefuExpressionBinding>inflateInternal(inflater, R.layout.fragment_chat_kefu_expression, null, false, component);
  }

  public static FragmentChatKefuExpressionBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatKefuExpressionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against R.layout.fragment_chat_kefu_expression, so the view passed in should come from
    // that layout.
    return (FragmentChatKefuExpressionBinding)bind(component, view, R.layout.fragment_chat_kefu_expression);
  }
}
