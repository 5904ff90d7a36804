/*
 * Declares the public binding type for the dynamic message list item, with its loading ImageView
 * and its YzTextView message as final fields set once in the constructor. Every static inflate and
 * bind helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recycle_item_dynamic_message. The helpers differ only in whether a parent ViewGroup or
 * an explicit binding component is given. The overloads without a component pass DataBindingUtil's
 * default one. RecycleItemDynamicMessageBindingImpl supplies the view references through this
 * constructor.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class RecycleItemDynamicMessageBinding extends ViewDataBinding {
    // views (with ids)
    public final ImageView ivMomentLoading;
    public final YzTextView tvMessage;

    protected RecycleItemDynamicMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMomentLoading
        , YzTextView tvMessage
    ) {
        // _localFieldCount tells the base class how many observable slots to allocate; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMomentLoading = ivMomentLoading;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the root is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecycleItemDynamicMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycle_item_dynamic_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemDynamicMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root comes back detached and without parent layout params.
        return (RecycleItemDynamicMessageBinding)ViewDataBinding.inflateInternal(inflater
              , R.layout.recycle_item_dynamic_message, null, false, bindingComponent);
    }
    @NonNull
    public static RecycleItemDynamicMessageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemDynamicMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecycleItemDynamicMessageBinding)bind(bindingComponent, view, R.layout.recycle_item_dynamic_message);
    }
}
