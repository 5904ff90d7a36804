/*
 * Defines the binding contract for the ticket item layout. It holds three bindable values (a title
 * and content text of any type, and an icon string), getters that read them back, and static
 * factories that either inflate R.layout.layout_ticket_item or wrap a view that is already
 * inflated. The setters are abstract, so LayoutTicketItemBindingImpl stores each value and
 * schedules the rebind that pushes it into the views.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.R;

public abstract class LayoutTicketItemBinding extends ViewDataBinding {
  /**
   * Typed as Object rather than String; the implementation displays it through toString(), so any
   * value with a readable toString() can be passed.
   */
  @Bindable
  protected Object mTitle;

  @Bindable
  protected String mIcon;

  @Bindable
  protected Object mContentText;

  protected LayoutTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(Object title);

  public Object getTitle() {
    return mTitle;
  }

  public abstract void setIcon(String icon);

  public String getIcon() {
    return mIcon;
  }

  public abstract void setContentText(Object contentText);

  public Object getContentText() {
    return mContentText;
  }

  @NonNull
  public static LayoutTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component from DataBindingUtil, so callers of this overload
    // never pass one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (LayoutTicketItemBinding)ViewDataBinding.<LayoutTicketItemBinding>inflateInternal(inflater, R.layout.layout_ticket_item, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static LayoutTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent the root is inflated detached (null parent, attachToParent false), so the
    // caller must add getRoot() to a view tree.
    return (LayoutTicketItemBinding)ViewDataBinding.<LayoutTicketItemBinding>inflateInternal(inflater, R.layout.layout_ticket_item, null, false, _bindingComponent);
  }

  public static LayoutTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast expects a view whose layout is layout_ticket_item.
    return (LayoutTicketItemBinding)bind(_bindingComponent, view, R.layout.layout_ticket_item);
  }
}
