/*
 * Gives typed access to nine views of the fragment_medal_wall layout, together with static
 * factories that inflate that layout or wrap an existing tree. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the longer overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_medal_wall
 * and cast the result. The fields are set once, through the protected constructor, by
 * FragmentMedalWallBindingImpl. That class supplies each view from the slot its id is mapped to.
 * The layout root, a ConstraintLayout, is not among the public fields.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.ixtevo.image.YzImageView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.medal.mvp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that callers see typed view fields while FragmentMedalWallBindingImpl does the view
 * lookup.
 */
public abstract class FragmentMedalWallBinding extends ViewDataBinding {
    /**
     * Taken from slot 5 of the Impl's mapped array, which R.id.btn_wear_medal_wall maps to.
     */
    @NonNull
    public final TextView btnWearMedalWall;
    /**
     * Filled from slot 2, the slot for R.id.iv_avatar.
     */
    @NonNull
    public final YzImageView ivAvatar;
    /**
     * Filled from slot 7, the slot for R.id.magic_indicator.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    /**
     * Taken from slot 9. This is a RelativeLayout inside the tree, not the layout root, which sits
     * at slot 0 as a ConstraintLayout.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Slots 3 and 4 fill this field and the next one.
     */
    @NonNull
    public final TextView tvMedalCount;
    @NonNull
    public final TextView tvMedalPecentNumber;
    /**
     * Typed as a plain View, so only View methods are available on it. It comes from slot 6.
     */
    @NonNull
    public final View viewMedalListBg;
    /**
     * Filled from slot 8, and the title bar below from slot 1.
     */
    @NonNull
    public final RtlViewPager viewPager;
    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * The parameters follow field-name order, not slot order, so the Impl passes slots 5, 2, 7, 9,
     * 3, 4, 6, 8 and 1 in that sequence. Reordering the parameters would silently assign views to
     * the wrong fields wherever the types match.
     */
    protected FragmentMedalWallBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView btnWearMedalWall, YzImageView ivAvatar, MagicIndicator magicIndicator,
                                       RelativeLayout rootLayout, TextView tvMedalCount, TextView tvMedalPecentNumber,
                                       View viewMedalListBg, RtlViewPager viewPager, YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWearMedalWall = btnWearMedalWall;
        this.ivAvatar = ivAvatar;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.tvMedalCount = tvMedalCount;
        this.tvMedalPecentNumber = tvMedalPecentNumber;
        this.viewMedalListBg = viewMedalListBg;
        this.viewPager = viewPager;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * The parent and attach flag follow LayoutInflater's rules. A null root gives back a detached
     * tree.
     */
    @NonNull
    public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The layout id decides which tree is built. The ViewDataBinding returned is cast to this
        // type.
        return (FragmentMedalWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_wall, root, attachToRoot, bindingComponent);
    }

    /**
     * Always detached, because it reaches inflateInternal with a null parent and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentMedalWallBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (FragmentMedalWallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_wall, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_medal_wall with the default component, instead
     * of inflating anew.
     */
    public static FragmentMedalWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static FragmentMedalWallBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (FragmentMedalWallBinding) bind(bindingComponent, view, R.layout.fragment_medal_wall);
    }
}
