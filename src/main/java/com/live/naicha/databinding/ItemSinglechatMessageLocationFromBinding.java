/*
 * Abstract binding for the item_singlechat_message_location_from layout. It holds final references
 * to the row's views, including the binding of an included LayoutSinglechatMessageCommonBinding,
 * and four bindable variables: position, message, view model and adapter. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding and DataBindingUtil, each one
 * naming this layout id. Callers then set the variables through the abstract setters, which the
 * subclass implements. The plain getters return whatever value was last stored.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageLocationFromBinding extends ViewDataBinding {

  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass maps
   * out of the inflated layout.
   */
  @NonNull
  public final RelativeLayout chatLocationMessage;

  /**
   * Holds a binding object, not a View; the included common layout keeps its own variables and its
   * own rebind cycle.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconMap;

  @NonNull
  public final YzImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView locationAddress;

  @NonNull
  public final YzTextView locationDetail;

  /**
   * Only the subclass setters write these fields; a getter called before any setter returns 0 or
   * null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleLocationMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many child objects to observe; the subclass passes
   * 1, for the common binding.
   */
  protected ItemSinglechatMessageLocationFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatLocationMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView iconMap, YzImageView ivResendIcon,
      YzImageView ivUserhead, YzTextView locationAddress, YzTextView locationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLocationMessage = chatLocationMessage;
    this.common = common;
    this.iconMap = iconMap;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.locationAddress = locationAddress;
    this.locationDetail = locationDetail;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setMessage(SingleLocationMessage Message);

  public SingleLocationMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(SingleChatMessageAdapterViewModel ViewModel);

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(SingleChatMessageAdapter Adapter);

  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component, so the
   * caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root element's layout params against
    // any container.
    return ViewDataBinding.<ItemSinglechatMessageLocationFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_from, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLocationFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_from, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageLocationFromBinding)bind(component, view, R.layout.item_singlechat_message_location_from);
  }
}
