/*
 * Declares the room push web view layout's binding. It has three final view fields (close image,
 * parent constraint layout, web view), which a subclass constructor fills, and static factories
 * that inflate the layout or attach to an inflated one. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.webview.fragment.YzWebView;
import com.live.naicha.R;

public abstract class LayoutRoomPushWebviewBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView ivClose;

  @NonNull
  public final ConstraintLayout rlParent;

  @NonNull
  public final YzWebView webViewRoomPush;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks; the views
   * arrive already cast from the mapped slots.
   */
  protected LayoutRoomPushWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView ivClose, ConstraintLayout rlParent, YzWebView webViewRoomPush) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.webViewRoomPush = webViewRoomPush;
  }

  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root can still
    // supply layout params for the new view.
    return ViewDataBinding.<LayoutRoomPushWebviewBinding>inflateInternal(inflater, R.layout.layout_room_push_webview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomPushWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutRoomPushWebviewBinding>inflateInternal(inflater, R.layout.layout_room_push_webview, null, false, component);
  }

  public static LayoutRoomPushWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomPushWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds because the layout id selects
    // this binding type.
    return (LayoutRoomPushWebviewBinding)bind(component, view, R.layout.layout_room_push_webview);
  }
}
