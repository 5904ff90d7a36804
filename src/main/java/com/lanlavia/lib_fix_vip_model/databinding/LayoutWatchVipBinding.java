/*
 * Declares the typed binding API for layout_watch_vip: final fields for six views, including two
 * FireflyButton buttons and an Html2TextView content view, plus a bindable WatchVipDialog
 * variable. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. Both bind overloads resolve through the registered mappers, where
 * DataBinderMapperImpl builds LayoutWatchVipBindingImpl for a root tagged
 * layout/layout_watch_vip_0.
 */
package com.lanlavia.lib_fix_vip_model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.lib.ui.widget.FireflyButton;
import com.ixtevo.span.widget.Html2TextView;
import com.lanlavia.lib_fix_vip_model.R;
import com.lanlavia.lib_fix_vip_model.WatchVipDialog;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class LayoutWatchVipBinding extends ViewDataBinding {
  public final YzImageView bg;

  public final FireflyButton cancelBtn;

  public final FireflyButton confirmBtn;

  public final YzImageView icWatchVip;

  public final YzTextView title;

  public final Html2TextView tvContent;

  /**
   * getDialog simply returns this field, so it reads null until a dialog has been set through the
   * subclass's setDialog.
   */
  @Bindable
  protected WatchVipDialog mDialog;

  /**
   * _localFieldCount tells the base class how many observable values the subclass will watch; each
   * view is stored once and never reassigned.
   */
  protected LayoutWatchVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg, FireflyButton cancelBtn, FireflyButton confirmBtn, YzImageView icWatchVip,
      YzTextView title, Html2TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.icWatchVip = icWatchVip;
    this.title = title;
    this.tvContent = tvContent;
  }

  public abstract void setDialog(@Nullable WatchVipDialog dialog);

  @Nullable
  public WatchVipDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static LayoutWatchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the four-argument overload performs the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWatchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWatchVipBinding>inflateInternal(inflater, R.layout.layout_watch_vip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutWatchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller receives a detached root view and must add it
    // to a layout itself.
    return ViewDataBinding.<LayoutWatchVipBinding>inflateInternal(inflater, R.layout.layout_watch_vip, null, false, component);
  }

  public static LayoutWatchVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutWatchVipBinding bind(@NonNull View view, @Nullable Object component) {
    // An untagged root, or one whose tag is not layout/layout_watch_vip_0, makes
    // DataBinderMapperImpl throw instead of returning a binding.
    return (LayoutWatchVipBinding)bind(component, view, R.layout.layout_watch_vip);
  }
}
