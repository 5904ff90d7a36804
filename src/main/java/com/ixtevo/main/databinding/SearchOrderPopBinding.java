/*
 * Declares the binding type for the search order pop-up layout, exposing one plain View named
 * cover and a bindable SearchContract.SearchView held in mView. setView is left abstract for a
 * subclass to implement. getView returns the last value set, or null if none was set. The static
 * inflate and bind helpers all resolve R.layout.search_order_pop through ViewDataBinding and use
 * DataBindingUtil's default binding component unless a caller supplies one.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.search.vmp.SearchContract;

public abstract class SearchOrderPopBinding extends ViewDataBinding {
    // views (with ids)
    public final View cover;
    // bound data.
    @Bindable
    @Nullable
    protected SearchContract.SearchView mView;

    /**
     * Only stores the cover reference. The base class receives the count of observable slots
     * chosen by the subclass.
     */
    protected SearchOrderPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cover
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }
    //getters
    @Nullable
    public SearchContract.SearchView getView() {
        // Returns whatever setView last stored, or null if it was never called.
        return mView;
    }

    //setters
    public abstract void setView(@Nullable SearchContract.SearchView view);

    /**
     * attachToRoot decides whether the inflated root is added to root or root only supplies layout
     * params.
     */
    public static SearchOrderPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchOrderPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SearchOrderPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_order_pop, root, attachToRoot, bindingComponent);
    }
    public static SearchOrderPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchOrderPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attach, the pop-up root comes back detached, ready to be placed by
        // the caller.
        return (SearchOrderPopBinding)ViewDataBinding.inflateInternal(inflater
              , R.layout.search_order_pop, null, false, bindingComponent);
    }
    public static SearchOrderPopBinding bind(@NonNull View view) {
        // Binds a view already inflated from search_order_pop instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchOrderPopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchOrderPopBinding)bind(bindingComponent, view, R.layout.search_order_pop);
    }
}
