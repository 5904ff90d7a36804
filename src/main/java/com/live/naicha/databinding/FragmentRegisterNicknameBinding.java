/*
 * Declares the view fields for the nickname-registration layout and the static ways to get a
 * binding for it: inflate a new fragment_register_nickname tree, with or without a parent, or bind
 * one that is already inflated. Each variant without a component argument delegates to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The view fields are final and are
 * set once by the constructor, which the concrete subclass calls with the views it found in the
 * tree.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentRegisterNicknameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvFinishRegister;

  @NonNull
  public final YZTitleBar yzTitleBar;

  @NonNull
  public final YzImageView yzivAvatar;

  @NonNull
  public final YzTextView yztvGenderBoy;

  @NonNull
  public final YzTextView yztvGenderGirl;

  @NonNull
  public final YzTextView yztvNickname;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the views are assigned as given.
   */
  protected FragmentRegisterNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, TextView tvFinishRegister, YZTitleBar yzTitleBar, YzImageView yzivAvatar,
      YzTextView yztvGenderBoy, YzTextView yztvGenderGirl, YzTextView yztvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
    this.tvFinishRegister = tvFinishRegister;
    this.yzTitleBar = yzTitleBar;
    this.yzivAvatar = yzivAvatar;
    this.yztvGenderBoy = yztvGenderBoy;
    this.yztvGenderGirl = yztvGenderGirl;
    this.yztvNickname = yztvNickname;
  }

  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot behaves as in
    // LayoutInflater.
    return ViewDataBinding.<FragmentRegisterNicknameBinding>inflateInternal(inflater, R.layout.fragment_register_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the tree is not attached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentRegisterNicknameBinding>inflateInternal(inflater, R.layout.fragment_register_nickname, null, false, component);
  }

  public static FragmentRegisterNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated fragment_register_nickname tree instead of creating one.
    return (FragmentRegisterNicknameBinding)bind(component, view, R.layout.fragment_register_nickname);
  }
}
