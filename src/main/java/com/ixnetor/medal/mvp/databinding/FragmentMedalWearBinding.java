/*
 * Gives typed access to fifteen views of the fragment_medal_wear layout, along with static
 * factories that inflate that layout or wrap a tree already built from it. The short inflate and
 * bind overloads add DataBindingUtil's default component and forward to the longer overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_medal_wear and cast the result. Every field is final and set once, through the
 * protected constructor, by FragmentMedalWearBindingImpl. The layout root is itself one of the
 * fields, rlParent.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.ixtevo.medal.ui.view.InterceptLPRelativeLayout;
import com.ixnetor.common.ui.widget.NoScrollRecycleView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.medal.mvp.R;

/**
 * Abstract so that the public fields form the interface, while FragmentMedalWearBindingImpl
 * resolves them from its mapped array.
 */
public abstract class FragmentMedalWearBinding extends ViewDataBinding {
    /**
     * Filled from slot 11, the slot for R.id.iv_medal_pic.
     */
    @NonNull
    public final YzImageView ivMedalPic;
    /**
     * Filled from slot 5.
     */
    @NonNull
    public final ImageView ivQuestion;
    /**
     * Typed as a plain View and filled from slot 1, the first mapped id.
     */
    @NonNull
    public final View layoutGuide;
    /**
     * A NoScrollRecycleView from slot 6. It is separate from recyclerView, which is slot 9.
     */
    @NonNull
    public final NoScrollRecycleView recyclerCurrentAdorn;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from slot 10, the slot for R.id.rl_adorn_trans.
     */
    @NonNull
    public final RelativeLayout rlAdornTrans;
    /**
     * Slot 0, the layout root. Its plain tag is cleared in the Impl constructor before setRootTag
     * runs.
     */
    @NonNull
    public final InterceptLPRelativeLayout rlParent;
    /**
     * Filled from slot 7.
     */
    @NonNull
    public final TextView tvManagerText;
    /**
     * This field and the next come from slots 13 and 8.
     */
    @NonNull
    public final TextView tvMedalExpri;
    @NonNull
    public final TextView tvMedalManageHint;
    /**
     * This field, tvWearMedal and tvWearingText come from slots 12, 14 and 4.
     */
    @NonNull
    public final TextView tvMedalName;
    @NonNull
    public final TextView tvWearMedal;
    @NonNull
    public final TextView tvWearingText;
    /**
     * A plain View from slot 3, with the title bar below taken from slot 2.
     */
    @NonNull
    public final View viewHeadBg;
    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * The parameters are in field-name order, not slot order. The Impl therefore passes slots 11,
     * 5, 1, 6, 9, 10, 0, 7, 13, 8, 12, 14, 4, 3 and 2. Seven TextView parameters sit next to each
     * other, so swapping two of them would compile and still bind the wrong views.
     */
    protected FragmentMedalWearBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, YzImageView ivMedalPic, ImageView ivQuestion, View layoutGuide,
                                       NoScrollRecycleView recyclerCurrentAdorn, RecyclerView recyclerView, RelativeLayout rlAdornTrans,
                                       InterceptLPRelativeLayout rlParent, TextView tvManagerText,
                                       TextView tvMedalExpri, TextView tvMedalManageHint, TextView tvMedalName,
                                       TextView tvWearMedal, TextView tvWearingText,
                                       View viewHeadBg, YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedalPic = ivMedalPic;
        this.ivQuestion = ivQuestion;
        this.layoutGuide = layoutGuide;
        this.recyclerCurrentAdorn = recyclerCurrentAdorn;
        this.recyclerView = recyclerView;
        this.rlAdornTrans = rlAdornTrans;
        this.rlParent = rlParent;
        this.tvManagerText = tvManagerText;
        this.tvMedalExpri = tvMedalExpri;
        this.tvMedalManageHint = tvMedalManageHint;
        this.tvMedalName = tvMedalName;
        this.tvWearMedal = tvWearMedal;
        this.tvWearingText = tvWearingText;
        this.viewHeadBg = viewHeadBg;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * The parent and attach flag follow LayoutInflater's rules. When the root is null, the
     * returned tree is detached.
     */
    @NonNull
    public static FragmentMedalWearBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentMedalWearBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // R.layout.fragment_medal_wear picks the tree, and the returned ViewDataBinding is cast to
        // this type.
        return (FragmentMedalWearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_wear, root, attachToRoot, bindingComponent);
    }

    /**
     * Always detached, because it reaches inflateInternal with a null parent and attachToRoot
     * false.
     */
    @NonNull
    public static FragmentMedalWearBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentMedalWearBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (FragmentMedalWearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_wear, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_medal_wear, using the default component.
     */
    public static FragmentMedalWearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static FragmentMedalWearBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (FragmentMedalWearBinding) bind(bindingComponent, view, R.layout.fragment_medal_wear);
    }
}
