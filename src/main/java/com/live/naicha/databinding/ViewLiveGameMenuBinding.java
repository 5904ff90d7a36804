/*
 * Declares the binding for the view_live_game_menu layout, holding one bindable LiveGameMenuView
 * variable. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, which return the concrete binding for the layout.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView;

public abstract class ViewLiveGameMenuBinding extends ViewDataBinding {
  @Bindable
  protected LiveGameMenuView mView;

  protected ViewLiveGameMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(LiveGameMenuView view);

  public LiveGameMenuView getView() {
    return mView;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  public static ViewLiveGameMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGameMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewLiveGameMenuBinding>inflateInternal(inflater, R.layout.view_live_game_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  public static ViewLiveGameMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGameMenuBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewLiveGameMenuBinding>inflateInternal(inflater, R.layout.view_live_game_menu, null, false, component);
  }

  /**
   * The view must be the root of a view_live_game_menu layout, because the layout id is passed to
   * bind.
   */
  public static ViewLiveGameMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveGameMenuBinding bind(View view, Object component) {
    return (ViewLiveGameMenuBinding)bind(component, view, R.layout.view_live_game_menu);
  }
}
