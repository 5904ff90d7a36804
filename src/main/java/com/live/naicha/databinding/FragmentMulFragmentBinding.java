/*
 * Declares typed view handles for fragment_mul_fragment and the static entry points that produce a
 * binding for it. The inflate overloads build the tree through the data-binding library and return
 * the binding with its six final view fields already filled by the subclass constructor. bind
 * wraps a tree that was already inflated. The overloads that take no component forward to the
 * deprecated ones, passing the library's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.live.naicha.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMulFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout linearMultiWeb;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout multTitle;

  @NonNull
  public final YzImageView rightIcon;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected FragmentMulFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout linearMultiWeb, MagicIndicator magicIndicator,
      RelativeLayout multTitle, YzImageView rightIcon, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.linearMultiWeb = linearMultiWeb;
    this.magicIndicator = magicIndicator;
    this.multTitle = multTitle;
    this.rightIcon = rightIcon;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMulFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no container
    // and the caller must add it.
    return ViewDataBinding.<FragmentMulFragmentBinding>inflateInternal(inflater, R.layout.fragment_mul_fragment, null, false, component);
  }

  @NonNull
  public static FragmentMulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMulFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMulFragmentBinding>inflateInternal(inflater, R.layout.fragment_mul_fragment, root, attachToRoot, component);
  }

  public static FragmentMulFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMulFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by this layout id, and the cast narrows the library's return type
    // to this class.
    return (FragmentMulFragmentBinding)bind(component, view, R.layout.fragment_mul_fragment);
  }
}
