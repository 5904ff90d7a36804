/*
 * Declares the typed binding for the view_message_anim layout. It exposes the layout's constraint
 * layout, message image, badge count and animation view as final fields set once by the
 * constructor, and it has no bindable variables. The static inflate and bind overloads fix the
 * layout resource to view_message_anim. The forms without a component argument pass
 * DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.BadgeView;

public abstract class ViewMessageAnimBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainMessageAnim;

  @NonNull
  public final YzImageView ivMessage;

  @NonNull
  public final BadgeView messageCount;

  @NonNull
  public final WebpAnimationView2 webpLight;

  /**
   * Takes the views already looked up by the subclass; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ViewMessageAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainMessageAnim, YzImageView ivMessage, BadgeView messageCount,
      WebpAnimationView2 webpLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainMessageAnim = constrainMessageAnim;
    this.ivMessage = ivMessage;
    this.messageCount = messageCount;
    this.webpLight = webpLight;
  }

  @NonNull
  public static ViewMessageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // to the hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMessageAnimBinding>inflateInternal(inflater, R.layout.view_message_anim, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMessageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMessageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ViewMessageAnimBinding>inflateInternal(inflater, R.layout.view_message_anim, null, false, component);
  }

  public static ViewMessageAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMessageAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the library's generic binding result to this type.
    return (ViewMessageAnimBinding)bind(component, view, R.layout.view_message_anim);
  }
}
