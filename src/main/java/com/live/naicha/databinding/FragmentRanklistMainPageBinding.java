/*
 * Exposes eight views of the fragment_ranklist_main_page layout as typed final fields and offers
 * static ways to create or attach the binding. The views include a background image, a back image,
 * a title row with region text, a tab indicator with an arrow view, a pager and a frame container.
 * Inflate overloads end in inflateInternal with this layout id, and bind overloads end in the base
 * bind with that id. The shorter forms pass the default binding component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.widget.ControlScrollViewPager;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.TabArrowIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRanklistMainPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * This pager is typed as ControlScrollViewPager, unlike the RtlViewPager fields of the other
   * rank layouts.
   */
  @NonNull
  public final ControlScrollViewPager fragmentVp;

  @NonNull
  public final ImageView ivRankBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TabArrowIndicatorView tabArrowIndicatorView;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final YzImageView yzivBack;

  /**
   * Each view is stored exactly as passed. The fields are final, so they keep referring to the
   * same views for the life of the binding.
   */
  protected FragmentRanklistMainPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContainer, ControlScrollViewPager fragmentVp,
      ImageView ivRankBg, MagicIndicator magicIndicator, ConstraintLayout rlTitle,
      TabArrowIndicatorView tabArrowIndicatorView, TextView tvRegion, YzImageView yzivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContainer = flFragmentContainer;
    this.fragmentVp = fragmentVp;
    this.ivRankBg = ivRankBg;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.tabArrowIndicatorView = tabArrowIndicatorView;
    this.tvRegion = tvRegion;
    this.yzivBack = yzivBack;
  }

  @NonNull
  public static FragmentRanklistMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanklistMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRanklistMainPageBinding>inflateInternal(inflater, R.layout.fragment_ranklist_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRanklistMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRanklistMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields an unattached tree.
    return ViewDataBinding.<FragmentRanklistMainPageBinding>inflateInternal(inflater, R.layout.fragment_ranklist_main_page, null, false, component);
  }

  public static FragmentRanklistMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRanklistMainPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_ranklist_main_page.
    return (FragmentRanklistMainPageBinding)bind(component, view, R.layout.fragment_ranklist_main_page);
  }
}
