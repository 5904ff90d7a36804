/*
 * Defines the binding class for item_recommanded_anchor_view, which only gathers view references:
 * three image views and five text views. The subclass constructor hands these in, and they are
 * exposed as public final fields. The class declares no bindable variables, so whatever these
 * views display has to be set on the fields by the caller. The static factories come in pairs: the
 * overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads that inflate or bind R.layout.item_recommanded_anchor_view.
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

public abstract class ItemRecommandedAnchorViewBinding extends ViewDataBinding {
  /**
   * All eight view fields are declared non-null and are fixed once the constructor finishes.
   */
  @NonNull
  public final YzTextView addressTv;

  @NonNull
  public final YzTextView ageTv;

  @NonNull
  public final YzTextView anchorName;

  @NonNull
  public final YzImageView anchorViewCoverFace;

  @NonNull
  public final YzImageView clickIcon;

  @NonNull
  public final YzImageView levelIcon;

  @NonNull
  public final YzTextView nextAnchor;

  @NonNull
  public final YzTextView sexTv;

  /**
   * The view parameters arrive in alphabetical field order, not layout order; the subclass maps
   * each layout slot to the matching parameter.
   */
  protected ItemRecommandedAnchorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView addressTv, YzTextView ageTv, YzTextView anchorName,
      YzImageView anchorViewCoverFace, YzImageView clickIcon, YzImageView levelIcon,
      YzTextView nextAnchor, YzTextView sexTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.ageTv = ageTv;
    this.anchorName = anchorName;
    this.anchorViewCoverFace = anchorViewCoverFace;
    this.clickIcon = clickIcon;
    this.levelIcon = levelIcon;
    this.nextAnchor = nextAnchor;
    this.sexTv = sexTv;
  }

  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params.
    return ViewDataBinding.<ItemRecommandedAnchorViewBinding>inflateInternal(inflater, R.layout.item_recommanded_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommandedAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<ItemRecommandedAnchorViewBinding>inflateInternal(inflater, R.layout.item_recommanded_anchor_view, null, false, component);
  }

  @NonNull
  public static ItemRecommandedAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommandedAnchorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_recommanded_anchor_view layout for the cast to
    // hold.
    return (ItemRecommandedAnchorViewBinding)bind(component, view, R.layout.item_recommanded_anchor_view);
  }
}
