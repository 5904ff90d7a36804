/*
 * Declares the two views of layout_chat_panel_single_chat_view, a RelativeLayout panel root and an
 * RtlViewPager, plus a SingleChatMainView variable. This is the same view model type as the main
 * single-chat binding. The subclass constructor supplies the view references and implements
 * setViewModel. The static inflate and bind overloads go through ViewDataBinding with this layout
 * id, using DataBindingUtil's default component unless one is passed.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class LayoutChatPanelSingleChatViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout panelRoot;
  @NonNull
  public final com.duolingo.open.rtlviewpager.RtlViewPager viewPager;
  @Bindable
  protected com.live.naicha.ui.biz.chat.widget.SingleChatMainView mViewModel;

  protected LayoutChatPanelSingleChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout panelRoot,
      com.duolingo.open.rtlviewpager.RtlViewPager viewPager) {
    // The base class uses _localFieldCount to size its table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelRoot = panelRoot;
    this.viewPager = viewPager;
  }
  public abstract void setViewModel(@Nullable com.live.naicha.ui.biz.chat.widget.SingleChatMainView ViewModel);

  @Nullable
  public com.live.naicha.ui.biz.chat.widget.SingleChatMainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatPanelSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatPanelSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<LayoutChatPanelSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_panel_single_chat_view, root, attachToRoot, component);
  }
  @NonNull
  public static LayoutChatPanelSingleChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatPanelSingleChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place binding.getRoot() in a
    // container.
    return ViewDataBinding.<LayoutChatPanelSingleChatViewBinding>inflateInternal(inflater, R.layout.layout_chat_panel_single_chat_view, null, false, component);
  }
  @NonNull
  public static LayoutChatPanelSingleChatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LayoutChatPanelSingleChatViewBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated view of this layout and casts the result to this type.
    return (LayoutChatPanelSingleChatViewBinding)bind(component, view, R.layout.layout_chat_panel_single_chat_view);
  }
}
