/*
 * Abstract data binding for the item_moments_video layout, holding its avatar image, dynamic-state
 * text and play icon views plus three bindable variables: list position, the homepage list view
 * contract and the Moment being shown. The setters are abstract, so the concrete subclass stores
 * each value and schedules a rebind, while the getters simply return the protected fields. Every
 * static inflate and bind overload ends in ViewDataBinding with this layout's id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.Moment;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemMomentsVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final YzTextView tvDynamicState;

  @NonNull
  public final ImageView videoPlayIcon;

  /**
   * Backing fields for the bindable variables; they stay null until the matching setter runs, and
   * only the subclass assigns them.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HomepageListContract.View mHomepageListView;

  @Bindable
  protected Moment mBean;

  protected ItemMomentsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView fivAvatar, YzTextView tvDynamicState, ImageView videoPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fivAvatar = fivAvatar;
    this.tvDynamicState = tvDynamicState;
    this.videoPlayIcon = videoPlayIcon;
  }

  /**
   * Implementations must store the value and mark it dirty so that the next binding pass pushes it
   * to the views.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    return mHomepageListView;
  }

  public abstract void setBean(@Nullable Moment bean);

  @Nullable
  public Moment getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMomentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the typed binding in one step; attachToRoot behaves as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemMomentsVideoBinding>inflateInternal(inflater, R.layout.item_moments_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMomentsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemMomentsVideoBinding>inflateInternal(inflater, R.layout.item_moments_video, null, false, component);
  }

  public static ItemMomentsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMomentsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from item_moments_video.
    return (ItemMomentsVideoBinding)bind(component, view, R.layout.item_moments_video);
  }
}
