/*
 * Holds two typed view handles, a level icon and a nickname text view, for the
 * view_nickname_and_level_layout layout. It declares no bindable variables, so callers set the
 * image and text directly through the fields. The static inflate overloads build the layout, with
 * or without a parent. The bind overloads wrap a view that was already inflated from it, using the
 * default binding component unless one is given.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewNicknameAndLevelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView levelIcon;

  @NonNull
  public final YzTextView nicknameTv;

  /**
   * A concrete subclass passes the two views in this order after mapping the layout. The local
   * field count says how many observable fields it watches.
   */
  protected ViewNicknameAndLevelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzImageView levelIcon, YzTextView nicknameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
    this.nicknameTv = nicknameTv;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNicknameAndLevelLayoutBinding>inflateInternal(inflater, R.layout.view_nickname_and_level_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNicknameAndLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewNicknameAndLevelLayoutBinding>inflateInternal(inflater, R.layout.view_nickname_and_level_layout, null, false, component);
  }

  /**
   * The view must come from this layout resource, because the cast in the overload below depends
   * on it.
   */
  public static ViewNicknameAndLevelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNicknameAndLevelLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewNicknameAndLevelLayoutBinding)bind(component, view, R.layout.view_nickname_and_level_layout);
  }
}
