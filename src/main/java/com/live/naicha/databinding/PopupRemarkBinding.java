/*
 * Declares the binding for the popup_remark layout, which holds a remark EditText, an empty view,
 * a count text and a title bar, exposed as final fields. It also holds a RemarkPopupWindow as its
 * view model, which a subclass stores through setViewModel. Every inflate overload ends in
 * inflateInternal with R.layout.popup_remark. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.widget.popupwindow.RemarkPopupWindow;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class PopupRemarkBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final View emptyView;

  @NonNull
  public final YzTextView infoCountTv;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected RemarkPopupWindow mViewModel;

  /**
   * _localFieldCount is the number of observable field slots the subclass tracks.
   */
  protected PopupRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtRemark, View emptyView, YzTextView infoCountTv, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtRemark = edtRemark;
    this.emptyView = emptyView;
    this.infoCountTv = infoCountTv;
    this.yzTitleBar = yzTitleBar;
  }

  public abstract void setViewModel(@Nullable RemarkPopupWindow viewModel);

  @Nullable
  public RemarkPopupWindow getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it as its
    // parent for layout.
    return ViewDataBinding.<PopupRemarkBinding>inflateInternal(inflater, R.layout.popup_remark, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached to anything.
    return ViewDataBinding.<PopupRemarkBinding>inflateInternal(inflater, R.layout.popup_remark, null, false, component);
  }

  public static PopupRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from popup_remark.
    return (PopupRemarkBinding)bind(component, view, R.layout.popup_remark);
  }
}
