/*
 * Exposes eleven views of the fragment_rank_list_dialog layout as typed final fields and creates
 * or binds the binding for that layout. The views include a title bar, two header rows with paired
 * title and count texts, a tab indicator and a pager. Each inflate overload ends in
 * inflateInternal with this layout's id, and each bind overload ends in the base bind with the
 * same id. Overloads without a component argument pass the default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RtlViewPager fragmentVp;

  @NonNull
  public final LinearLayout linearGuirenLayout;

  @NonNull
  public final MagicIndicator rankIndicator;

  /**
   * This is the layout's root; the subclass fills it from slot 0 rather than from a view id.
   */
  @NonNull
  public final RelativeLayout relativeRootLayout;

  @NonNull
  public final RelativeLayout rlGuirenListTitle;

  @NonNull
  public final RelativeLayout rlRank;

  @NonNull
  public final YZTitleBar titleBar;

  @NonNull
  public final YzTextView tvGuirenNum;

  @NonNull
  public final YzTextView tvGuirenRankNum;

  @NonNull
  public final YzTextView tvGuirenRankTitle;

  @NonNull
  public final YzTextView tvGuirenTitle;

  /**
   * Parameters arrive in the same order as the fields, and each is stored unchanged. The concrete
   * subclass decides which view goes to which parameter.
   */
  protected FragmentRankListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RtlViewPager fragmentVp, LinearLayout linearGuirenLayout,
      MagicIndicator rankIndicator, RelativeLayout relativeRootLayout,
      RelativeLayout rlGuirenListTitle, RelativeLayout rlRank, YZTitleBar titleBar,
      YzTextView tvGuirenNum, YzTextView tvGuirenRankNum, YzTextView tvGuirenRankTitle,
      YzTextView tvGuirenTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentVp = fragmentVp;
    this.linearGuirenLayout = linearGuirenLayout;
    this.rankIndicator = rankIndicator;
    this.relativeRootLayout = relativeRootLayout;
    this.rlGuirenListTitle = rlGuirenListTitle;
    this.rlRank = rlRank;
    this.titleBar = titleBar;
    this.tvGuirenNum = tvGuirenNum;
    this.tvGuirenRankNum = tvGuirenRankNum;
    this.tvGuirenRankTitle = tvGuirenRankTitle;
    this.tvGuirenTitle = tvGuirenTitle;
  }

  @NonNull
  public static FragmentRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListDialogBinding>inflateInternal(inflater, R.layout.fragment_rank_list_dialog, null, false, component);
  }

  public static FragmentRankListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank_list_dialog, and the returned
    // binding is the one tied to that layout id.
    return (FragmentRankListDialogBinding)bind(component, view, R.layout.fragment_rank_list_dialog);
  }
}
