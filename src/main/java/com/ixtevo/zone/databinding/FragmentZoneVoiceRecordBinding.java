/*
 * Holds typed, non-null references to the views of the fragment_zone_voice_record layout and
 * offers static factories that create them. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_zone_voice_record, and each bind overload
 * ends in ViewDataBinding.bind with the same id. The library therefore returns the concrete
 * binding for that layout. That subclass locates the views and passes them into the protected
 * constructor.
 */
package com.ixtevo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.zone.R;
import com.ixtevo.zone.widget.CountTimeView;

public abstract class FragmentZoneVoiceRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
   */
  @NonNull
  public final Group groupVoiceSet;

  @NonNull
  public final ImageView ivAnimStartRecord;

  @NonNull
  public final YzImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView randVoiceSign;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleText;

  @NonNull
  public final TextView tvGuideRecordHint;

  @NonNull
  public final TextView tvRecordLongPress;

  /**
   * Typed as the custom CountTimeView rather than TextView, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final CountTimeView tvRecordTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvVoiceSign;

  /**
   * The concrete binding acts on this view itself: each pass with flag 0 set rounds it with a
   * 20.0f radius through roundOnAndroidLollipop.
   */
  @NonNull
  public final ConstraintLayout viewDescribe;

  /**
   * Assigns every view exactly once into a final field. The parameter order must match the order
   * in which the subclass casts its bindings slots. A swap throws ClassCastException when the
   * types differ, and when they match it silently binds the wrong view.
   */
  protected FragmentZoneVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupVoiceSet, ImageView ivAnimStartRecord, YzImageView ivBack, ImageView ivRecord,
      ImageView ivReset, ImageView ivSave, TextView randVoiceSign, TextView tvExample,
      TextView tvExampleText, TextView tvGuideRecordHint, TextView tvRecordLongPress,
      CountTimeView tvRecordTime, TextView tvReset, TextView tvSave, TextView tvVoiceSign,
      ConstraintLayout viewDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVoiceSet = groupVoiceSet;
    this.ivAnimStartRecord = ivAnimStartRecord;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivReset = ivReset;
    this.ivSave = ivSave;
    this.randVoiceSign = randVoiceSign;
    this.tvExample = tvExample;
    this.tvExampleText = tvExampleText;
    this.tvGuideRecordHint = tvGuideRecordHint;
    this.tvRecordLongPress = tvRecordLongPress;
    this.tvRecordTime = tvRecordTime;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvVoiceSign = tvVoiceSign;
    this.viewDescribe = viewDescribe;
  }

  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. As with LayoutInflater, attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; this overload is the one that lets a caller pass its own component object
    // for a single inflation.
    return ViewDataBinding.<FragmentZoneVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_zone_voice_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZoneVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentZoneVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_zone_voice_record, null, false, component);
  }

  public static FragmentZoneVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZoneVoiceRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the library result is cast to this type.
    return (FragmentZoneVoiceRecordBinding)bind(component, view, R.layout.fragment_zone_voice_record);
  }
}
