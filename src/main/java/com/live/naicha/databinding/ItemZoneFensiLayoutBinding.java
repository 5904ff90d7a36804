/*
 * Declares the typed binding for the item_zone_fensi_layout row. It exposes four views from that
 * layout as public final fields and holds three bindable variables: a UserEntity, an Integer
 * position and a FenSiContract.Presenter. The setters are abstract, so a concrete subclass decides
 * how a new value reaches the views, and the getters only read back the stored fields. Callers get
 * an instance either through inflate, which builds the view hierarchy from the layout, or through
 * bind, which wraps a view already inflated from that same layout.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.common.UserEntity;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.contract.FenSiContract;
import com.live.naicha.ui.widget.CircleTextView;
import com.ixnetor.common.ui.widget.SexAgeView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemZoneFensiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleTextView circleTvUserGrade;

  @NonNull
  public final YzImageView friendHead;

  @NonNull
  public final YzTextView friendName;

  @NonNull
  public final SexAgeView sexAndAgeView;

  /**
   * Written only by the subclass setters and returned as is by the getters. Like the other two
   * variables, it is null until its setter runs.
   */
  @Bindable
  protected UserEntity mUser;

  /**
   * A boxed Integer, so it can be null; the subclass passes it through unchanged when a click
   * reaches the presenter.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected FenSiContract.Presenter mPresenter;

  /**
   * Receives views that the subclass has already resolved from the layout. _localFieldCount goes
   * to ViewDataBinding, which uses it as the number of observed fields.
   */
  protected ItemZoneFensiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleTextView circleTvUserGrade, YzImageView friendHead, YzTextView friendName,
      SexAgeView sexAndAgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTvUserGrade = circleTvUserGrade;
    this.friendHead = friendHead;
    this.friendName = friendName;
    this.sexAndAgeView = sexAndAgeView;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPresenter(@Nullable FenSiContract.Presenter presenter);

  @Nullable
  public FenSiContract.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so adapters registered on it apply. The
    // four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new hierarchy.
    return ViewDataBinding.<ItemZoneFensiLayoutBinding>inflateInternal(inflater, R.layout.item_zone_fensi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneFensiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned row has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<ItemZoneFensiLayoutBinding>inflateInternal(inflater, R.layout.item_zone_fensi_layout, null, false, component);
  }

  public static ItemZoneFensiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneFensiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_zone_fensi_layout, because this layout id is what
    // selects the binding type that the cast expects.
    return (ItemZoneFensiLayoutBinding)bind(component, view, R.layout.item_zone_fensi_layout);
  }
}
