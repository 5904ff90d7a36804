/*
 * Gives typed access to the view_item_language_tag layout, whose only named view is the tagTx
 * text. It declares no variables, so callers fill the text themselves. The static inflate and bind
 * methods create or attach the binding; the ones without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
 * Base binding for view_item_language_tag, one language tag: its text.
 */
public abstract class ViewItemLanguageTagBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the view the subclass found by id.
     */
    @NonNull
    public final android.widget.TextView tagTx;

    /**
     * localFieldCount is how many observable fields the subclass tracks; its Impl passes 0.
     */
    protected ViewItemLanguageTagBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.TextView tagTx) {
        super(bindingComponent, root, localFieldCount);
        this.tagTx = tagTx;
    }

    @NonNull
    public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root; root alone still
        // provides its layout parameters.
        return (ViewItemLanguageTagBinding)androidx.databinding.ViewDataBinding.<ViewItemLanguageTagBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_item_language_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemLanguageTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewItemLanguageTagBinding)androidx.databinding.ViewDataBinding.<ViewItemLanguageTagBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_item_language_tag, null, false, bindingComponent);
    }
    @NonNull
    public static ViewItemLanguageTagBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemLanguageTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from view_item_language_tag; the layout id selects the binding
        // class to return.
        return (ViewItemLanguageTagBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.view_item_language_tag);
    }
}
