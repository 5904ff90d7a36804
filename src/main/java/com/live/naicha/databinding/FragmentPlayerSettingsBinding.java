/*
 * Declares the binding for the fragment_player_settings layout, which exposes no view fields and
 * carries a single bindable PlayerSettingsFragment variable. Static factories inflate the layout
 * or wrap an existing view through ViewDataBinding and cast the result to this type, while the
 * subclass the framework creates implements setFragment and fills the field that getFragment
 * returns.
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
import com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment;

public abstract class FragmentPlayerSettingsBinding extends ViewDataBinding {

    /**
     * Backing field for the fragment variable; only a subclass's setFragment writes it, and until
     * then getFragment returns null.
     */
    @Bindable
    protected PlayerSettingsFragment mFragment;

    /**
     * No view arguments are taken because the layout exposes no views with ids.
     */
    protected FragmentPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
       ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass decides whether storing a new fragment also marks the binding dirty.
     */
    public abstract void setFragment(@Nullable com.live.naicha.ui.biz.settings.fragment.PlayerSettingsFragment Fragment);
    @Nullable
    public PlayerSettingsFragment getFragment() {
           return mFragment;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
     * root or root only supplies layout parameters.
     */
    public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (FragmentPlayerSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_settings, root, attachToRoot, component);
    }

    public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false give a detached root view.
        return (FragmentPlayerSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_settings, (ViewGroup)null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentPlayerSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayerSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlayerSettingsBinding)bind(component, view, R.layout.fragment_player_settings);
    }
}
