/*
 * Declares typed handles for the fragment_chat_send_pic layout: a root LinearLayout, a
 * RecyclerView and three YzTextViews. It also holds a bindable ChatSendPicFragment that the
 * layout's click handlers call into. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that was
 * already inflated. The concrete subclass supplies the views through the protected constructor and
 * stores the view model through setViewModel.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.fragment.ChatSendPicFragment;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentChatSendPicBinding extends ViewDataBinding {

  /**
   * The Impl fills this field from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final LinearLayout fragmentView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YzTextView tvAlbum;

  @NonNull
  public final YzTextView tvSend;

  @NonNull
  public final YzTextView tvTakePhoto;

  /**
   * The three text views forward their clicks to this object, and a null value makes those clicks
   * do nothing.
   */
  @Bindable
  protected ChatSendPicFragment mViewModel;

  protected FragmentChatSendPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentView, RecyclerView recyclerView, YzTextView tvAlbum, YzTextView tvSend,
      YzTextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentView = fragmentView;
    this.recyclerView = recyclerView;
    this.tvAlbum = tvAlbum;
    this.tvSend = tvSend;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ChatSendPicFragment viewModel);

  @Nullable
  public ChatSendPicFragment getViewModel() {
    // Returns whatever setViewModel last stored, which is null until it is called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters, and with attachToRoot true it receives
    // the inflated view.
    return ViewDataBinding.<FragmentChatSendPicBinding>inflateInternal(inflater, R.layout.fragment_chat_send_pic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatSendPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<FragmentChatSendPicBinding>inflateInternal(inflater, R.layout.fragment_chat_send_pic, null, false, component);
  }

  public static FragmentChatSendPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatSendPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.fragment_chat_send_pic, so the view passed in should come from that
    // layout.
    return (FragmentChatSendPicBinding)bind(component, view, R.layout.fragment_chat_send_pic);
  }
}
