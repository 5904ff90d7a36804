/*
 * Declares the typed binding for the item_moment_detail_picture layout: its views and included
 * bindings as final fields, the two bindable variables respDetail and momentDetailView, and static
 * inflate and bind factories for that layout. The setters are abstract, and the getters only
 * return the last value a subclass stored.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.widget.Banner;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemMomentDetailPictureBinding extends ViewDataBinding {
  /**
   * bottomView and momentPictureHead are bindings of included layouts, not plain views.
   */
  @NonNull
  public final LayoutItemMomentDetailBottomBinding bottomView;

  @NonNull
  public final RecyclerView ivTagRecyclerview;

  @NonNull
  public final Banner momentPicture;

  @NonNull
  public final LayoutMomentDetailNicknameBinding momentPictureHead;

  @NonNull
  public final TextView title;

  @NonNull
  public final YzTextView tvDynamicState;

  @NonNull
  public final ViewPager2 vp2Picture;

  /**
   * Protected so the concrete subclass can store values in its setters.
   */
  @Bindable
  protected RespMomentDetail mRespDetail;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  /**
   * Every view argument is stored unchanged; _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected ItemMomentDetailPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutItemMomentDetailBottomBinding bottomView,
      RecyclerView ivTagRecyclerview, Banner momentPicture,
      LayoutMomentDetailNicknameBinding momentPictureHead, TextView title,
      YzTextView tvDynamicState, ViewPager2 vp2Picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivTagRecyclerview = ivTagRecyclerview;
    this.momentPicture = momentPicture;
    this.momentPictureHead = momentPictureHead;
    this.title = title;
    this.tvDynamicState = tvDynamicState;
    this.vp2Picture = vp2Picture;
  }

  public abstract void setRespDetail(@Nullable RespMomentDetail respDetail);

  @Nullable
  public RespMomentDetail getRespDetail() {
    return mRespDetail;
  }

  public abstract void setMomentDetailView(@Nullable MomentDetailContract.View momentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  /**
   * Uses the default binding component; the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component passed to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailPictureBinding>inflateInternal(inflater, R.layout.item_moment_detail_picture, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMomentDetailPictureBinding>inflateInternal(inflater, R.layout.item_moment_detail_picture, null, false, component);
  }

  /**
   * Binds a view already inflated from item_moment_detail_picture, using the default component.
   */
  @NonNull
  public static ItemMomentDetailPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMomentDetailPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMomentDetailPictureBinding)bind(component, view, R.layout.item_moment_detail_picture);
  }
}
