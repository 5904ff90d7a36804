/*
 * Abstract binding for the layout_chat_kefu_panel layout. It exposes the PanelLayout root and its
 * ChatPanelContentView child and holds the KeFuFragment view model that a subclass binds through
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, falling back to DataBindingUtil's default component.
 * LayoutChatKefuBottomBindingImpl holds this binding as its included panel and forwards its own
 * view model into it.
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

import com.common.keyboard.PanelLayout;
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;
import com.live.naicha.ui.widget.ChatPanelContentView;

public abstract class LayoutChatKefuPanelBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass takes it from binding slot 1.
   */
  @NonNull
  public final ChatPanelContentView panelContent;

  /**
   * The layout's root view, from slot 0; the subclass binds its visibility.
   */
  @NonNull
  public final PanelLayout panelRoot;

  /**
   * Written by the subclass's setViewModel, read by getViewModel; may be null.
   */
  @Bindable
  protected KeFuFragment mViewModel;

  protected LayoutChatKefuPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatPanelContentView panelContent, PanelLayout panelRoot) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.panelContent = panelContent;
    this.panelRoot = panelRoot;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatKefuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatKefuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuPanelBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_panel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatKefuPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatKefuPanelBinding>inflateInternal(inflater, com.live.naicha.R.layout.layout_chat_kefu_panel, root, attachToParent, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from layout_chat_kefu_panel.
   */
  public static LayoutChatKefuPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatKefuPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatKefuPanelBinding)bind(component, view, com.live.naicha.R.layout.layout_chat_kefu_panel);
  }
}
