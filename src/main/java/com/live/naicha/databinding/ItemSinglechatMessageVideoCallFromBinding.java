/*
 * Declares the view handles and bound variables for a chat-list row that shows a video-call
 * message, plus static entry points that build a concrete binding for the
 * item_singlechat_message_video_call_from layout. Callers inflate or bind a view, then supply the
 * message, the adapter view model and the row position through the abstract setters. The concrete
 * subclass stores each value and schedules a view refresh. The getters only return what was last
 * set, so they give null or 0 before any setter runs. The common field is a nested binding for the
 * shared message layout included in this row.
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
import com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageVideoCallFromBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bubbleVideo;

  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzImageView ivVideo;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final YzTextView tvCallEndState;

  @NonNull
  public final YzTextView tvCallEndTime;

  @NonNull
  public final YzTextView tvMessageRead;

  /**
   * Row index in the adapter; the concrete subclass passes it back to the view model on click and
   * long-click.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleCallVideoMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed fields to track, and the subclass passes 1, for the included common binding.
   */
  protected ItemSinglechatMessageVideoCallFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bubbleVideo, LayoutSinglechatMessageCommonBinding common,
      YzImageView ivUserhead, YzImageView ivVideo, RelativeLayout rlPrivate,
      YzTextView tvCallEndState, YzTextView tvCallEndTime, YzTextView tvMessageRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleVideo = bubbleVideo;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.ivVideo = ivVideo;
    this.rlPrivate = rlPrivate;
    this.tvCallEndState = tvCallEndState;
    this.tvCallEndTime = tvCallEndTime;
    this.tvMessageRead = tvMessageRead;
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
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated row and the row
    // is not added to it.
    return ViewDataBinding.<ItemSinglechatMessageVideoCallFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessageVideoCallFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params are not resolved against any container.
    return ViewDataBinding.<ItemSinglechatMessageVideoCallFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_video_call_from, null, false, component);
  }

  public static ItemSinglechatMessageVideoCallFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSinglechatMessageVideoCallFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the returned binding is of
    // this type.
    return (ItemSinglechatMessageVideoCallFromBinding)bind(component, view, R.layout.item_singlechat_message_video_call_from);
  }
}
