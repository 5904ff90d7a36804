/*
 * Holds the five child views of the dialog_pk_recorder layout (an empty view, the back icon, the
 * recorder list, the title and the refresh container) and a BasePkDialog variable. The static
 * inflate overloads and bind all resolve to ViewDataBinding with that one layout id, and use
 * DataBindingUtil's default component when the caller gives none. The subclass implements
 * setDialog, and getDialog returns what was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;
import com.ixnetor.common.ui.widget.CommonEmptyView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class DialogPkRecorderBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyView emptyView;

  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewRecorder;

  @NonNull
  public final YzTextView tvTitle;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Bindable, so notifyPropertyChanged for the dialog reaches callbacks registered on this
   * binding; it stays null until setDialog is called.
   */
  @Bindable
  protected BasePkDialog mDialog;

  /**
   * The subclass resolves and casts the views before passing them in; they are final, so they stay
   * fixed for the life of the binding.
   */
  protected DialogPkRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyView emptyView, YzImageView ivBack, RecyclerView recyclerViewRecorder,
      YzTextView tvTitle, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.recyclerViewRecorder = recyclerViewRecorder;
    this.tvTitle = tvTitle;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setDialog(@Nullable BasePkDialog dialog);

  @Nullable
  public BasePkDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogPkRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, as every factory here
    // without a component argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkRecorderBinding>inflateInternal(inflater, R.layout.dialog_pk_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no container layout params are applied.
    return ViewDataBinding.<DialogPkRecorderBinding>inflateInternal(inflater, R.layout.dialog_pk_recorder, null, false, component);
  }

  public static DialogPkRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating one.
    return (DialogPkRecorderBinding)bind(component, view, R.layout.dialog_pk_recorder);
  }
}
