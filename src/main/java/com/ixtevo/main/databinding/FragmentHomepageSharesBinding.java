/*
 * Abstract data-binding class for layout fragment_homepage_shares. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id. Forms without a
 * component fill in DataBindingUtil.getDefaultComponent, and the result is cast to this type. The
 * class declares no view fields or variables.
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
 * Base binding for fragment_homepage_shares, a bare frame.
 */
public abstract class FragmentHomepageSharesBinding extends ViewDataBinding {
    /**
     * localFieldCount is the number of observable fields the subclass tracks. It is passed on to
     * ViewDataBinding unchanged.
     */
    protected FragmentHomepageSharesBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static FragmentHomepageSharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomepageSharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return (FragmentHomepageSharesBinding)androidx.databinding.ViewDataBinding.<FragmentHomepageSharesBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_homepage_shares, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomepageSharesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomepageSharesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, no container layout parameters apply and the view is left unattached.
        return (FragmentHomepageSharesBinding)androidx.databinding.ViewDataBinding.<FragmentHomepageSharesBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.fragment_homepage_shares, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomepageSharesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomepageSharesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (FragmentHomepageSharesBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.fragment_homepage_shares);
    }
}
