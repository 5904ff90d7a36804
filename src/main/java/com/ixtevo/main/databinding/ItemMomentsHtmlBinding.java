/*
 * Base binding for item_moments_html, a layout whose root is a bare frame with no id-bound views
 * or variables. The static inflate and bind overloads pass the item_moments_html layout id to
 * ViewDataBinding and cast what the library returns. The overloads without a component argument
 * use DataBindingUtil's default component, so there are only two real code paths: inflating and
 * wrapping an existing view.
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
 * Base binding for item_moments_html, a bare frame.
 */
public abstract class ItemMomentsHtmlBinding extends ViewDataBinding {
    /**
     * Passes straight to ViewDataBinding. localFieldCount is the number of observable fields to
     * track, which is 0 here.
     */
    protected ItemMomentsHtmlBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMomentsHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentsHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library builds the binding it maps to item_moments_html. The cast depends on that
        // binding being a subclass of this one.
        return (ItemMomentsHtmlBinding)androidx.databinding.ViewDataBinding.<ItemMomentsHtmlBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.item_moments_html, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMomentsHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentsHtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the caller must supply layout parameters
        // when it adds the view.
        return (ItemMomentsHtmlBinding)androidx.databinding.ViewDataBinding.<ItemMomentsHtmlBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.item_moments_html, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMomentsHtmlBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must come from item_moments_html.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMomentsHtmlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class the library creates for the view.
        return (ItemMomentsHtmlBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.item_moments_html);
    }
}
