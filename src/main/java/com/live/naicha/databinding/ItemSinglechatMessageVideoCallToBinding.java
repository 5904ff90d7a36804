/*
 * Declares the view handles and bound variables for a chat-list row that shows a received
 * video-call message, plus static entry points that build a concrete binding for the
 * item_singlechat_message_video_call_to layout. Callers inflate or bind, then supply the message,
 * view model and position through the abstract setters, which the concrete subclass implements.
 * The getters return the last values set, null or 0 before any setter. Unlike the sending-side
 * row, it holds an ivVoice image instead of a video image and has no read-status text view.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;

public abstract class ItemSinglechatMessageVideoCallToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleVideo;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  /**
   * Located by id only; no binding expression writes to it.
   */
  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final TextView tvCallEndState;

  @NonNull
  public final TextView tvCallEndTime;

  /**
   * Adapter row index, handed back to the view model by the concrete subclass's click callbacks.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCallVideoMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for the included common binding, and supplies views
   * already located in the inflated tree.
   */
  protected ItemSinglechatMessageVideoCallToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bubbleVideo, LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead, ImageView ivVoice, RelativeLayout rlPrivate, TextView tvCallEndState,
      TextView tvCallEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleVideo = bubbleVideo;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.rlPrivate = rlPrivate;
    this.tvCallEndState = tvCallEndState;
    this.tvCallEndTime = tvCallEndTime;
  }

  public abstract void setMessage(@Nullable SingleCallVideoMessage Message);

  @Nullable
  public SingleCallVideoMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel ViewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemSinglechatMessageVideoCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoCallToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemSinglechatMessageVideoCallToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_to, null, false, component);
  }

  public static ItemSinglechatMessageVideoCallToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVideoCallToBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the binding returned is of
    // this type.
    return (ItemSinglechatMessageVideoCallToBinding)bind(component, view, R.layout.item_singlechat_message_video_call_to);
  }
}
