/*
 * Gives typed access to fragment_drew_gold, which exposes no views by id, so the binding holds
 * only its root. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with this layout id. The short forms supply DataBindingUtil's default component.
 */
package com.ixtevo.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtevo.webview.R;

/**
 * Binding for the fragment_drew_gold layout: fragment_drew_gold, a layout with no ids and no variables.
 */
public abstract class FragmentDrewGoldBinding extends ViewDataBinding {
    /**
     * Passes straight through to ViewDataBinding; the concrete subclass gives 0 observed fields.
     */
    protected FragmentDrewGoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDrewGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component registered in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrewGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (FragmentDrewGoldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drew_gold, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDrewGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDrewGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so layout parameters from the layout's root
        // element are not applied.
        return (FragmentDrewGoldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drew_gold, null, false, bindingComponent);
    }

    public static FragmentDrewGoldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDrewGoldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_drew_gold layout.
        return (FragmentDrewGoldBinding) bind(bindingComponent, view, R.layout.fragment_drew_gold);
    }
}
