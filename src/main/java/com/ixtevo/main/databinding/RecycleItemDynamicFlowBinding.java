/*
 * Binding type for the dynamic flow list item layout, exposing its DynamicColumnViewFlow as
 * viewDynamicMulti. Static factories inflate R.layout.recycle_item_dynamic_flow or bind an
 * existing view, and the short overloads fill in DataBindingUtil.getDefaultComponent(). Each path
 * ends in ViewDataBinding.inflateInternal or bind with this layout id, and the subclass supplies
 * the located view through the constructor.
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
import com.ixtevo.main.moments.DynamicColumnViewFlow;

public abstract class RecycleItemDynamicFlowBinding extends ViewDataBinding {

    @NonNull
    public final DynamicColumnViewFlow viewDynamicMulti;

    /**
     * The view is stored after the super call, so it is available as soon as construction
     * finishes.
     */
    protected RecycleItemDynamicFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, DynamicColumnViewFlow viewDynamicMulti) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDynamicMulti = viewDynamicMulti;
    }

    @NonNull
    public static RecycleItemDynamicFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecycleItemDynamicFlowBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_flow, root, attachToRoot, component);
    }

    @NonNull
    public static RecycleItemDynamicFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is returned without a parent, so no parent layout params are applied to its
        // root.
        return ViewDataBinding.<RecycleItemDynamicFlowBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_flow, null, false, component);
    }

    public static RecycleItemDynamicFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemDynamicFlowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from recycle_item_dynamic_flow.
        return (RecycleItemDynamicFlowBinding)bind(component, view, R.layout.recycle_item_dynamic_flow);
    }
}
