/*
 * Exposes the views of the dialog_guardian_list layout as final fields and holds three bindable
 * values: the GuardianListDialog that handles clicks, the anchor avatar string and a
 * RespGuardianList bean. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. A concrete subclass implements the three setters, which are the only way values
 * enter the binding. The getters return the last value set, or null before any set.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianList;
import com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog;

public abstract class DialogGuardianListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBar;

  @NonNull
  public final Group bottomBarGroup;

  @NonNull
  public final YzImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvBeGuardian;

  @NonNull
  public final TwinklingRefreshLayout twRefresh;

  /**
   * Target of the rank, help and become-guardian clicks in the subclass; while null, those taps do
   * nothing.
   */
  @Bindable
  protected GuardianListDialog mDialog;

  /**
   * Raw avatar value; the subclass resolves it through ResourceUrlGetter.getSrcPic before loading
   * the result into ivAvatar.
   */
  @Bindable
  protected String mAnchorAvatar;

  /**
   * Source of the title text; a null bean leaves the title null.
   */
  @Bindable
  protected RespGuardianList mBean;

  /**
   * Views arrive already located in the inflated layout; the subclass passes 0 for
   * _localFieldCount because no observable fields are watched.
   */
  protected DialogGuardianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomBar, Group bottomBarGroup, YzImageView ivAvatar, ImageView ivBg,
      ImageView ivRank, RecyclerView recycler, TextView tips, TextView tvBeGuardian,
      TwinklingRefreshLayout twRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomBarGroup = bottomBarGroup;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivRank = ivRank;
    this.recycler = recycler;
    this.tips = tips;
    this.tvBeGuardian = tvBeGuardian;
    this.twRefresh = twRefresh;
  }

  /**
   * Each abstract setter is implemented by the subclass to store the value, set its own dirty bit,
   * notify observers and request a rebind.
   */
  public abstract void setDialog(@Nullable GuardianListDialog dialog);

  @Nullable
  public GuardianListDialog getDialog() {
    return mDialog;
  }

  public abstract void setAnchorAvatar(@Nullable String anchorAvatar);

  @Nullable
  public String getAnchorAvatar() {
    return mAnchorAvatar;
  }

  public abstract void setBean(@Nullable RespGuardianList bean);

  @Nullable
  public RespGuardianList getBean() {
    return mBean;
  }

  /**
   * Inflates with the default component; root supplies layout params and becomes the parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static DialogGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuardianListBinding>inflateInternal(inflater, R.layout.dialog_guardian_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static DialogGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGuardianListBinding>inflateInternal(inflater, R.layout.dialog_guardian_list, null, false, component);
  }

  /**
   * Binds an existing view tree that is expected to come from dialog_guardian_list, using the
   * default component.
   */
  public static DialogGuardianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the <code>DataBindingUtil</code> class to retrieve the Default Component.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static DialogGuardianListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGuardianListBinding)bind(component, view, R.layout.dialog_guardian_list);
  }
}
