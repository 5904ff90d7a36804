/*
 * Abstract binding for view_item_tag. It holds final references to the container, the plain
 * TextView and the MarqueeView2, which the subclass constructor fills once. It also holds the bean
 * variable that the subclass's setBean writes. Callers inflate or bind through the static helpers
 * and then call setBean. The views change at the next rebind, not inside setBean.
 */
package com.norrazo.tag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.tag.bean.ItemSelectBean;
import com.ixnetor.common.ui.widget.MarqueeView2;
import com.norrazo.tag.R;

/**
 * Binding for view_item_tag: the tag name as plain text and as a scrolling marquee.
 */
public abstract class ViewItemTagBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tagContainer;

  @NonNull
  public final TextView tagTx;

  @NonNull
  public final MarqueeView2 tagTxScroll;

  @Bindable
  protected ItemSelectBean mBean;

  protected ViewItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tagContainer, TextView tagTx, MarqueeView2 tagTxScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagContainer = tagContainer;
    this.tagTx = tagTx;
    this.tagTxScroll = tagTxScroll;
  }

  /**
   * ViewItemTagBindingImpl implements this by storing the bean, raising dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setBean(@Nullable ItemSelectBean bean);

  @Nullable
  public ItemSelectBean getBean() {
    // Returns the last bean passed to setBean, or null before any call.
    return mBean;
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; the four-argument overload does the actual inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<ViewItemTagBinding>inflateInternal(inflater, R.layout.view_item_tag, null, false, component);
  }

  public static ViewItemTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from view_item_tag instead of inflating a new one.
    return (ViewItemTagBinding)bind(component, view, R.layout.view_item_tag);
  }
}
