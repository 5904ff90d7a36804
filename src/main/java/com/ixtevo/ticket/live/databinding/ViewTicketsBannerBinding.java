/*
 * Declares the binding for the view_tickets_banner layout. It holds the binding of the nested
 * status banner and three bindable variables, and offers static factories that either inflate the
 * layout or bind a view that already exists. The setters are left to a subclass; the getters
 * return the stored fields.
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
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class ViewTicketsBannerBinding extends ViewDataBinding {
  /**
   * Binding of the nested status-banner layout, assigned once by the constructor.
   */
  @NonNull
  public final LayoutTicketsStatusBannerBinding banner;

  /**
   * Bindable so observers can be notified by property id; null is allowed.
   */
  @Bindable
  protected Boolean mBlackBackground;

  @Bindable
  protected TicketLiveHelper mHelper;

  @Bindable
  protected Boolean mShowRightLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ViewTicketsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTicketsStatusBannerBinding banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setBlackBackground(@Nullable Boolean blackBackground);

  @Nullable
  public Boolean getBlackBackground() {
    return mBlackBackground;
  }

  public abstract void setHelper(@Nullable TicketLiveHelper helper);

  public abstract void setShowRightLayout(@Nullable Boolean showRightLayout);

  @Nullable
  public Boolean getShowRightLayout() {
    return mShowRightLayout;
  }

  @Nullable
  public TicketLiveHelper getHelper() {
    return mHelper;
  }

  @NonNull
  public static ViewTicketsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewTicketsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewTicketsBannerBinding>inflateInternal(inflater, R.layout.view_tickets_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTicketsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewTicketsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewTicketsBannerBinding>inflateInternal(inflater, R.layout.view_tickets_banner, null, false, component);
  }

  public static ViewTicketsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewTicketsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, passing this layout's id.
    return (ViewTicketsBannerBinding)bind(component, view, R.layout.view_tickets_banner);
  }
}
