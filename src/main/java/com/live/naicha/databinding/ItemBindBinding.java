/*
 * Declares four bindable variables next to the three view fields: bottomLine and isBind as
 * nullable Boolean, icon as a Drawable and title as a String. The subclass implements the abstract
 * setters, recording each change and scheduling a rebind. The getters return the protected fields
 * those setters assign. inflate builds the layout through inflateInternal, bind wraps a view
 * already inflated from it, and the overloads without a component use DataBindingUtil's default.
 */
package com.live.naicha.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.live.naicha.R;

/**
 * Binding for R.layout.item_bind: one third-party account row with its icon, title and divider.
 */
public abstract class ItemBindBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The Boolean variables are nullable objects; the subclass unboxes them with safeUnbox when
   * binding.
   */
  @Bindable
  protected Boolean mBottomLine;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Boolean mIsBind;

  @Bindable
  protected String mTitle;

  protected ItemBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Writing a variable through its setter, rather than through the field, is what marks the row
   * for a rebind.
   */
  public abstract void setBottomLine(@Nullable Boolean bottomLine);

  @Nullable
  public Boolean getBottomLine() {
    return mBottomLine;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIsBind(@Nullable Boolean isBind);

  @Nullable
  public Boolean getIsBind() {
    return mIsBind;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the row to root, and false uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemBindBinding>inflateInternal(inflater, R.layout.item_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBindBinding>inflateInternal(inflater, R.layout.item_bind, null, false, component);
  }

  public static ItemBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view before the cast.
    return (ItemBindBinding)bind(component, view, R.layout.item_bind);
  }
}
