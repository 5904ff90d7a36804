/*
 * Declares the views and bindable values of the item_switcher layout. A subclass constructor hands
 * in the title and subTitle text views, the six protected fields hold what the abstract setters
 * store, and the plain getters return those fields. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class ItemSwitcherBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  /**
   * These are boxed Booleans, so each can be null until a value is set.
   */
  @Bindable
  protected Boolean mSwitcher;

  @Bindable
  protected Boolean mBottomLine;

  @Bindable
  protected Boolean mAlphaSwitcher;

  @Bindable
  protected View.OnClickListener mSwitchClick;

  protected ItemSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSwitcher(@Nullable Boolean switcher);

  @Nullable
  public Boolean getSwitcher() {
    return mSwitcher;
  }

  public abstract void setBottomLine(@Nullable Boolean bottomLine);

  @Nullable
  public Boolean getBottomLine() {
    return mBottomLine;
  }

  public abstract void setAlphaSwitcher(@Nullable Boolean alphaSwitcher);

  @Nullable
  public Boolean getAlphaSwitcher() {
    return mAlphaSwitcher;
  }

  public abstract void setSwitchClick(@Nullable View.OnClickListener switchClick);

  @Nullable
  public View.OnClickListener getSwitchClick() {
    return mSwitchClick;
  }

  /**
   * attachToParent has its usual LayoutInflater meaning: when true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitcherBinding>inflateInternal(inflater, R.layout.item_switcher, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSwitcherBinding>inflateInternal(inflater, R.layout.item_switcher, null, false, component);
  }

  @NonNull
  public static ItemSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view whose layout is item_switcher and casts the result to this type.
    return (ItemSwitcherBinding)bind(component, view, R.layout.item_switcher);
  }
}
