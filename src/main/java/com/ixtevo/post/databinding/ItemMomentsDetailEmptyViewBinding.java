/*
 * Declares the bound image view and the tips variable of the empty-state item layout, and the
 * static ways to obtain a binding for it. Every inflate and bind overload ends in a
 * ViewDataBinding helper with layout item_moments_detail_empty_view, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setTips and
 * the binding logic.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMomentsDetailEmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView momentEmptyImg;

    /**
     * Read by the subclass during binding and written only through setTips.
     */
    @Bindable
    protected String mTips;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; momentEmptyImg is
     * the view found for that slot of the layout.
     */
    protected ItemMomentsDetailEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView momentEmptyImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.momentEmptyImg = momentEmptyImg;
    }
    public abstract void setTips(@Nullable String Tips);
    @Nullable
    public String getTips() {
        return mTips;
    }
    @NonNull
    public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up here so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMomentsDetailEmptyViewBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_moments_detail_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMomentsDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemMomentsDetailEmptyViewBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_moments_detail_empty_view, null, false, component);
    }
    @NonNull
    public static ItemMomentsDetailEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMomentsDetailEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that view came from this
        // layout.
        return (ItemMomentsDetailEmptyViewBinding)bind(component, view, com.ixtevo.post.R.layout.item_moments_detail_empty_view);
    }
}
