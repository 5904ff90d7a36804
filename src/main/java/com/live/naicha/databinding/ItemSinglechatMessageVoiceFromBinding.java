/*
 * Declares the typed view handle for the item_singlechat_message_voice_from layout. It holds one
 * final field per bound view, the binding of the included common layout, and three bindable
 * variables (message, position, view model). A subclass pushes those variables into the views
 * through the abstract setters. Instances come from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding so it can build or wrap the views. The getters return
 * whatever the last setter stored.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageVoiceFromBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once and nothing reassigns it; each widget type must
   * match the view in the layout, or the casts that feed the constructor fail.
   */
  public final ImageView animationVoice;

  public final RelativeLayout bubble;

  public final RelativeLayout bubbleNone;

  /**
   * The three variables are written by setMessage, setPosition and setViewModel. They are
   * protected so the implementing subclass can read them both while binding and when a tap
   * arrives.
   */
  @Bindable
  protected SingleVoiceMessage mMessage;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  /**
   * The included shared layout is held as a child binding rather than a plain view, so its own
   * variables, such as the message, can be set.
   */
  public final LayoutSinglechatMessageCommonBinding common;

  public final YzTextView getDewNum;

  public final ImageView ivResendIcon;

  public final YzImageView ivUserhead;

  public final ImageView ivVoicePlay;

  public final YzTextView msgCost;

  public final YzImageView progressBar;

  public final ConstraintLayout rlPrivate;

  public final TextView tvLength;

  /**
   * Protected, so instances only arise through a subclass; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemSinglechatMessageVoiceFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationVoice, RelativeLayout bubble,
      RelativeLayout bubbleNone, LayoutSinglechatMessageCommonBinding common, YzTextView getDewNum,
      ImageView ivResendIcon, YzImageView ivUserhead, ImageView ivVoicePlay, YzTextView msgCost,
      YzImageView progressBar, ConstraintLayout rlPrivate, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationVoice = animationVoice;
    this.bubble = bubble;
    this.bubbleNone = bubbleNone;
    this.common = common;
    this.getDewNum = getDewNum;
    this.ivResendIcon = ivResendIcon;
    this.ivUserhead = ivUserhead;
    this.ivVoicePlay = ivVoicePlay;
    this.msgCost = msgCost;
    this.progressBar = progressBar;
    this.rlPrivate = rlPrivate;
    this.tvLength = tvLength;
  }

  public SingleVoiceMessage getMessage() {
    return mMessage;
  }

  public SingleChatMessageAdapterViewModel getViewModel() {
    return mViewModel;
  }

  public int getPosition() {
    return mPosition;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setMessage(@Nullable SingleVoiceMessage message);

  public abstract void setViewModel(
      @Nullable SingleChatMessageAdapterViewModel viewModel);

  public abstract void setPosition(int position);

  /**
   * This overload uses the default component; root supplies layout params, and attachToRoot
   * decides whether the inflated row is added to it.
   */
  public static ItemSinglechatMessageVoiceFromBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_from, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row is not added to any container.
   */
  public static ItemSinglechatMessageVoiceFromBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceFromBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_from, null, false, component);
  }

  public static ItemSinglechatMessageVoiceFromBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceFromBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_singlechat_message_voice_from.
    return (ItemSinglechatMessageVoiceFromBinding)bind(component, view, R.layout.item_singlechat_message_voice_from);
  }
}
