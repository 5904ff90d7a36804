/*
 * Declares the data a price row binds: a Bean of type ReadingPriceBean.DataList and a
 * DynamicPriceRecylerView stored as View. It also provides static factories that inflate
 * item_dynamic_price or bind an already inflated view. The plain inflate and bind forms supply
 * DataBindingUtil's default component and delegate to the Object-component forms, which call
 * ViewDataBinding directly. setView and setBean are abstract, and the getters return the protected
 * fields those setters write.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDynamicPriceBinding extends ViewDataBinding {

    /**
     * The local field count is handed to ViewDataBinding unchanged.
     */
    protected ItemDynamicPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable com.ixtevo.post.widget.DynamicPriceRecylerView View);
    /**
     * Null until setView has stored a value.
     */
    @Nullable
    public com.ixtevo.post.widget.DynamicPriceRecylerView getView() {
        return mView;
    }
    public abstract void setBean(@Nullable com.ixtevo.entity.moments.ReadingPriceBean.DataList Bean);
    /**
     * Null until setBean has stored a value.
     */
    @Nullable
    public com.ixtevo.entity.moments.ReadingPriceBean.DataList getBean() {
        return mBean;
    }

    @Bindable
    protected com.ixtevo.entity.moments.ReadingPriceBean.DataList mBean;
    @Bindable
    protected com.ixtevo.post.widget.DynamicPriceRecylerView mView;

    @NonNull
    public static ItemDynamicPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ItemDynamicPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_dynamic_price through inflateInternal and returns the binding typed as
        // this class; root and attachToRoot behave as in LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemDynamicPriceBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_dynamic_price, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDynamicPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #inflate(android.view.LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ItemDynamicPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ItemDynamicPriceBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_dynamic_price, null, false, component);
    }
    public static ItemDynamicPriceBinding bind(@NonNull android.view.View view) {
        // Uses the default component and delegates to the Object-component overload below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemDynamicPriceBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of the item_dynamic_price layout and casts the result to this
        // type.
        return (ItemDynamicPriceBinding)bind(component, view, com.ixtevo.post.R.layout.item_dynamic_price);
    }
}
