/*
 * Exposes the views of the fragment_firefly_layout layout as typed, final fields and offers static
 * factories that produce the object. The inflate overloads build a new view tree from the layout
 * resource, while bind wraps a tree that already exists. Both routes go through ViewDataBinding
 * with this layout id, which builds the concrete subclass, and that subclass fills every field
 * once through the protected constructor. The fields are never reassigned afterwards.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentFireflyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView exchangeBaoshi;

  @NonNull
  public final YzTextView fireflyCount;

  @NonNull
  public final YzImageView iconRight;

  @NonNull
  public final LinearLayout linCount;

  @NonNull
  public final YzTextView nowExGoldbean;

  @NonNull
  public final LinearLayout totalFirelfy;

  @NonNull
  public final YzTextView tvCount;

  @NonNull
  public final TextView withdrawCash;

  @NonNull
  public final YzTextView withdrawFirefly;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Receives each view already found in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass watches and is handed unchanged to ViewDataBinding.
   */
  protected FragmentFireflyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countLayout, TextView exchangeBaoshi, YzTextView fireflyCount,
      YzImageView iconRight, LinearLayout linCount, YzTextView nowExGoldbean,
      LinearLayout totalFirelfy, YzTextView tvCount, TextView withdrawCash,
      YzTextView withdrawFirefly, YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.exchangeBaoshi = exchangeBaoshi;
    this.fireflyCount = fireflyCount;
    this.iconRight = iconRight;
    this.linCount = linCount;
    this.nowExGoldbean = nowExGoldbean;
    this.totalFirelfy = totalFirelfy;
    this.tvCount = tvCount;
    this.withdrawCash = withdrawCash;
    this.withdrawFirefly = withdrawFirefly;
    this.yzTitleBar = yzTitleBar;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so callers need not pass one.
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static FragmentFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFireflyLayoutBinding>inflateInternal(inflater, R.layout.fragment_firefly_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFireflyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFireflyLayoutBinding>inflateInternal(inflater, R.layout.fragment_firefly_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout instead of inflating a new one,
   * using the default component.
   */
  public static FragmentFireflyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFireflyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the result is
    // then cast to this type.
    return (FragmentFireflyLayoutBinding)bind(component, view, R.layout.fragment_firefly_layout);
  }
}
