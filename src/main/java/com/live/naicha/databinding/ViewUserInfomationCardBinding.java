/*
 * Declares the binding for the full user information card: public final references to every id'd
 * view in view_user_infomation_card, plus two bindable variables, the controller view and the data
 * bean. Callers obtain an instance through inflate or bind, then supply data with setView and
 * setBean; the getters only return what was last stored. Each factory overload without a component
 * argument forwards with DataBindingUtil.getDefaultComponent(). The actual work is done by
 * ViewDataBinding.inflateInternal or bind.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.FrescoImageView;
import com.live.naicha.R;
import com.live.naicha.entity.net.room.RespUserInformationCard;
import com.live.naicha.ui.biz.live.widget.UserInformationCardView;
import com.ixnetor.common.ui.widget.CustomStarBar;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Abstract because the setters for the two variables are left to the concrete subclass that
 * ViewDataBinding creates for this layout.
 */
public abstract class ViewUserInfomationCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final YzTextView blackMark;

  @NonNull
  public final TextView creditTitle;

  /**
   * Typed as plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View extMenu1;

  @NonNull
  public final View extMenu2;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final FrescoImageView fivLevel;

  @NonNull
  public final ImageView followAnimation;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Three separate medal fields; nothing here indexes them, so callers address each field by name.
   */
  @NonNull
  public final FrescoImageView ivMedal1;

  @NonNull
  public final FrescoImageView ivMedal2;

  @NonNull
  public final FrescoImageView ivMedal3;

  @NonNull
  public final ImageView ivZone;

  @NonNull
  public final View line;

  @NonNull
  public final YzTextView reportBtn;

  @NonNull
  public final SexAgeView sexAgeViewRoom;

  @NonNull
  public final CustomStarBar star;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvCulture;

  @NonNull
  public final ImageView tvDimonds;

  @NonNull
  public final YzTextView tvDimondsNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final YzTextView tvFansNum;

  @NonNull
  public final TextView tvFireflyId;

  @NonNull
  public final ImageView tvFires;

  @NonNull
  public final YzTextView tvFiresNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final YzTextView tvFollowNum;

  @NonNull
  public final TextView tvGag;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvKitOut;

  @NonNull
  public final TextView tvLiveManager;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTimeLevel;

  @NonNull
  public final TextView tvWeight;

  @Bindable
  protected UserInformationCardView mView;

  /**
   * Data variable; it is null until a setter stores a value.
   */
  @Bindable
  protected RespUserInformationCard mBean;

  /**
   * Only stores references: the views were already located by the subclass, and the local field
   * count tells the base class how many observable fields to watch.
   */
  protected ViewUserInfomationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bg, YzTextView blackMark, TextView creditTitle,
      View extMenu1, View extMenu2, FrescoImageView fivAvatar, FrescoImageView fivLevel,
      ImageView followAnimation, ImageView ivAt, ImageView ivChat, ImageView ivFollow,
      FrescoImageView ivMedal1, FrescoImageView ivMedal2, FrescoImageView ivMedal3,
      ImageView ivZone, View line, YzTextView reportBtn, SexAgeView sexAgeViewRoom,
      CustomStarBar star, TextView tvConstellation, TextView tvCulture, ImageView tvDimonds,
      YzTextView tvDimondsNum, TextView tvFans, YzTextView tvFansNum, TextView tvFireflyId,
      ImageView tvFires, YzTextView tvFiresNum, TextView tvFollow, YzTextView tvFollowNum,
      TextView tvGag, TextView tvHeight, TextView tvKitOut, TextView tvLiveManager, TextView tvMark,
      TextView tvNickname, TextView tvOccupation, TextView tvSign, TextView tvTimeLevel,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.blackMark = blackMark;
    this.creditTitle = creditTitle;
    this.extMenu1 = extMenu1;
    this.extMenu2 = extMenu2;
    this.fivAvatar = fivAvatar;
    this.fivLevel = fivLevel;
    this.followAnimation = followAnimation;
    this.ivAt = ivAt;
    this.ivChat = ivChat;
    this.ivFollow = ivFollow;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.ivZone = ivZone;
    this.line = line;
    this.reportBtn = reportBtn;
    this.sexAgeViewRoom = sexAgeViewRoom;
    this.star = star;
    this.tvConstellation = tvConstellation;
    this.tvCulture = tvCulture;
    this.tvDimonds = tvDimonds;
    this.tvDimondsNum = tvDimondsNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFireflyId = tvFireflyId;
    this.tvFires = tvFires;
    this.tvFiresNum = tvFiresNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvGag = tvGag;
    this.tvHeight = tvHeight;
    this.tvKitOut = tvKitOut;
    this.tvLiveManager = tvLiveManager;
    this.tvMark = tvMark;
    this.tvNickname = tvNickname;
    this.tvOccupation = tvOccupation;
    this.tvSign = tvSign;
    this.tvTimeLevel = tvTimeLevel;
    this.tvWeight = tvWeight;
  }

  /**
   * Abstract so that the concrete subclass can add its own handling to the assignment; getView
   * below reads the same mView field.
   */
  public abstract void setView(@Nullable UserInformationCardView view);

  @Nullable
  public UserInformationCardView getView() {
    // Returns the field directly, so it reflects only what a setter last stored, or null.
    return mView;
  }

  public abstract void setBean(@Nullable RespUserInformationCard bean);

  @Nullable
  public RespUserInformationCard getBean() {
    return mBean;
  }

  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; in either case a non-null root
    // supplies the layout params.
    return ViewDataBinding.<ViewUserInfomationCardBinding>inflateInternal(inflater, R.layout.view_user_infomation_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserInfomationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's XML layout params are not applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<ViewUserInfomationCardBinding>inflateInternal(inflater, R.layout.view_user_infomation_card, null, false, component);
  }

  public static ViewUserInfomationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserInfomationCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from view_user_infomation_card.
    return (ViewUserInfomationCardBinding)bind(component, view, R.layout.view_user_infomation_card);
  }
}
