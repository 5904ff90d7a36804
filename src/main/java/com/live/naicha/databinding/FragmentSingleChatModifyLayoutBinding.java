/*
 * Exposes the two FrameLayout views of fragment_single_chat_modify_layout and offers factories
 * that inflate it or bind an existing view through the androidx data binding library. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding with
 * R.layout.fragment_single_chat_modify_layout.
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

/**
 * Has no bindable variables; it only hands out view references.
 */
public abstract class FragmentSingleChatModifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rlChatRoot;

  @NonNull
  public final FrameLayout singleChatViewContainer;

  /**
   * The argument order rlChatRoot then singleChatViewContainer must match the field order expected
   * by the subclass that calls this constructor.
   */
  protected FragmentSingleChatModifyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rlChatRoot, FrameLayout singleChatViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChatRoot = rlChatRoot;
    this.singleChatViewContainer = singleChatViewContainer;
  }

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static FragmentSingleChatModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleChatModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatModifyLayoutBinding>inflateInternal(inflater, R.layout.fragment_single_chat_modify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleChatModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and attachToRoot false leave the caller to attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentSingleChatModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleChatModifyLayoutBinding>inflateInternal(inflater, R.layout.fragment_single_chat_modify_layout, null, false, component);
  }

  public static FragmentSingleChatModifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of this layout; the library's result is cast to this type.
   */
  @Deprecated
  public static FragmentSingleChatModifyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSingleChatModifyLayoutBinding)bind(component, view, R.layout.fragment_single_chat_modify_layout);
  }
}
