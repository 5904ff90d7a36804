/*
 * Declares the abstract binding for the item_guardian_list row. It holds typed references to five
 * views and one bindable RoomGuardianUser, and every static inflate and bind entry point resolves
 * through ViewDataBinding with R.layout.item_guardian_list. The subclass supplies setBean and the
 * view updates. Callers get an instance from inflate or bind, then call setBean to push one user
 * into the row.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.live.naicha.R;
import com.live.naicha.entity.net.guardian.RespGuardianList;

public abstract class ItemGuardianListBinding extends ViewDataBinding {
  @NonNull
  public final WebpAnimationView2 avatarEffect;

  @NonNull
  public final YzImageView ivAvatar;

  @NonNull
  public final TextView tvGuardianPoints;

  @NonNull
  public final TextView tvInRoom;

  @NonNull
  public final TextView tvNickname;

  /**
   * The subclass's setBean stores the user here and schedules a rebind; writing the field directly
   * skips that scheduling, so the views would not change.
   */
  @Bindable
  protected RespGuardianList.RoomGuardianUser mBean;

  /**
   * The views arrive already resolved from the inflated hierarchy, and the constructor only stores
   * them, so each final field stays fixed for the life of the binding.
   */
  protected ItemGuardianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebpAnimationView2 avatarEffect, YzImageView ivAvatar, TextView tvGuardianPoints,
      TextView tvInRoom, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarEffect = avatarEffect;
    this.ivAvatar = ivAvatar;
    this.tvGuardianPoints = tvGuardianPoints;
    this.tvInRoom = tvInRoom;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass implements this and raises its dirty bit; a null bean leaves the three texts null
   * on the next pass.
   */
  public abstract void setBean(@Nullable RespGuardianList.RoomGuardianUser bean);

  @Nullable
  public RespGuardianList.RoomGuardianUser getBean() {
    return mBean;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component; pass
   * attachToRoot false when the parent will add the row itself.
   */
  @NonNull
  public static ItemGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardianListBinding>inflateInternal(inflater, R.layout.item_guardian_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * until the caller adds it.
   */
  @NonNull
  public static ItemGuardianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGuardianListBinding>inflateInternal(inflater, R.layout.item_guardian_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only for a view inflated from
   * item_guardian_list.
   */
  public static ItemGuardianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardianListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuardianListBinding)bind(component, view, R.layout.item_guardian_list);
  }
}
