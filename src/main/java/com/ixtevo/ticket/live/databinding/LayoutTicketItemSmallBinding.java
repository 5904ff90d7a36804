/*
 * Defines the binding contract for the small ticket item layout. It has the same three bindable
 * values as the full-size item (title and content text of any type, and an icon string), getters
 * that return the stored fields, and static factories that inflate
 * R.layout.layout_ticket_item_small or bind a view that already exists.
 * LayoutTicketItemSmallBindingImpl implements the abstract setters, which store the value and
 * schedule a rebind.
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

public abstract class LayoutTicketItemSmallBinding extends ViewDataBinding {
  /**
   * Object rather than String; the implementation shows it through toString(), so numbers or other
   * objects display as their string form.
   */
  @Bindable
  protected Object mTitle;

  @Bindable
  protected String mIcon;

  @Bindable
  protected Object mContentText;

  protected LayoutTicketItemSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static LayoutTicketItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (LayoutTicketItemSmallBinding)ViewDataBinding.<LayoutTicketItemSmallBinding>inflateInternal(inflater, R.layout.layout_ticket_item_small, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static LayoutTicketItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the returned root is not yet part
    // of any view tree and the caller must add it.
    return (LayoutTicketItemSmallBinding)ViewDataBinding.<LayoutTicketItemSmallBinding>inflateInternal(inflater, R.layout.layout_ticket_item_small, null, false, _bindingComponent);
  }

  public static LayoutTicketItemSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketItemSmallBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast expects a view inflated from layout_ticket_item_small.
    return (LayoutTicketItemSmallBinding)bind(_bindingComponent, view, R.layout.layout_ticket_item_small);
  }
}
