/*
 * Declares the binding for fragment_myinfo_friend_layout, exposing a title bar and a FrameLayout
 * container as final fields along with static inflate and bind entry points. Overloads without a
 * component forward to the deprecated ones with the library's default component. inflate creates
 * the view tree from the layout, while bind attaches a binding to a tree that is already inflated.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public abstract class FragmentMyinfoFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout friendFragmentContainer;

  @NonNull
  public final YZTitleBar friendTitlebar;

  /**
   * The subclass passes 0 for _localFieldCount, along with the two views from its slot array.
   */
  protected FragmentMyinfoFriendLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout friendFragmentContainer, YZTitleBar friendTitlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendFragmentContainer = friendFragmentContainer;
    this.friendTitlebar = friendTitlebar;
  }

  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached. The three-argument overload lets the
    // caller supply a parent and choose whether to attach.
    return ViewDataBinding.<FragmentMyinfoFriendLayoutBinding>inflateInternal(inflater, R.layout.fragment_myinfo_friend_layout, null, false, component);
  }

  @NonNull
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyinfoFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyinfoFriendLayoutBinding>inflateInternal(inflater, R.layout.fragment_myinfo_friend_layout, root, attachToRoot, component);
  }

  public static FragmentMyinfoFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyinfoFriendLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's result for this layout id to this type.
    return (FragmentMyinfoFriendLayoutBinding)bind(component, view, R.layout.fragment_myinfo_friend_layout);
  }
}
