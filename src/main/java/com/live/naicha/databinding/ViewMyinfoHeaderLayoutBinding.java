/*
 * Gives typed access to the views of the profile header layout and to one bindable
 * MyInfoHeaderView, plus static factories that inflate the layout or attach to an existing view.
 * The header view object lives in a protected field that getMyInfoHeaderView reads. Setting it is
 * left to a subclass, which in this package also routes the header's click listeners to it.
 * Inflate and bind overloads without a component forward to ones using the default binding
 * component, and those ask the data binding library to build the concrete subclass.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.view.MyInfoHeaderView;
import com.ixnetor.common.ui.widget.MessageAnimView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewMyinfoHeaderLayoutBinding extends ViewDataBinding {
  /**
   * Receives the header's clicks; it stays null until setMyInfoHeaderView runs, and subclasses
   * write it only there.
   */
  @Bindable
  protected MyInfoHeaderView mMyInfoHeaderView;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final YzTextView careCount;

  @NonNull
  public final LinearLayout careLayout;

  @NonNull
  public final YzTextView fansCount;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final YzTextView norrazoNumberTv;

  @NonNull
  public final YzImageView norrazoNumberTvCopy;

  @NonNull
  public final YzTextView friendCount;

  @NonNull
  public final LinearLayout friendLayout;

  @NonNull
  public final YzImageView headerAvatar;

  @NonNull
  public final YzImageView headerBgIv;

  @NonNull
  public final MessageAnimView ivMessage;

  @NonNull
  public final YzImageView levelIcon;

  @NonNull
  public final YzTextView nickNameTv;

  @NonNull
  public final RelativeLayout rightIconToZone;

  @NonNull
  public final YzTextView yzFansFollowUnreadNum;

  /**
   * The subclass in this package passes 0 as _localFieldCount because it observes no fields, and
   * hands over views it has already located.
   */
  protected ViewMyinfoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avatarLayout, YzTextView careCount, LinearLayout careLayout,
      YzTextView fansCount, LinearLayout fansLayout, YzTextView norrazoNumberTv,
      YzImageView norrazoNumberTvCopy, YzTextView friendCount, LinearLayout friendLayout,
      YzImageView headerAvatar, YzImageView headerBgIv, MessageAnimView ivMessage,
      YzImageView levelIcon, YzTextView nickNameTv, RelativeLayout rightIconToZone,
      YzTextView yzFansFollowUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.careCount = careCount;
    this.careLayout = careLayout;
    this.fansCount = fansCount;
    this.fansLayout = fansLayout;
    this.norrazoNumberTv = norrazoNumberTv;
    this.norrazoNumberTvCopy = norrazoNumberTvCopy;
    this.friendCount = friendCount;
    this.friendLayout = friendLayout;
    this.headerAvatar = headerAvatar;
    this.headerBgIv = headerBgIv;
    this.ivMessage = ivMessage;
    this.levelIcon = levelIcon;
    this.nickNameTv = nickNameTv;
    this.rightIconToZone = rightIconToZone;
    this.yzFansFollowUnreadNum = yzFansFollowUnreadNum;
  }

  /**
   * In this package's implementation, null is accepted and leaves the click listeners attached,
   * but each tap then does nothing.
   */
  public abstract void setMyInfoHeaderView(@Nullable MyInfoHeaderView myInfoHeaderView);

  @Nullable
  public MyInfoHeaderView getMyInfoHeaderView() {
    return mMyInfoHeaderView;
  }

  /**
   * root gives the inflated header its layout params and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ViewMyinfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyinfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects view_myinfo_header_layout, and the library returns the matching
    // concrete binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_myinfo_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ViewMyinfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMyinfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_myinfo_header_layout, null, false, component);
  }

  /**
   * Attaches to an already inflated header; the view is expected to be that layout's root.
   */
  public static ViewMyinfoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyinfoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general binding type that the library returns for the layout id.
    return (ViewMyinfoHeaderLayoutBinding)bind(component, view, R.layout.view_myinfo_header_layout);
  }
}
