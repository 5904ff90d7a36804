/*
 * Binding for the item_home_label layout, exposing its label image and name text and holding four
 * bindable variables: a Room, a RespHomepageLabel, an ILabelView and a boxed position. Each
 * variable pairs a getter here with an abstract setter that the layout's concrete binding
 * supplies. The static factories find that binding through ViewDataBinding by this layout id,
 * using the default component when none is given.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.RespHomepageLabel;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.fragment.ILabelView;

public abstract class ItemHomeLabelBinding extends ViewDataBinding {
  @NonNull
  public final FrescoImageView ivLabel;

  @NonNull
  public final TextView tvLabelName;

  /**
   * The four variables are independent; each getter returns what its setter last stored, null
   * until then.
   */
  @Bindable
  protected Room mBean;

  @Bindable
  protected RespHomepageLabel mRespbean;

  @Bindable
  protected ILabelView mView;

  /**
   * Boxed, so it reads null until set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The concrete binding passes the located image and text view; the parent constructor takes the
   * binding component, root and observed-field count.
   */
  protected ItemHomeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView ivLabel, TextView tvLabelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.tvLabelName = tvLabelName;
  }

  public abstract void setBean(@Nullable Room bean);

  @Nullable
  public Room getBean() {
    return mBean;
  }

  public abstract void setRespbean(@Nullable RespHomepageLabel respbean);

  @Nullable
  public RespHomepageLabel getRespbean() {
    return mRespbean;
  }

  public abstract void setView(@Nullable ILabelView view);

  @Nullable
  public ILabelView getView() {
    return mView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLabelBinding>inflateInternal(inflater, R.layout.item_home_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<ItemHomeLabelBinding>inflateInternal(inflater, R.layout.item_home_label, null, false, component);
  }

  public static ItemHomeLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_home_label, as the lookup is keyed by that
    // layout id.
    return (ItemHomeLabelBinding)bind(component, view, R.layout.item_home_label);
  }
}
