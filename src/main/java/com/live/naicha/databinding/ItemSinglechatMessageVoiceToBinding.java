/*
 * Declares the typed view handle for the item_singlechat_message_voice_to layout, a row with fewer
 * views than the From row: it has no bubbleNone, resend icon, progress bar or cost fields, and
 * adds an otherMsgGetDew text view. It carries the same three bindable variables and abstract
 * setters for a subclass to implement. The static inflate and bind factories pass this layout's id
 * to ViewDataBinding so it can build or wrap the views.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage;
import com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemSinglechatMessageVoiceToBinding extends ViewDataBinding {
  /**
   * The constructor sets each view field once and nothing reassigns it; each type must match the
   * view in the layout.
   */
  public final ImageView animationVoice;

  public final RelativeLayout bubble;

  public final LayoutSinglechatMessageCommonBinding common;

  public final YzImageView ivUserhead;

  public final ImageView ivVoicePlay;

  /**
   * This text view has no counterpart field name in the From row, which has getDewNum and msgCost
   * instead.
   */
  public final YzTextView otherMsgGetDew;

  public final RelativeLayout rlPrivate;

  /**
   * The bindable variables are stored by the subclass setters and read back by the getters;
   * nothing in this class pushes them into views.
   */
  @Bindable
  protected SingleVoiceMessage mMessage;

  @Bindable
  protected int mPosition;

  @Bindable
  protected SingleChatMessageAdapterViewModel mViewModel;

  public final TextView tvLength;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the constructor is reached
   * only through a subclass.
   */
  protected ItemSinglechatMessageVoiceToBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView animationVoice, RelativeLayout bubble,
      LayoutSinglechatMessageCommonBinding common, YzImageView ivUserhead, ImageView ivVoicePlay,
      YzTextView otherMsgGetDew, RelativeLayout rlPrivate, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationVoice = animationVoice;
    this.bubble = bubble;
    this.common = common;
    this.ivUserhead = ivUserhead;
    this.ivVoicePlay = ivVoicePlay;
    this.otherMsgGetDew = otherMsgGetDew;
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
   * Subclasses store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setMessage(@Nullable SingleVoiceMessage message);

  public abstract void setViewModel(
      @Nullable SingleChatMessageAdapterViewModel viewModel);

  public abstract void setPosition(int position);

  /**
   * This overload uses the default component; attachToRoot decides whether the row is added to
   * root.
   */
  public static ItemSinglechatMessageVoiceToBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceToBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  public static ItemSinglechatMessageVoiceToBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceToBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSinglechatMessageVoiceToBinding>inflateInternal(inflater, R.layout.item_singlechat_message_voice_to, null, false, component);
  }

  public static ItemSinglechatMessageVoiceToBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSinglechatMessageVoiceToBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_singlechat_message_voice_to.
    return (ItemSinglechatMessageVoiceToBinding)bind(component, view, R.layout.item_singlechat_message_voice_to);
  }
}
