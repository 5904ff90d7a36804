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
import com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * Base binding for the outgoing live-room chat item. It exposes the views and the bindable
 * variables, and its Impl subclass supplies the setters.
 */
public abstract class ItemSinglechatMessageLiveRoomToBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView jumpLiveRoom;

  @NonNull
  public final YzTextView liveRoomContent;

  @NonNull
  public final YzImageView liveRoomFace;

  @NonNull
  public final RelativeLayout liveRoomMessage;

  @NonNull
  public final YzTextView liveRoomName;

  /**
   * The adapter is stored, but no binding expression reads it.
   */
  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected SingleLiveRoomMessage mMessage;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The _localFieldCount argument is the number of observed child bindings or observables, which
   * is 1 in the Impl (the common layout).
   */
  protected ItemSinglechatMessageLiveRoomToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead,
      YzTextView jumpLiveRoom, YzTextView liveRoomContent, YzImageView liveRoomFace,
      RelativeLayout liveRoomMessage, YzTextView liveRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.jumpLiveRoom = jumpLiveRoom;
    this.liveRoomContent = liveRoomContent;
    this.liveRoomFace = liveRoomFace;
    this.liveRoomMessage = liveRoomMessage;
    this.liveRoomName = liveRoomName;
  }

  public abstract void setMessage(@Nullable SingleLiveRoomMessage Message);

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter Adapter);

  public abstract void setPosition(int Position);

  @Nullable
  public SingleLiveRoomMessage getMessage() {
    return mMessage;}

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;}

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;}

  /**
   * The Nullable annotation has no effect on a primitive return, which is 0 before any position is
   * set.
   */
  @Nullable
  public int getPosition() {
    return mPosition;}

  @NonNull
  public static ItemSinglechatMessageLiveRoomToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());}

  /**
   * Inflates the item layout, binds to it, and returns the binding.
   *
   * @param inflater  a {@link LayoutInflater} to inflate the layout.
   * @param root      the {@link ViewGroup} that will parent the {@link View} inflated.
   * @param attachToRoot  {@code true} if the inflated layout should be added to the root.
   * @param component The DataBindingComponent to use to bind in the inflated layout or
   *                  {@code null} for the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageLiveRoomToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must come from item_singlechat_message_live_room_to, or the cast and the
    // slot mapping do not line up.
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageLiveRoomToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());}

  /**
   * Inflates the item layout without a parent and binds to it.
   *
   * @param inflater The {@link LayoutInflater} to inflate the layout.
   * @param component The DataBindingComponent to use to bind in the inflated layout or
   *                  {@code null} for the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageLiveRoomToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageLiveRoomToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_live_room_to, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessageLiveRoomToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());}

  /**
   * Binds an existing view of the item layout to this binding.
   *
   * @param view      the view to bind.
   * @param component The DataBindingComponent to use to bind in the inflated layout or
   *                  {@code null} for the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSinglechatMessageLiveRoomToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view inflated from another layout fails inside the base bind call.
    return (ItemSinglechatMessageLiveRoomToBinding)bind(component, view, R.layout.item_singlechat_message_live_room_to);
  }
}
