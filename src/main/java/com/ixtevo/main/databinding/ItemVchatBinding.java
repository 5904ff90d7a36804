/*
 * Abstract binding for the item_vchat layout. It exposes twelve child views as public final
 * fields, among them a city view, cover image, star bar, the item ConstraintLayout, several text
 * views and a sex/age view. It also holds two bindable variables, a VChatUser bean and a homepage
 * list view. A subclass passes the views through the protected constructor and implements both
 * setters, and static factories inflate the layout or attach to an existing view of it.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.entity.main.list.VChatUser;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;

public abstract class ItemVchatBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.ixnetor.common.ui.widget.CityView cityView;

  @NonNull
  public final com.ixtevo.image.widget.FrescoImageView coverFace;

  @NonNull
  public final com.ixnetor.common.ui.widget.CustomStarBar customStarBar;

  /**
   * The item's ConstraintLayout, kept as a field of its own next to the leaf views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView offLineText;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView tvCommentText;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView tvHeight;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView tvNickname;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView tvSign;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView tvWeight;

  @NonNull
  public final com.ixnetor.common.ui.widget.SexAgeView viewSexAge;

  @NonNull
  public final com.ixnetor.common.ui.widget.YzTextView yztvAnchorState;

  /**
   * Holds the bean; getBean returns it, null until setBean stores a value.
   */
  @Bindable
  protected VChatUser mBean;

  /**
   * Holds the list view; getHomepageListView returns it, null until set.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  protected ItemVchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixnetor.common.ui.widget.CityView cityView,
      com.ixtevo.image.widget.FrescoImageView coverFace,
      com.ixnetor.common.ui.widget.CustomStarBar customStarBar,
      androidx.constraintlayout.widget.ConstraintLayout itemLayout,
      com.ixnetor.common.ui.widget.YzTextView offLineText,
      com.ixnetor.common.ui.widget.YzTextView tvCommentText,
      com.ixnetor.common.ui.widget.YzTextView tvHeight,
      com.ixnetor.common.ui.widget.YzTextView tvNickname,
      com.ixnetor.common.ui.widget.YzTextView tvSign,
      com.ixnetor.common.ui.widget.YzTextView tvWeight,
      com.ixnetor.common.ui.widget.SexAgeView viewSexAge,
      com.ixnetor.common.ui.widget.YzTextView yztvAnchorState) {
    // The fields are assigned right after super, so they are already set when the subclass
    // constructor continues.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
    this.coverFace = coverFace;
    this.customStarBar = customStarBar;
    this.itemLayout = itemLayout;
    this.offLineText = offLineText;
    this.tvCommentText = tvCommentText;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvWeight = tvWeight;
    this.viewSexAge = viewSexAge;
    this.yztvAnchorState = yztvAnchorState;
  }

  /**
   * Abstract, so the subclass decides how storing the bean triggers a rebind.
   */
  public abstract void setBean(@Nullable VChatUser bean);

  @Nullable
  public VChatUser getBean() {
    return mBean;
  }

  /**
   * Abstract, like setBean; the subclass stores the list view and schedules its own update.
   */
  public abstract void setHomepageListView(
      @Nullable HomepageListContract.View homepageListView);

  @Nullable
  public HomepageListContract.View getHomepageListView() {
    // Returns the value last passed to setHomepageListView, or null.
    return mHomepageListView;
  }

  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vchat and casts the binding to this type.
    return (ItemVchatBinding)inflateInternal(inflater, R.layout.item_vchat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root later.
    return (ItemVchatBinding)inflateInternal(inflater, R.layout.item_vchat, null, false, component);
  }

  public static ItemVchatBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVchatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (ItemVchatBinding)bind(component, view, R.layout.item_vchat);
  }
}
