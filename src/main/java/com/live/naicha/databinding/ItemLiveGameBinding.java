/*
 * Declares the abstract binding for the item_live_game row. It holds two bindable variables, the
 * Game to show and the LiveGameMenuView that handles taps, and no public view fields. The subclass
 * implements both setters and wires the row. Every static inflate and bind method resolves through
 * ViewDataBinding with R.layout.item_live_game.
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
import com.live.naicha.entity.net.room.Game;
import com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView;

public abstract class ItemLiveGameBinding extends ViewDataBinding {
  /**
   * Receives a tap on the row; if it is null when the tap happens, the tap does nothing.
   */
  @Bindable
  protected LiveGameMenuView mView;

  /**
   * Supplies the icon and name shown in the row, and is handed back to the menu view on a tap.
   */
  @Bindable
  protected Game mBean;

  /**
   * No views are passed in, because every view this row binds is private to the subclass.
   */
  protected ItemLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable LiveGameMenuView view);

  @Nullable
  public LiveGameMenuView getView() {
    return mView;
  }

  public abstract void setBean(@Nullable Game bean);

  @Nullable
  public Game getBean() {
    return mBean;
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameBinding>inflateInternal(inflater, R.layout.item_live_game, null, false, component);
  }

  /**
   * The cast holds only for a view inflated from item_live_game.
   */
  public static ItemLiveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameBinding)bind(component, view, R.layout.item_live_game);
  }
}
