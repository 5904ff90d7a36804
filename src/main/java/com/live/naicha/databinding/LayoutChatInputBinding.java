/*
 * Declares the typed handle for the chat input layout. It holds final fields for the send button,
 * the emoji-capable text field, the camera and face icons, their containers and the scroll view,
 * plus a bindable view-model slot typed as KeFuFragment. Instances come from the static inflate
 * and bind methods, which ask ViewDataBinding for the binding tied to layout_chat_input; the
 * concrete subclass implements setViewModel.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class LayoutChatInputBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView btnSend;

  @NonNull
  public final EmojiconEditText etInput;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFaceNormal;

  @NonNull
  public final LinearLayout rlInput;

  @NonNull
  public final RelativeLayout sendMsgLayout;

  @NonNull
  public final ScrollView svInput;

  /**
   * Holds the value last given to the subclass setViewModel; getViewModel returns it as is, so it
   * is null until one is set.
   */
  @Bindable
  protected KeFuFragment mViewModel;

  /**
   * Stores the views it is handed; the subclass supplies them from the mapped layout, and
   * _localFieldCount goes to ViewDataBinding for its observer table.
   */
  protected LayoutChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView btnSend, EmojiconEditText etInput, ImageView ivCamera, ImageView ivFaceNormal,
      LinearLayout rlInput, RelativeLayout sendMsgLayout, ScrollView svInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivCamera = ivCamera;
    this.ivFaceNormal = ivFaceNormal;
    this.rlInput = rlInput;
    this.sendMsgLayout = sendMsgLayout;
    this.svInput = svInput;
  }

  public abstract void setViewModel(@Nullable KeFuFragment viewModel);

  @Nullable
  public KeFuFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChatInputBinding>inflateInternal(inflater, R.layout.layout_chat_input, null, false, component);
  }

  public static LayoutChatInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from layout_chat_input, the layout id ViewDataBinding
    // looks it up by.
    return (LayoutChatInputBinding)bind(component, view, R.layout.layout_chat_input);
  }
}
