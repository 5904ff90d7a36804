/*
 * Declares the data a tag row binds: a MomentDetailContract.View to report taps to and a Tags bean
 * to display. It also provides static factories that inflate the item_detail_tag layout or bind an
 * existing view. The plain inflate and bind forms pass DataBindingUtil's default component to the
 * Object-component forms. The setters are abstract; ItemDetailTagBindingImpl implements them by
 * storing the value and scheduling a rebind.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailTagBinding extends ViewDataBinding {

    /**
     * _localFieldCount is passed straight to ViewDataBinding; for this layout the implementation
     * passes 0.
     */
    protected ItemDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View View);
    /**
     * Returns whatever setView last stored, or null before any call.
     */
    @Nullable
    public com.ixtevo.post.contract.MomentDetailContract.View getView() {
        return mView;
    }
    public abstract void setBean(@Nullable com.ixtevo.entity.moments.Tags Bean);
    @Nullable
    public com.ixtevo.entity.moments.Tags getBean() {
        return mBean;
    }

    /**
     * Protected so the implementation's setters can write the field; the getters read it back.
     */
    @Bindable
    protected com.ixtevo.entity.moments.Tags mBean;
    @Bindable
    protected com.ixtevo.post.contract.MomentDetailContract.View mView;

    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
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
    public static ItemDetailTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_detail_tag and returns its binding typed as this class;
        // root and attachToRoot work as in LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ItemDetailTagBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_detail_tag, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailTagBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
    public static ItemDetailTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view to a layout
        // itself.
        return androidx.databinding.ViewDataBinding.<ItemDetailTagBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_detail_tag, null, false, component);
    }
    public static ItemDetailTagBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static ItemDetailTagBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view and casts the result to this type.
        return (ItemDetailTagBinding)bind(component, view, com.ixtevo.post.R.layout.item_detail_tag);
    }
}
