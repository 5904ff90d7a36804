/*
 * Base binding for the live room list item layout. It exposes twelve views found in the inflated
 * layout and five bindable variables: the list's HomepageListContract.View, the Room shown, a
 * RespHomepageLabel, an IGoRoom click target and the position. The constructor receives the views
 * from the concrete binding and stores them in final fields. Setters are abstract so the concrete
 * binding decides which of them mark dirty flags and rebind, while getters return the stored
 * fields. The static inflate and bind overloads all target R.layout.item_live, and those without a
 * component use DataBindingUtil's default.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.RespHomepageLabel;
import com.ixtevo.entity.main.list.Room;
import com.ixtevo.gsyplayer.GsyPlayerView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.image.widget.WebpAnimationView2;
import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageListContract;
import com.ixtevo.main.homepage.fragment.IGoRoom;

public abstract class ItemLiveBinding extends ViewDataBinding {
  /**
   * Views are final references assigned once in the constructor.
   */
  @NonNull
  public final FrescoImageView btmBg;

  @NonNull
  public final FrescoImageView fivAvatar;

  @NonNull
  public final ImageView ivGenderIcon;

  @NonNull
  public final GsyPlayerView playerView;

  @NonNull
  public final FrescoImageView tag1;

  @NonNull
  public final FrescoImageView tag2;

  @NonNull
  public final TextView tvAgeText;

  @NonNull
  public final TextView tvEmptyNick;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final WebpAnimationView2 tvHotWebp;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  /**
   * Bindable fields are written only through the subclass setters and read by the getters below.
   */
  @Bindable
  protected HomepageListContract.View mHomepageListView;

  @Bindable
  protected Room mBean;

  @Bindable
  protected RespHomepageLabel mRespbean;

  @Bindable
  protected IGoRoom mLabelGoHomeClick;

  /**
   * Boxed, so it may be null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Parameters follow the order the concrete binding passes them; swapping two views of the same
   * type, such as tag1 and tag2, would still compile but bind the wrong views.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrescoImageView btmBg, FrescoImageView fivAvatar, ImageView ivGenderIcon,
      GsyPlayerView playerView, FrescoImageView tag1, FrescoImageView tag2, TextView tvAgeText,
      TextView tvEmptyNick, TextView tvHot, WebpAnimationView2 tvHotWebp, TextView tvIntroduce,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmBg = btmBg;
    this.fivAvatar = fivAvatar;
    this.ivGenderIcon = ivGenderIcon;
    this.playerView = playerView;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvAgeText = tvAgeText;
    this.tvEmptyNick = tvEmptyNick;
    this.tvHot = tvHot;
    this.tvHotWebp = tvHotWebp;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract, so the concrete binding stores the value and schedules any rebind.
   */
  public abstract void setHomepageListView(@Nullable HomepageListContract.View homepageListView);

  public HomepageListContract.View getHomepageListView() {
    return mHomepageListView;
  }

  public abstract void setBean(@Nullable Room bean);

  public Room getBean() {
    return mBean;
  }

  public abstract void setRespbean(@Nullable RespHomepageLabel respbean);

  public RespHomepageLabel getRespbean() {
    return mRespbean;
  }

  public abstract void setLabelGoHomeClick(@Nullable IGoRoom labelGoHomeClick);

  public IGoRoom getLabelGoHomeClick() {
    return mLabelGoHomeClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_live into root as attachToRoot directs and returns
    // its binding.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the root view.
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must come from item_live.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
