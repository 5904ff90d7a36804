/*
 * Declares the typed view references and the single bindable TaskNumView variable for the task
 * layout, plus static factories that inflate or bind R.layout.view_task_layout. The five view
 * fields are fixed in the constructor, and the variable can change only through the abstract
 * setTaskNumView, which a subclass must implement. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.view.TaskNumView;
import com.live.naicha.ui.widget.TaskProgressView;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebpAnimationView btnGiftBg;

  @NonNull
  public final RelativeLayout llTaskNumContainer;

  @NonNull
  public final TaskProgressView taskProgress;

  @NonNull
  public final YzTextView taskTitle;

  @NonNull
  public final YzTextView tvTaskTips;

  /**
   * Returned as is by getTaskNumView and null until a subclass assigns it.
   */
  @Bindable
  protected TaskNumView mTaskNumView;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * argument arrives already cast.
   */
  protected ViewTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebpAnimationView btnGiftBg, RelativeLayout llTaskNumContainer,
      TaskProgressView taskProgress, YzTextView taskTitle, YzTextView tvTaskTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftBg = btnGiftBg;
    this.llTaskNumContainer = llTaskNumContainer;
    this.taskProgress = taskProgress;
    this.taskTitle = taskTitle;
    this.tvTaskTips = tvTaskTips;
  }

  public abstract void setTaskNumView(@Nullable TaskNumView taskNumView);

  @Nullable
  public TaskNumView getTaskNumView() {
    return mTaskNumView;
  }

  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, adding the root to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ViewTaskLayoutBinding>inflateInternal(inflater, R.layout.view_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskLayoutBinding>inflateInternal(inflater, R.layout.view_task_layout, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one; the result is cast
   * to this type.
   */
  public static ViewTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTaskLayoutBinding)bind(component, view, R.layout.view_task_layout);
  }
}
