/*
 * Binding type for the empty-holder list item layout. Static factories either inflate
 * R.layout.recycle_item_dynamic_empty_holder or bind a view that already exists. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take it explicitly. The layout exposes no named views, so the class declares no
 * fields.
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

public abstract class RecycleItemDynamicEmptyHolderBinding extends ViewDataBinding {

    /**
     * _localFieldCount is handed straight to ViewDataBinding; the implementation passes 0.
     */
    protected RecycleItemDynamicEmptyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecycleItemDynamicEmptyHolderBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_empty_holder, root, attachToRoot, component);
    }

    @NonNull
    public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemDynamicEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached and
        // LayoutInflater applies no parent layout params to its root.
        return ViewDataBinding.<RecycleItemDynamicEmptyHolderBinding>inflateInternal(inflater, R.layout.recycle_item_dynamic_empty_holder, null, false, component);
    }

    public static RecycleItemDynamicEmptyHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecycleItemDynamicEmptyHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from the layout id passed here.
        return (RecycleItemDynamicEmptyHolderBinding)bind(component, view, R.layout.recycle_item_dynamic_empty_holder);
    }
}
