/*
 * Holds typed references to the seven views of the turntable item layout, including the
 * TurnTableView and the turntableAnim WebpAnimationView2. It provides static factories that
 * inflate layout_turntable_item or bind to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default one to their siblings, which call inflateInternal or
 * bind with that layout id. The fields are final and set once in the constructor.
 */
package com.ixtevo.biz_turntable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.biz_turntable.R;
import com.ixtevo.biz_turntable.TurnTableView;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutTurntableItemBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bgTurntable;

  @NonNull
  public final YzImageView blueBg;

  @NonNull
  public final YzImageView btmJoinGame;

  @NonNull
  public final YzTextView gameAward;

  /**
   * The layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout tableRootView;

  @NonNull
  public final TurnTableView tableView;

  @NonNull
  public final WebpAnimationView2 turntableAnim;

  /**
   * Arguments follow the fields' alphabetical order. Three of them share YzImageView, so a swap
   * among those would compile but bind the wrong view.
   */
  protected LayoutTurntableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bgTurntable, YzImageView blueBg, YzImageView btmJoinGame, YzTextView gameAward,
      ConstraintLayout tableRootView, TurnTableView tableView,
      WebpAnimationView2 turntableAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTurntable = bgTurntable;
    this.blueBg = blueBg;
    this.btmJoinGame = btmJoinGame;
    this.gameAward = gameAward;
    this.tableRootView = tableRootView;
    this.tableView = tableView;
    this.turntableAnim = turntableAnim;
  }

  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add getRoot() to a container.
    return ViewDataBinding.<LayoutTurntableItemBinding>inflateInternal(inflater, R.layout.layout_turntable_item, null, false, component);
  }

  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTurntableItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, layout params come from root, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<LayoutTurntableItemBinding>inflateInternal(inflater, R.layout.layout_turntable_item, root, attachToRoot, component);
  }

  public static LayoutTurntableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTurntableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library maps to layout_turntable_item for this view, cast to this
    // type.
    return (LayoutTurntableItemBinding)bind(component, view, R.layout.layout_turntable_item);
  }
}
