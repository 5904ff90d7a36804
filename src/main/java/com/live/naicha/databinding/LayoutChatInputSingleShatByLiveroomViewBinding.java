/*
 * Declares the views of a single-chat input layout as public final fields, and provides factories
 * that inflate or bind that layout and cast the result to this type. A concrete subclass supplies
 * setViewModel and stores the SingleChatMainView in mViewModel, which getViewModel returns. The
 * overloads without a component argument use the default binding component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;
import com.ixnetor.common.ui.widget.YzTextView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutChatInputSingleShatByLiveroomViewBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView bottomTipsOne;

  @NonNull
  public final YzTextView bottomTipsTwo;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final YzImageView btnSend;

  @NonNull
  public final Button btnSetModeKeyboard;

  @NonNull
  public final EmojiconEditText etInput;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  @NonNull
  public final RelativeLayout singlechatBottomTips;

  @NonNull
  public final ScrollView svInput;

  @NonNull
  public final YzImageView takeAlbum;

  @NonNull
  public final YzImageView takeGift;

  @NonNull
  public final YzImageView takePhoto;

  /**
   * Only the subclass writes this field, through setViewModel; until then it holds null, and
   * getViewModel returns that null.
   */
  @Bindable
  protected SingleChatMainView mViewModel;

  /**
   * Stores the views that the subclass has already located, unchanged; _localFieldCount goes to
   * ViewDataBinding and sets how many observables can be registered at once.
   */
  protected LayoutChatInputSingleShatByLiveroomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YzTextView bottomTipsOne, YzTextView bottomTipsTwo, ImageView btnGift,
      Button btnMore, YzImageView btnSend, Button btnSetModeKeyboard, EmojiconEditText etInput,
      LinearLayout functionLayout, ImageView ivFaceNormal, LinearLayout rlInput,
      RelativeLayout sendMsgLayout, RelativeLayout singlechatBottomTips, ScrollView svInput,
      YzImageView takeAlbum, YzImageView takeGift, YzImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTipsOne = bottomTipsOne;
    this.bottomTipsTwo = bottomTipsTwo;
    this.btnGift = btnGift;
    this.btnMore = btnMore;
    this.btnSend = btnSend;
    this.btnSetModeKeyboard = btnSetModeKeyboard;
    this.etInput = etInput;
    this.functionLayout = functionLayout;
    this.ivFaceNormal = ivFaceNormal;
    this.rlInput = rlInput;
    this.sendMsgLayout = sendMsgLayout;
    this.singlechatBottomTips = singlechatBottomTips;
    this.svInput = svInput;
    this.takeAlbum = takeAlbum;
    this.takeGift = takeGift;
    this.takePhoto = takePhoto;
  }

  public abstract void setViewModel(@Nullable SingleChatMainView viewModel);

  @Nullable
  public SingleChatMainView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatInputSingleShatByLiveroomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputSingleShatByLiveroomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters. The cast assumes that this layout resource produces a binding of this
    // type.
    return (LayoutChatInputSingleShatByLiveroomViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_input_single_shat_by_liveroom_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutChatInputSingleShatByLiveroomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputSingleShatByLiveroomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the layout is inflated detached from any parent and
    // without layout parameters taken from a parent.
    return (LayoutChatInputSingleShatByLiveroomViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_input_single_shat_by_liveroom_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutChatInputSingleShatByLiveroomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputSingleShatByLiveroomViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout resource; the binding returned by ViewDataBinding.bind
    // is cast to this type.
    return (LayoutChatInputSingleShatByLiveroomViewBinding)bind(bindingComponent, view, R.layout.layout_chat_input_single_shat_by_liveroom_view);
  }
}
