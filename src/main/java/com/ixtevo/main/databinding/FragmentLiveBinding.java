/*
 * Abstract binding for layout fragment_live. The layout's id-bearing views are exposed as final
 * fields set once in the constructor. It also holds the bindable mView, read through getView and
 * written through the abstract setView. The static inflate and bind overloads each resolve to the
 * fragment_live layout id and cast the result.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_live, the live and date tab containers: top panel views, tab indicator and pager.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
    /**
     * Most views are typed as plain View, so a caller that needs a subclass method must cast.
     */
    @NonNull
    public final android.view.View adultShowTag;

    @NonNull
    public final android.view.View homeSelectAdult;

    @NonNull
    public final android.view.View ibHomeSearchFriend;

    @NonNull
    public final android.view.View iconRank;

    /**
     * Typed concretely, as viewPager is, so its own methods are reachable without a cast.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final android.view.View topBg;

    @NonNull
    public final com.duolingo.open.rtlviewpager.RtlViewPager viewPager;

    @Bindable
    protected com.ixtevo.main.homepage.contract.HomepageContract.View mView;

    /**
     * Returns the view last stored in mView, or null before one is set.
     */
    @Nullable
    public com.ixtevo.main.homepage.contract.HomepageContract.View getView() {
        return mView;
    }

    /**
     * The views arrive already found in the inflated hierarchy. Because the fields are final, they
     * stay fixed for the life of the binding.
     */
    protected FragmentLiveBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.view.View adultShowTag
            , @NonNull android.view.View homeSelectAdult
            , @NonNull android.view.View ibHomeSearchFriend
            , @NonNull android.view.View iconRank
            , @NonNull net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , @NonNull android.view.View topBg
            , @NonNull com.duolingo.open.rtlviewpager.RtlViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.adultShowTag = adultShowTag;
        this.homeSelectAdult = homeSelectAdult;
        this.ibHomeSearchFriend = ibHomeSearchFriend;
        this.iconRank = iconRank;
        this.magicIndicator = magicIndicator;
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    public abstract void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View view);

    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the view is added to root. With false, root is used only for
        // layout parameters.
        return (FragmentLiveBinding)androidx.databinding.ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_live, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, there are no container layout parameters and nothing is attached.
        return (FragmentLiveBinding)androidx.databinding.ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_live, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_live instead of inflating again.
        return (FragmentLiveBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.fragment_live);
    }
}
