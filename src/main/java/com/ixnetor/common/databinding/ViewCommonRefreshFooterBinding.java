/*
 * Declares the binding for the view_common_refresh_footer layout. It exposes only the tvTips text
 * view and has no bindable variables. Every inflate and bind overload goes through ViewDataBinding
 * with that layout id, using DataBindingUtil's default component when none is passed.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.common.R;

public abstract class ViewCommonRefreshFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTips;
    /**
     * tvTips is handed in by the implementing subclass, which locates it in the inflated tree.
     */
    protected ViewCommonRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTips = tvTips;
    }

    @NonNull
    public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate; with attachToRoot false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewCommonRefreshFooterBinding>inflateInternal(inflater, R.layout.view_common_refresh_footer, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewCommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the footer root gets no container layout params.
        return ViewDataBinding.<ViewCommonRefreshFooterBinding>inflateInternal(inflater, R.layout.view_common_refresh_footer, null, false, component);
    }
    public static ViewCommonRefreshFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewCommonRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_common_refresh_footer, since the
        // lookup is keyed by that layout id.
        return (ViewCommonRefreshFooterBinding)bind(component, view, R.layout.view_common_refresh_footer);
    }
}
