/*
 * Declares the binding for the common part of a single-chat message: a time text view field and a
 * bindable message variable that the subclass renders. setMessage is abstract so the subclass can
 * flag the change and request a rebind, while getMessage returns the stored field. The static
 * inflate and bind methods create this binding for the layout or attach it to an inflated one; the
 * shorter overloads supply DataBindingUtil's default component.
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
import com.live.naicha.entity.biz.im.BaseMessage;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutSinglechatMessageCommonBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView tvTime;

  @Bindable
  protected BaseMessage mMessage;

  protected LayoutSinglechatMessageCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  /**
   * The shown subclass stores the value in mMessage, so getMessage returns it, then schedules a
   * rebind.
   */
  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToRoot decides whether the new view is
    // added to root.
    return ViewDataBinding.<LayoutSinglechatMessageCommonBinding>inflateInternal(inflater, R.layout.layout_singlechat_message_common, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSinglechatMessageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSinglechatMessageCommonBinding>inflateInternal(inflater, R.layout.layout_singlechat_message_common, null, false, component);
  }

  public static LayoutSinglechatMessageCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSinglechatMessageCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast relies on the layout id selecting this
    // binding class.
    return (LayoutSinglechatMessageCommonBinding)bind(component, view, R.layout.layout_singlechat_message_common);
  }
}
