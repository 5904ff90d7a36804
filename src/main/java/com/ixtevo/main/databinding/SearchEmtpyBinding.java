/*
 * Declares the binding type for the search empty-state layout. It exposes an empty-state TextView,
 * a search-history RecyclerView, a clear ImageView and the history and recommend titles. It also
 * holds a bindable SearchContract.SearchView in mView, which callers attach through setView.
 * SearchEmtpyBindingImpl implements setView and reads that view's LiveData and adapters. The
 * static inflate and bind helpers resolve R.layout.search_emtpy through ViewDataBinding and use
 * DataBindingUtil's default component unless a caller passes one.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.main.R;
import com.ixtevo.main.search.vmp.SearchContract;

public abstract class SearchEmtpyBinding extends ViewDataBinding {
    // views (with ids)
    public final TextView emptyView;
    public final RecyclerView recyclerViewSearchHistory;
    public final ImageView searchClear;
    public final TextView searchHistroyTitle;
    public final TextView searchRecommendTitle;
    // bound data.
    @Bindable
    @Nullable
    protected SearchContract.SearchView mView;

    /**
     * Only stores the views the subclass has already located. _localFieldCount sets how many
     * LiveData slots the base class tracks; SearchEmtpyBindingImpl passes 4.
     */
    protected SearchEmtpyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , RecyclerView recyclerViewSearchHistory
        , ImageView searchClear
        , TextView searchHistroyTitle
        , TextView searchRecommendTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerViewSearchHistory = recyclerViewSearchHistory;
        this.searchClear = searchClear;
        this.searchHistroyTitle = searchHistroyTitle;
        this.searchRecommendTitle = searchRecommendTitle;
    }
    //getters
    @Nullable
    public SearchContract.SearchView getView() {
        // Returns the reference last passed to setView, which is null before any call.
        return mView;
    }

    //setters
    public abstract void setView(@Nullable SearchContract.SearchView view);

    /**
     * attachToRoot decides whether the inflated views are added to root or root only supplies
     * layout params.
     */
    public static SearchEmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchEmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is cast to this abstract type, whatever concrete class the layout
        // maps to.
        return (SearchEmtpyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_emtpy, root, attachToRoot, bindingComponent);
    }
    public static SearchEmtpyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchEmtpyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false for attach yields detached roots with no parent layout
        // params.
        return (SearchEmtpyBinding)ViewDataBinding.inflateInternal(inflater
              , R.layout.search_emtpy, null, false, bindingComponent);
    }
    public static SearchEmtpyBinding bind(@NonNull View view) {
        // Binds views that are already inflated from search_emtpy instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchEmtpyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchEmtpyBinding)bind(bindingComponent, view, R.layout.search_emtpy);
    }
}
