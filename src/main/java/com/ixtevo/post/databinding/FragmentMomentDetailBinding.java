/*
 * Declares the view fields and bindable variables for the moment detail layout, along with static
 * factories that inflate that layout or bind an existing view to it. Each overload without a
 * component argument delegates to its twin that takes one, passing the default data binding
 * component, and that twin resolves the layout through R.layout.fragment_moment_detail. A concrete
 * subclass supplies the setters for the moment and its contract view, and the getters here return
 * whatever those setters stored.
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

import com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout;
import com.ixtevo.entity.moments.RespMomentDetail;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;
import com.ixtevo.post.widget.CommonGuideView;
import com.ixtevo.post.widget.FullScreenPlayView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentMomentDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutReplyCommentEditFunctionBinding bottomMomentEditFunction;

  @NonNull
  public final KeyboardSwitchSlideDownConstraintLayout clRoot;

  @NonNull
  public final CommonGuideView commonGuideView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YZTitleBar titlebar;

  @NonNull
  public final SmartRefreshLayout trlayout;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final FullScreenPlayView viewPlay;

  @Bindable
  protected RespMomentDetail mMoment;

  @Bindable
  protected MomentDetailContract.View mMomentDetailView;

  protected FragmentMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutReplyCommentEditFunctionBinding bottomMomentEditFunction,
      KeyboardSwitchSlideDownConstraintLayout clRoot, CommonGuideView commonGuideView,
      FrescoImageView ivAvatar, RecyclerView recyclerView, YZTitleBar titlebar,
      SmartRefreshLayout trlayout, TextView tvNickname, FullScreenPlayView viewPlay) {
    // _localFieldCount is the number of observable fields the subclass watches; every view
    // reference below is final and is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMomentEditFunction = bottomMomentEditFunction;
    this.clRoot = clRoot;
    this.commonGuideView = commonGuideView;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.titlebar = titlebar;
    this.trlayout = trlayout;
    this.tvNickname = tvNickname;
    this.viewPlay = viewPlay;
  }

  public abstract void setMoment(@Nullable RespMomentDetail Moment);

  @Nullable
  public RespMomentDetail getMoment() {
    return mMoment;
  }

  public abstract void setMomentDetailView(
      @Nullable MomentDetailContract.View MomentDetailView);

  @Nullable
  public MomentDetailContract.View getMomentDetailView() {
    return mMomentDetailView;
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned without being added
    // to any view group.
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, null, false, component);
  }

  @NonNull
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The parent, when given, supplies layout parameters, and the root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMomentDetailBinding>inflateInternal(inflater, R.layout.fragment_moment_detail, root, attachToRoot, component);
  }

  public static FragmentMomentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMomentDetailBinding bind(@NonNull View view, Object component) {
    // The layout id lets the binding lookup pick the class for fragment_moment_detail, and the
    // cast relies on the view having been inflated from that layout.
    return (FragmentMomentDetailBinding)bind(component, view, R.layout.fragment_moment_detail);
  }
}
