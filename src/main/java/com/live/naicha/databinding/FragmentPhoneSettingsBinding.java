/*
 * Declares the binding for the fragment_phone_settings layout, which exposes no view fields and
 * carries a single bindable AnchorSettingsFragment variable. Static factories inflate the layout
 * or wrap an existing view by way of ViewDataBinding, and the concrete subclass implements
 * setFragment to store the variable that getFragment returns.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.settings.fragment.AnchorSettingsFragment;

public abstract class FragmentPhoneSettingsBinding extends ViewDataBinding {
    /**
     * Backing field for the fragment variable; only the subclass's setFragment writes it.
     */
    @Bindable
    protected AnchorSettingsFragment mFragment;

    /**
     * No view arguments are taken because the layout exposes no views with ids.
     */
    protected FragmentPhoneSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass implements this; getFragment returns whatever it stored last.
     */
    public abstract void setFragment(@Nullable AnchorSettingsFragment Fragment);
    @Nullable
    public AnchorSettingsFragment getFragment() {
        return mFragment;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
     * root.
     */
    public static FragmentPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (FragmentPhoneSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_settings, root, attachToRoot, component);
    }

    public static FragmentPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false give a detached root view without parent layout parameters.
        return (FragmentPhoneSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_settings, (ViewGroup)null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentPhoneSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPhoneSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhoneSettingsBinding)bind(component, view, R.layout.fragment_phone_settings);
    }
}
