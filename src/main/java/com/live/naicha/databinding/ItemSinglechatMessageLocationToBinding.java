/*
 * Abstract binding for the item_singlechat_message_location_to layout. It has the same four
 * bindable variables and factory methods as ItemSinglechatMessageLocationFromBinding but no
 * resend-icon view. It holds the row container, the included common binding, the map icon, the
 * avatar and the two text views. inflate and bind create or attach an instance through
 * ViewDataBinding by this layout id. Callers set position, message, view model and adapter through
 * the abstract setters, and the getters return the last stored values.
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

public abstract class ItemSinglechatMessageLocationToBinding extends ViewDataBinding {

  /**
   * Each view field is assigned exactly once, in the constructor, from the views the subclass maps
   * out of the inflated layout.
   */
  @NonNull
  public final RelativeLayout chatLocationMessage;

  /**
   * Holds a binding object, not a View; the included common layout has its own variables and its
   * own rebind cycle.
   */
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView iconMap;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView locationAddress;

  @NonNull
  public final YzTextView locationDetail;

  /**
   * Only subclass setters write these fields; before any setter runs, a getter returns 0 or null.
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
   * The argument order must match what the subclass passes from its mapped slots; there is no
   * resend-icon parameter here.
   */
  protected ItemSinglechatMessageLocationToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout chatLocationMessage,
      LayoutSinglechatMessageCommonBinding common, YzImageView iconMap, YzImageView ivUserhead,
      YzTextView locationAddress, YzTextView locationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLocationMessage = chatLocationMessage;
    this.common = common;
    this.iconMap = iconMap;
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
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemSinglechatMessageLocationToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root element's layout params against
    // any container.
    return ViewDataBinding.<ItemSinglechatMessageLocationToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_to, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessageLocationToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLocationToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_location_to, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  @NonNull
  public static ItemSinglechatMessageLocationToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemSinglechatMessageLocationToBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSinglechatMessageLocationToBinding)bind(component, view, R.layout.item_singlechat_message_location_to);
  }
}
