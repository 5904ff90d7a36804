/*
 * Declares the binding for fragment_my_info_layout: three final view handles plus one bindable
 * RespMinePageBean, with static inflate and bind entry points. The subclass constructor fills the
 * views once. After that, callers supply data through setResult, which the subclass implements,
 * and read it back through getResult. The inflate overloads without a component forward to the
 * deprecated ones with the library's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.live.naicha.R;
import com.live.naicha.entity.net.RespMinePageBean;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentMyInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout infoRoot;

  @NonNull
  public final PullToZoomScrollViewEx scrollView;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @Bindable
  protected RespMinePageBean mResult;

  protected FragmentMyInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout infoRoot, PullToZoomScrollViewEx scrollView, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoRoot = infoRoot;
    this.scrollView = scrollView;
    this.yzTitleBar = yzTitleBar;
  }

  @Nullable
  public RespMinePageBean getResult() {
    return mResult;
  }

  /**
   * Abstract so that the subclass decides how a new bean is stored. The subclass's setVariable
   * routes the result variable id here.
   */
  public abstract void setResult(@Nullable RespMinePageBean result);

  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return ViewDataBinding.<FragmentMyInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_info_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_my_info_layout, root, attachToRoot, component);
  }

  public static FragmentMyInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's binding for this layout id to this class.
    return (FragmentMyInfoLayoutBinding)bind(component, view, R.layout.fragment_my_info_layout);
  }
}
