/*
 * Gives typed access to six views of the fragment_rank_second_indidator layout and provides static
 * ways to build or attach the binding. The views are a ConstraintLayout parent, a title bar, a
 * relative title row, a region text, a tab indicator and a pager. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in the base bind with the same
 * id. Forms without a component argument pass the default one.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankSecondIndidatorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constrainRankParent;

  @NonNull
  public final RtlViewPager fragmentVp;

  @NonNull
  public final RelativeLayout rankIndecatorTitlebar;

  @NonNull
  public final MagicIndicator rankIndicator;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final YZTitleBar yzTitleBar;

  /**
   * Every view is stored as passed. The subclass picks each one from its slot array and takes
   * constrainRankParent from the root slot.
   */
  protected FragmentRankSecondIndidatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constrainRankParent, RtlViewPager fragmentVp,
      RelativeLayout rankIndecatorTitlebar, MagicIndicator rankIndicator, TextView tvRegion,
      YZTitleBar yzTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constrainRankParent = constrainRankParent;
    this.fragmentVp = fragmentVp;
    this.rankIndecatorTitlebar = rankIndecatorTitlebar;
    this.rankIndicator = rankIndicator;
    this.tvRegion = tvRegion;
    this.yzTitleBar = yzTitleBar;
  }

  @NonNull
  public static FragmentRankSecondIndidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankSecondIndidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankSecondIndidatorBinding>inflateInternal(inflater, R.layout.fragment_rank_second_indidator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankSecondIndidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankSecondIndidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is left unattached.
    return ViewDataBinding.<FragmentRankSecondIndidatorBinding>inflateInternal(inflater, R.layout.fragment_rank_second_indidator, null, false, component);
  }

  public static FragmentRankSecondIndidatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankSecondIndidatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rank_second_indidator.
    return (FragmentRankSecondIndidatorBinding)bind(component, view, R.layout.fragment_rank_second_indidator);
  }
}
