/*
 * Holds typed, non-null references to the views of the view_zone_center_info layout. The layout
 * mixes custom widgets such as CityView, SexAgeView, VoiceSignView and ZoneContentEvaluateItemView
 * with FrescoImageView images, two RecyclerViews, YzTextView labels and plain View fields. The
 * protected constructor receives every view from a concrete subclass that locates them in the
 * inflated tree, and stores each one in a final field. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.view_zone_center_info, and the bind overloads end
 * in ViewDataBinding.bind with the same id, so callers get the binding that matches this layout.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.zone.R;
import com.ixtevo.zone.fragment.VoiceSignView;
import com.ixtevo.zone.widget.ZoneContentEvaluateItemView;
import com.ixnetor.common.ui.widget.CityView;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ViewZoneCenterInfoBinding extends ViewDataBinding {
  /**
   * Typed as CityView from the common UI widgets, so callers can reach its own methods without
   * casting.
   */
  @NonNull
  public final CityView cityview;

  /**
   * Exposed with its ConstraintLayout type, as a field separate from the count text views
   * tvCareNum and tvFansNum.
   */
  @NonNull
  public final ConstraintLayout constrainCare;

  @NonNull
  public final ConstraintLayout constrainFans;

  @NonNull
  public final LinearLayout flMedialContainer;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to each view it references.
   */
  @NonNull
  public final Group groupMedia;

  @NonNull
  public final ImageView ivBeGuardian;

  @NonNull
  public final YzImageView ivLevelIcon;

  /**
   * There are three medal images of the same type in separate fields, so code filling them must
   * address each one by name rather than by index.
   */
  @NonNull
  public final FrescoImageView ivMedal1;

  @NonNull
  public final FrescoImageView ivMedal2;

  @NonNull
  public final FrescoImageView ivMedal3;

  @NonNull
  public final YzImageView ivMedalRightArrow;

  @NonNull
  public final ImageView ivVerifyTag;

  @NonNull
  public final FrescoImageView ivZuojia;

  @NonNull
  public final YzImageView ivZuojiaRightArrow;

  /**
   * Two RecyclerViews. Each one shows items only after the caller sets a layout manager and an
   * adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final SexAgeView sexAgeView;

  @NonNull
  public final YzTextView tvCareNum;

  @NonNull
  public final YzTextView tvCenterNickName;

  @NonNull
  public final YzTextView tvDesc;

  @NonNull
  public final YzTextView tvFansNum;

  @NonNull
  public final YzTextView tvFireflyIncome;

  @NonNull
  public final YzTextView tvFireflyIncomeText;

  @NonNull
  public final YzTextView tvGemNum;

  @NonNull
  public final YzTextView tvGemText;

  @NonNull
  public final YzTextView tvLevel;

  @NonNull
  public final YzTextView tvMedalText;

  /**
   * Typed as a plain TextView, unlike the YzTextView labels declared around it.
   */
  @NonNull
  public final TextView tvPhotoText;

  @NonNull
  public final YzTextView tvUserId;

  @NonNull
  public final YzTextView tvZoneMedalNum;

  @NonNull
  public final YzTextView tvZoneMotoringNum;

  @NonNull
  public final YzTextView tvZuojiaText;

  /**
   * viewBottomPlaceholder, viewLine0 to viewLine5, viewMedal and viewZuojia are typed as View.
   * Only View methods such as setVisibility apply to them without a cast.
   */
  @NonNull
  public final View viewBottomPlaceholder;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewMedal;

  /**
   * Typed as ZoneContentEvaluateItemView, so its own methods are available without a cast.
   */
  @NonNull
  public final ZoneContentEvaluateItemView viewSingleLiveCredit;

  @NonNull
  public final View viewZuojia;

  /**
   * VoiceSignView comes from the zone fragment package, not from the widget package that holds
   * ZoneContentEvaluateItemView.
   */
  @NonNull
  public final VoiceSignView voiceSign;

  /**
   * Each of the 43 view parameters goes into the field of the same name. Where two parameters
   * share a type, such as ivMedal1 and ivMedal2, a subclass that passes them in swapped order
   * still compiles but binds the wrong view.
   */
  protected ViewZoneCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CityView cityview, ConstraintLayout constrainCare, ConstraintLayout constrainFans,
      LinearLayout flMedialContainer, Group groupMedia, ImageView ivBeGuardian,
      YzImageView ivLevelIcon, FrescoImageView ivMedal1, FrescoImageView ivMedal2,
      FrescoImageView ivMedal3, YzImageView ivMedalRightArrow, ImageView ivVerifyTag,
      FrescoImageView ivZuojia, YzImageView ivZuojiaRightArrow, RecyclerView recyclerLabel,
      RecyclerView recyclerPhoto, SexAgeView sexAgeView, YzTextView tvCareNum,
      YzTextView tvCenterNickName, YzTextView tvDesc, YzTextView tvFansNum,
      YzTextView tvFireflyIncome, YzTextView tvFireflyIncomeText, YzTextView tvGemNum,
      YzTextView tvGemText, YzTextView tvLevel, YzTextView tvMedalText, TextView tvPhotoText,
      YzTextView tvUserId, YzTextView tvZoneMedalNum, YzTextView tvZoneMotoringNum,
      YzTextView tvZuojiaText, View viewBottomPlaceholder, View viewLine0, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewMedal,
      ZoneContentEvaluateItemView viewSingleLiveCredit, View viewZuojia,
      VoiceSignView voiceSign) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cityview = cityview;
    this.constrainCare = constrainCare;
    this.constrainFans = constrainFans;
    this.flMedialContainer = flMedialContainer;
    this.groupMedia = groupMedia;
    this.ivBeGuardian = ivBeGuardian;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.ivMedalRightArrow = ivMedalRightArrow;
    this.ivVerifyTag = ivVerifyTag;
    this.ivZuojia = ivZuojia;
    this.ivZuojiaRightArrow = ivZuojiaRightArrow;
    this.recyclerLabel = recyclerLabel;
    this.recyclerPhoto = recyclerPhoto;
    this.sexAgeView = sexAgeView;
    this.tvCareNum = tvCareNum;
    this.tvCenterNickName = tvCenterNickName;
    this.tvDesc = tvDesc;
    this.tvFansNum = tvFansNum;
    this.tvFireflyIncome = tvFireflyIncome;
    this.tvFireflyIncomeText = tvFireflyIncomeText;
    this.tvGemNum = tvGemNum;
    this.tvGemText = tvGemText;
    this.tvLevel = tvLevel;
    this.tvMedalText = tvMedalText;
    this.tvPhotoText = tvPhotoText;
    this.tvUserId = tvUserId;
    this.tvZoneMedalNum = tvZoneMedalNum;
    this.tvZoneMotoringNum = tvZoneMotoringNum;
    this.tvZuojiaText = tvZuojiaText;
    this.viewBottomPlaceholder = viewBottomPlaceholder;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewMedal = viewMedal;
    this.viewSingleLiveCredit = viewSingleLiveCredit;
    this.viewZuojia = viewZuojia;
    this.voiceSign = voiceSign;
  }

  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot true adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; this overload lets a caller pass its own component object for a single
    // inflation.
    return ViewDataBinding.<ViewZoneCenterInfoBinding>inflateInternal(inflater, R.layout.view_zone_center_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZoneCenterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is not yet in any container.
    return ViewDataBinding.<ViewZoneCenterInfoBinding>inflateInternal(inflater, R.layout.view_zone_center_info, null, false, component);
  }

  public static ViewZoneCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewZoneCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_zone_center_info; the library result is cast to this type.
    return (ViewZoneCenterInfoBinding)bind(component, view, R.layout.view_zone_center_info);
  }
}
