/*
 * Declares the views of view_first_into_home as public final fields: a top background view, a
 * bottom background view and an arrow image. A subclass calls the constructor with those views.
 * The static inflate and bind overloads pass the view_first_into_home layout id to
 * ViewDataBinding.inflateInternal or bind and cast the result. The overloads without a component
 * argument use DataBindingUtil's default component, so they reach the same two library calls.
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
 * Base binding for view_first_into_home, the first-visit guide over the home page.
 */
public abstract class ViewFirstIntoHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomBg;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.view.View topBg;

    /**
     * The views are passed in field order: bottomBg, then ivArrow, then topBg. A caller must keep
     * that order. localFieldCount is handed to ViewDataBinding as the number of observable fields
     * to track.
     */
    protected ViewFirstIntoHomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.view.View bottomBg
            , @NonNull android.widget.ImageView ivArrow
            , @NonNull android.view.View topBg) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBg = bottomBg;
        this.ivArrow = ivArrow;
        this.topBg = topBg;
    }

    @NonNull
    public static ViewFirstIntoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFirstIntoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library builds the binding it maps to view_first_into_home, and the cast assumes
        // that binding extends this class.
        return (ViewFirstIntoHomeBinding)androidx.databinding.ViewDataBinding.<ViewFirstIntoHomeBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_first_into_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFirstIntoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFirstIntoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout parameters from the XML have no parent to be
        // created against, so the caller sets them when adding the view.
        return (ViewFirstIntoHomeBinding)androidx.databinding.ViewDataBinding.<ViewFirstIntoHomeBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_first_into_home, null, false, bindingComponent);
    }
    @NonNull
    public static ViewFirstIntoHomeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from view_first_into_home.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFirstIntoHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class the library creates for the view.
        return (ViewFirstIntoHomeBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.view_first_into_home);
    }
}
