/*
 * Gives typed, final references to the views of the fragment_zone layout. Three of the fields are
 * bindings of included layouts (center info, top operate and bottom operate) rather than views, so
 * callers reach those views through the nested bindings. Instances come only from the static
 * inflate or bind methods, which all narrow to one ViewDataBinding call. The protected constructor
 * stores what the concrete binding hands it. The overloads that take the component as Object are
 * deprecated in favour of DataBindingUtil.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.zone.R;
import com.ixtevo.zone.dialog.ZoneTranDialogView;
import com.ixnetor.common.ui.widget.RichBgWithIconView;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.scrollablelayout.ScrollableLayoutView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentZoneBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final and is assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout constrainZoneContent;

  @NonNull
  public final ConstraintLayout constrainZoneFireflyIncome;

  @NonNull
  public final RichBgWithIconView firstLayout;

  @NonNull
  public final FrameLayout flAddBg;

  /**
   * This is a binding, not a View. The included bottom-operate layout's views are reached through
   * its own fields, and the same holds for includeTopOperate and zoneCenter.
   */
  @NonNull
  public final ViewZoneBottomOperateBinding includeBottomOperate;

  @NonNull
  public final ViewZoneTopOperateBinding includeTopOperate;

  @NonNull
  public final FrescoImageView ivIncomeFirst;

  @NonNull
  public final FrescoImageView ivIncomeSecond;

  @NonNull
  public final FrescoImageView ivIncomeThird;

  @NonNull
  public final FrescoImageView ivZoneAvatar;

  /**
   * The tab indicator and vpDynamicZone are separate views; linking tabs to pages is up to the
   * caller.
   */
  @NonNull
  public final MagicIndicator scrollTabId;

  @NonNull
  public final ScrollableLayoutView scrollviewZone;

  @NonNull
  public final RichBgWithIconView secondLayout;

  @NonNull
  public final RichBgWithIconView thirdLayout;

  @NonNull
  public final YzTextView tvAddDynamic;

  @NonNull
  public final YzTextView tvZoneFireflyText;

  @NonNull
  public final View viewAvatarBottomContent;

  @NonNull
  public final View viewZoneCenter;

  @NonNull
  public final RtlViewPager vpDynamicZone;

  /**
   * In the concrete binding this included layout sits inside constrainZoneContent rather than
   * directly under the root.
   */
  @NonNull
  public final ViewZoneCenterInfoBinding zoneCenter;

  /**
   * A custom view class from the zone dialog package, placed directly in this layout.
   */
  @NonNull
  public final ZoneTranDialogView zoneTranView;

  /**
   * The concrete class passes 3 for _localFieldCount, one for each included binding it observes.
   */
  protected FragmentZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constrainZoneContent, ConstraintLayout constrainZoneFireflyIncome,
      RichBgWithIconView firstLayout, FrameLayout flAddBg,
      ViewZoneBottomOperateBinding includeBottomOperate,
      ViewZoneTopOperateBinding includeTopOperate, FrescoImageView ivIncomeFirst,
      FrescoImageView ivIncomeSecond, FrescoImageView ivIncomeThird, FrescoImageView ivZoneAvatar,
      MagicIndicator scrollTabId, ScrollableLayoutView scrollviewZone,
      RichBgWithIconView secondLayout, RichBgWithIconView thirdLayout, YzTextView tvAddDynamic,
      YzTextView tvZoneFireflyText, View viewAvatarBottomContent, View viewZoneCenter,
      RtlViewPager vpDynamicZone, ViewZoneCenterInfoBinding zoneCenter,
      ZoneTranDialogView zoneTranView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainZoneContent = constrainZoneContent;
    this.constrainZoneFireflyIncome = constrainZoneFireflyIncome;
    this.firstLayout = firstLayout;
    this.flAddBg = flAddBg;
    this.includeBottomOperate = includeBottomOperate;
    this.includeTopOperate = includeTopOperate;
    this.ivIncomeFirst = ivIncomeFirst;
    this.ivIncomeSecond = ivIncomeSecond;
    this.ivIncomeThird = ivIncomeThird;
    this.ivZoneAvatar = ivZoneAvatar;
    this.scrollTabId = scrollTabId;
    this.scrollviewZone = scrollviewZone;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.tvAddDynamic = tvAddDynamic;
    this.tvZoneFireflyText = tvZoneFireflyText;
    this.viewAvatarBottomContent = viewAvatarBottomContent;
    this.viewZoneCenter = viewZoneCenter;
    this.vpDynamicZone = vpDynamicZone;
    this.zoneCenter = zoneCenter;
    this.zoneTranView = zoneTranView;
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the current default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_zone, parent,
   * attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent and attachToParent false.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attachToParent decides whether the root is added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_zone, parent,
   * attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object component) {
    // All inflate overloads end here. inflateInternal inflates fragment_zone and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentZoneBinding>inflateInternal(inflater, R.layout.fragment_zone, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentZoneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_zone layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentZoneBinding bind(@NonNull View view, Object component) {
    // The cast holds because the layout id passed here belongs to this binding class.
    return (FragmentZoneBinding)bind(component, view, R.layout.fragment_zone);
  }
}
