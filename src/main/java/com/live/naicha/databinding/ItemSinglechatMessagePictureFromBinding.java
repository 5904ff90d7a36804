/*
 * Declares the typed view references and bindable variables for the picture message row layout,
 * plus static factories that inflate or bind that layout. The subclass passes each view in already
 * cast from its mapped slot array and implements the four abstract setters, which store into the
 * protected fields that the getters here return. inflateInternal and bind look up the concrete
 * binding registered for item_singlechat_message_picture_from.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.live.naicha.ui.widget.ChatPictureImageView;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessagePictureFromBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSinglechatMessageCommonBinding common;

  @NonNull
  public final YzTextView getDewNum;

  @NonNull
  public final ImageView ivResendIcon;

  @NonNull
  public final YzImageView ivUserhead;

  @NonNull
  public final YzTextView msgCost;

  @NonNull
  public final ChatPictureImageView picImageView;

  @NonNull
  public final YzImageView progressBar;

  /**
   * These bindable fields are written only by the subclass setters; the getters below simply
   * return them.
   */
  @Bindable
  protected SinglePictureMessage mMessage;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  @Bindable
  protected SingleChatMessageAdapter mAdapter;

  @Bindable
  protected int mPosition;

  /**
   * Receives each view already cast by the subclass; _localFieldCount is how many observed fields
   * the base class tracks.
   */
  protected ItemSinglechatMessagePictureFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSinglechatMessageCommonBinding common, YzTextView getDewNum,
      ImageView ivResendIcon, YzImageView ivUserhead, YzTextView msgCost,
      ChatPictureImageView picImageView, YzImageView progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.msgCost = msgCost;
    this.picImageView = picImageView;
    this.progressBar = progressBar;
  }

  /**
   * Abstract so the subclass can also set its dirty bit and request a rebind when storing the
   * value.
   */
  public abstract void setMessage(@Nullable SinglePictureMessage message);

  @Nullable
  public SinglePictureMessage getMessage() {
    return mMessage;
  }

  public abstract void setViewModel(@Nullable SingleChatMessageAdapterViewModel viewModel);

  @Nullable
  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable SingleChatMessageAdapter adapter);

  @Nullable
  public SingleChatMessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  /**
   * Returns 0 until a position has been set.
   */
  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the picture layout and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ItemSinglechatMessagePictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePictureFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent is available to generate layout
    // parameters for the root view.
    return ViewDataBinding.<ItemSinglechatMessagePictureFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_picture_from, null, false, component);
  }

  @NonNull
  public static ItemSinglechatMessagePictureFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSinglechatMessagePictureFromBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of item_singlechat_message_picture_from; bind looks
    // up the binding for that layout id.
    return (ItemSinglechatMessagePictureFromBinding)bind(component, view, R.layout.item_singlechat_message_picture_from);
  }
}
