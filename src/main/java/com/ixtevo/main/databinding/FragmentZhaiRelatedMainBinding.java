/*
 * Gives typed access to thirteen views of R.layout.fragment_zhai_related_main: view pager, tab
 * indicator, title bar, back button and several containers, buttons and dot markers. There are no
 * bindable variables, so the binding only resolves views and exposes them as final fields. The
 * static inflate and bind overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call the library's inflateInternal or
 * bind with this layout's id and cast the result.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentZhaiRelatedMainBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout flMoreContainer;

    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * The paging container; ControlScrollViewPager's own behaviour is defined elsewhere.
     */
    @NonNull
    public final com.ixtevo.widget.ControlScrollViewPager fragmentVp;

    @NonNull
    public final android.widget.ImageButton ibHomeSearchFriend;

    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView ibZhaixinKefu;

    @NonNull
    public final android.widget.ImageButton imbtnMore;

    @NonNull
    public final com.ixtevo.image.YzImageView ivBack;

    @NonNull
    public final android.widget.FrameLayout kefuContainer;

    /**
     * Typed as a plain View, so only generic view operations such as visibility apply without a
     * cast.
     */
    @NonNull
    public final View kefuMoreDot;

    @NonNull
    public final android.widget.RelativeLayout livePageTopTitlebar;

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

    @NonNull
    public final com.ixnetor.common.ui.widget.TabArrowIndicatorView tabArrowView;

    /**
     * Also a plain View rather than a specific widget subclass.
     */
    @NonNull
    public final View vMoreUnreadRedDot;


    /**
     * Parameters follow the fields' alphabetical order, not layout order; a subclass must pass
     * each view in the matching position, and since all are final they cannot be swapped
     * afterwards.
     */
    protected FragmentZhaiRelatedMainBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.FrameLayout flMoreContainer
            , @NonNull android.widget.FrameLayout fragmentContainer
            , @NonNull com.ixtevo.widget.ControlScrollViewPager fragmentVp
            , @NonNull android.widget.ImageButton ibHomeSearchFriend
            , @NonNull com.ixtevo.image.widget.FrescoImageView ibZhaixinKefu
            , @NonNull android.widget.ImageButton imbtnMore
            , @NonNull com.ixtevo.image.YzImageView ivBack
            , @NonNull android.widget.FrameLayout kefuContainer
            , @NonNull View kefuMoreDot
            , @NonNull android.widget.RelativeLayout livePageTopTitlebar
            , @NonNull net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
            , @NonNull com.ixnetor.common.ui.widget.TabArrowIndicatorView tabArrowView
            , @NonNull View vMoreUnreadRedDot
        ) {
        // localFieldCount is the number of observable slots the subclass tracks; the views are
        // stored as given without checks.
        super(bindingComponent, root, localFieldCount);
        this.flMoreContainer = flMoreContainer;
        this.fragmentContainer = fragmentContainer;
        this.fragmentVp = fragmentVp;
        this.ibHomeSearchFriend = ibHomeSearchFriend;
        this.ibZhaixinKefu = ibZhaixinKefu;
        this.imbtnMore = imbtnMore;
        this.ivBack = ivBack;
        this.kefuContainer = kefuContainer;
        this.kefuMoreDot = kefuMoreDot;
        this.livePageTopTitlebar = livePageTopTitlebar;
        this.magicIndicator = magicIndicator;
        this.tabArrowView = tabArrowView;
        this.vMoreUnreadRedDot = vMoreUnreadRedDot;
    }

    @NonNull
    public static FragmentZhaiRelatedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentZhaiRelatedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding the library creates for it;
        // the cast relies on that binding being this class.
        return (FragmentZhaiRelatedMainBinding)androidx.databinding.ViewDataBinding.<FragmentZhaiRelatedMainBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_zhai_related_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentZhaiRelatedMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentZhaiRelatedMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes null and false explicitly, so no layout parameters come from a parent.
        return (FragmentZhaiRelatedMainBinding)androidx.databinding.ViewDataBinding.<FragmentZhaiRelatedMainBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_zhai_related_main, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentZhaiRelatedMainBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @SuppressWarnings({ "unchecked", "deprecation" })
    @NonNull
    public static FragmentZhaiRelatedMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to construct around the existing
        // view.
        return (FragmentZhaiRelatedMainBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.fragment_zhai_related_main);
    }
}
