/*
 * Exposes the fragment_recorder layout as a typed binding whose only view reference is clRoot, a
 * ViewGroup. The inflate methods inflate the layout through ViewDataBinding.inflateInternal. The
 * bind methods attach to a view that was already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Every result is cast to this class, so the layout
 * must map to a subclass such as FragmentRecorderBindingImpl.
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
 * Binding for the fragment_recorder layout: the record web page; the web view is added to clRoot in code.
 */
public abstract class FragmentRecorderBinding extends ViewDataBinding {
    @NonNull
    public final ViewGroup clRoot;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged, and clRoot comes from slot 1 of the
     * subclass's mapped views.
     */
    protected FragmentRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewGroup clRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
    }

    @NonNull
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot act as they do for LayoutInflater.inflate: with attachToRoot
        // false, root only supplies layout params and the view is not added to it.
        return (FragmentRecorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recorder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // wherever it belongs.
        return (FragmentRecorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recorder, null, false, bindingComponent);
    }

    public static FragmentRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecorderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from fragment_recorder instead of
        // inflating a new one.
        return (FragmentRecorderBinding) bind(bindingComponent, view, R.layout.fragment_recorder);
    }
}
