/*
 * Gives typed access to the views of the chat video player layout, with one final field per view.
 * A static inflate or bind call hands the layout resource to the data binding library, which
 * builds the concrete subclass and passes each located view into the protected constructor to be
 * stored. Each overload without a component fetches the default one from DataBindingUtil and
 * delegates, so each path ends in inflateInternal or the base bind with the same layout id. No
 * bindable variables are declared, so callers only read the view fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.LocalVideoPlayView;
import com.live.naicha.ui.widget.VideoSendProgressView;

public abstract class FragmentChatVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LocalVideoPlayView chatVideoView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to all the views it references,
   * letting a group of controls be shown or hidden with one call.
   */
  @NonNull
  public final Group controllers;

  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final ImageView ivBigPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayOrPause;

  @NonNull
  public final ImageView ivReadyImg;

  @NonNull
  public final VideoSendProgressView progress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final YzImageView videoThumb;

  /**
   * Views arrive already located by the subclass, in this parameter order; _localFieldCount tells
   * the base class how many observable fields to track, and the fields are final, so each is set
   * once here.
   */
  protected FragmentChatVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocalVideoPlayView chatVideoView, ConstraintLayout clRoot, Group controllers,
      FrameLayout flProgressContainer, ImageView ivBigPlay, ImageView ivClose,
      ImageView ivPlayOrPause, ImageView ivReadyImg, VideoSendProgressView progress, SeekBar seekBar,
      TextView tvCurrentTime, TextView tvTotalTime, YzImageView videoThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatVideoView = chatVideoView;
    this.clRoot = clRoot;
    this.controllers = controllers;
    this.flProgressContainer = flProgressContainer;
    this.ivBigPlay = ivBigPlay;
    this.ivClose = ivClose;
    this.ivPlayOrPause = ivPlayOrPause;
    this.ivReadyImg = ivReadyImg;
    this.progress = progress;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoThumb = videoThumb;
  }

  /**
   * As with LayoutInflater, a non-null root supplies layout params, and attachToRoot true also
   * adds the inflated view to that root.
   */
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat_video_player and returns the binding the library created for it,
    // typed to this class.
    return ViewDataBinding.<FragmentChatVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_chat_video_player, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_chat_video_player, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's view, instead of inflating
   * a new one.
   */
  public static FragmentChatVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by the layout id, and the result is cast because it comes back as the
    // general binding type.
    return (FragmentChatVideoPlayerBinding)bind(component, view, R.layout.fragment_chat_video_player);
  }
}
