/*
 * Gives typed access to the views of the fragment_medal_detail_son layout through thirteen final
 * fields, set once in the constructor: a medal image, two animation views, a progress bar, a
 * container and eight text views. Instances come from the static inflate and bind factories. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which pass R.layout.fragment_medal_detail_son to the ViewDataBinding
 * helpers. Those helpers reach the data binding mapper, whose entry for this layout checks the
 * root's tag and builds FragmentMedalDetailSonBindingImpl.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.medal.ui.view.PercentTaskProgressBar;
import com.ixnetor.medal.mvp.R;

/**
 * The constructor is protected and the class is abstract, so the fields can only be set through a
 * subclass such as FragmentMedalDetailSonBindingImpl, which supplies each view from its slot
 * array.
 */
public abstract class FragmentMedalDetailSonBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivMedalPic;

  @NonNull
  public final ConstraintLayout linearNoGet;

  @NonNull
  public final PercentTaskProgressBar pbTask;

  @NonNull
  public final TextView tvActiveDetail;

  @NonNull
  public final TextView tvDetailsExpired;

  @NonNull
  public final TextView tvDetailsStatus;

  @NonNull
  public final TextView tvMedalGetCondition;

  @NonNull
  public final TextView tvMedalGetDate;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final WebpAnimationView2 webpMedalAnimAperture;

  @NonNull
  public final WebpAnimationView2 webpMedalAnimBg;

  /**
   * The parameters follow the fields' alphabetical order, not their order in the layout;
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * FragmentMedalDetailSonBindingImpl passes 0.
   */
  protected FragmentMedalDetailSonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivMedalPic, ConstraintLayout linearNoGet, PercentTaskProgressBar pbTask,
      TextView tvActiveDetail, TextView tvDetailsExpired, TextView tvDetailsStatus,
      TextView tvMedalGetCondition, TextView tvMedalGetDate, TextView tvMedalLevel,
      TextView tvMedalName, TextView tvProgressText, WebpAnimationView2 webpMedalAnimAperture,
      WebpAnimationView2 webpMedalAnimBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedalPic = ivMedalPic;
    this.linearNoGet = linearNoGet;
    this.pbTask = pbTask;
    this.tvActiveDetail = tvActiveDetail;
    this.tvDetailsExpired = tvDetailsExpired;
    this.tvDetailsStatus = tvDetailsStatus;
    this.tvMedalGetCondition = tvMedalGetCondition;
    this.tvMedalGetDate = tvMedalGetDate;
    this.tvMedalLevel = tvMedalLevel;
    this.tvMedalName = tvMedalName;
    this.tvProgressText = tvProgressText;
    this.webpMedalAnimAperture = webpMedalAnimAperture;
    this.webpMedalAnimBg = webpMedalAnimBg;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies the
   * layout parameters for the inflated view.
   */
  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper resolves this to the Impl; a root tag that does not match surfaces there as
    // IllegalArgumentException.
    return ViewDataBinding.<FragmentMedalDetailSonBinding>inflateInternal(inflater, R.layout.fragment_medal_detail_son, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is detached and no container's layout parameters
   * are applied to it.
   */
  @NonNull
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMedalDetailSonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMedalDetailSonBinding>inflateInternal(inflater, R.layout.fragment_medal_detail_son, null, false, component);
  }

  /**
   * view must be the root of this layout and carry the tag "layout/fragment_medal_detail_son_0";
   * in the mapper an untagged view throws RuntimeException and any other tag throws
   * IllegalArgumentException.
   */
  @NonNull
  public static FragmentMedalDetailSonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentMedalDetailSonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the mapper returns
    // FragmentMedalDetailSonBindingImpl.
    return (FragmentMedalDetailSonBinding)bind(component, view, R.layout.fragment_medal_detail_son);
  }
}
