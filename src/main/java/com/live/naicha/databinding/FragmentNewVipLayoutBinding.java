/*
 * Declares the binding for fragment_new_vip_layout. It holds thirteen final view handles, covering
 * a title bar, a MagicIndicator beside an RtlViewPager, a RecyclerView, text views and containers,
 * plus static inflate and bind entry points. A subclass constructor supplies every view once, so
 * the fields never change after that. Inflate overloads without a component forward to the
 * deprecated ones with the library's default component. inflate builds a new tree from the layout,
 * while bind wraps a tree that is already inflated.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentNewVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final YzTextView buyVipBtm;

  @NonNull
  public final YzTextView buyVipBtmUnable;

  @NonNull
  public final YzTextView conVipPrice;

  @NonNull
  public final LinearLayout containVip;

  @NonNull
  public final YzTextView powerLevelRange;

  @NonNull
  public final RelativeLayout vipCardView;

  @NonNull
  public final MagicIndicator vipIndicator;

  @NonNull
  public final RecyclerView vipPower;

  @NonNull
  public final RelativeLayout vipRootLayout;

  @NonNull
  public final TextView vipTitle;

  @NonNull
  public final YZTitleBar vipTitlebar;

  @NonNull
  public final YzTextView vipWelfare;

  @NonNull
  public final RtlViewPager vpVipPower;

  /**
   * Parameters come in the same order as the fields are declared. A subclass that passes views out
   * of order gets no error when the types match, as with the five YzTextView parameters, and those
   * views end up in the wrong fields.
   */
  protected FragmentNewVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzTextView buyVipBtm, YzTextView buyVipBtmUnable, YzTextView conVipPrice,
      LinearLayout containVip, YzTextView powerLevelRange, RelativeLayout vipCardView,
      MagicIndicator vipIndicator, RecyclerView vipPower, RelativeLayout vipRootLayout,
      TextView vipTitle, YZTitleBar vipTitlebar, YzTextView vipWelfare, RtlViewPager vpVipPower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyVipBtm = buyVipBtm;
    this.buyVipBtmUnable = buyVipBtmUnable;
    this.conVipPrice = conVipPrice;
    this.containVip = containVip;
    this.powerLevelRange = powerLevelRange;
    this.vipCardView = vipCardView;
    this.vipIndicator = vipIndicator;
    this.vipPower = vipPower;
    this.vipRootLayout = vipRootLayout;
    this.vipTitle = vipTitle;
    this.vipTitlebar = vipTitlebar;
    this.vipWelfare = vipWelfare;
    this.vpVipPower = vpVipPower;
  }

  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentNewVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_vip_layout, null, false, component);
  }

  @NonNull
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewVipLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_vip_layout, root, attachToRoot, component);
  }

  public static FragmentNewVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's binding for this layout id to this class.
    return (FragmentNewVipLayoutBinding)bind(component, view, R.layout.fragment_new_vip_layout);
  }
}
