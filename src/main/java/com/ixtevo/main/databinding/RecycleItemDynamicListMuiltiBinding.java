/*
 * Binding type for the multi-column dynamic list item layout, exposing its DynamicColumnView as
 * viewDynamicMulti. Static factories inflate R.layout.recycle_item_dynamic_list_muilti or bind an
 * existing view, and the short overloads fill in DataBindingUtil.getDefaultComponent(). The
 * deprecated overloads take the component explicitly and call ViewDataBinding.inflateInternal or
 * bind with this layout id. A subclass locates the column view and passes it to the constructor,
 * where it is stored.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.moments.DynamicColumnView;

public abstract class RecycleItemDynamicListMuiltiBinding extends ViewDataBinding {

    @NonNull
    public final DynamicColumnView viewDynamicMulti;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the column view is stored after the super
     * call.
     */
    protected RecycleItemDynamicListMuiltiBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicColumnView viewDynamicMulti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDynamicMulti = viewDynamicMulti;
    }

    @NonNull
    public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecycleItemDynamicListMuiltiBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_list_muilti, root, attachToRoot, component);
    }

    @NonNull
    public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicListMuiltiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is returned without a parent, so no parent layout params are applied to its
        // root.
        return ViewDataBinding.<RecycleItemDynamicListMuiltiBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_list_muilti, null, false, component);
    }

    public static RecycleItemDynamicListMuiltiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemDynamicListMuiltiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from recycle_item_dynamic_list_muilti.
        return (RecycleItemDynamicListMuiltiBinding)bind(component, view, R.layout.recycle_item_dynamic_list_muilti);
    }
}
