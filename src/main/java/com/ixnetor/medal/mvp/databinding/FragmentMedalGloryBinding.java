/*
 * Gives typed access to the two views of the fragment_medal_glory layout, and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The
 * three-argument and one-argument inflate methods add DataBindingUtil's default component and
 * forward to the four- and two-argument variants. Those variants call
 * ViewDataBinding.inflateInternal with this layout's id. bind(View) forwards the same way to the
 * two-argument bind. Each path casts the returned ViewDataBinding to this type. The view fields
 * are filled by a subclass such as FragmentMedalGloryBindingImpl through the protected
 * constructor.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.medal.mvp.R;

/**
 * Abstract so that callers depend only on the two public view fields, while a subclass decides how
 * those views are located in the tree.
 */
public abstract class FragmentMedalGloryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerGlory;
    /**
     * FragmentMedalGloryBindingImpl fills this from slot 2 of the same mapped array.
     */
    @NonNull
    public final TextView tvEmpty;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The Impl passes 0 because nothing in
     * this layout is observed.
     */
    protected FragmentMedalGloryBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, RecyclerView recyclerGlory, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerGlory = recyclerGlory;
        this.tvEmpty = tvEmpty;
    }

    /**
     * With a null root and attachToRoot false, the returned tree is detached. With a root and
     * true, the inflated views are also added to that root.
     */
    @NonNull
    public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object bindingComponent) {
        // Passing R.layout.fragment_medal_glory here is what ties the inflated tree to this
        // binding type. The ViewDataBinding that comes back is then cast down.
        return (FragmentMedalGloryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_glory, root, attachToRoot, bindingComponent);
    }

    /**
     * Always produces a detached tree, because it ends in inflateInternal with a null parent and
     * attachToRoot false.
     */
    @NonNull
    public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
     */
    @NonNull
    @Deprecated
    public static FragmentMedalGloryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        return (FragmentMedalGloryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_glory, null, false, bindingComponent);
    }

    /**
     * Wraps a tree that was already inflated from fragment_medal_glory instead of inflating a new
     * one, using the default component.
     */
    public static FragmentMedalGloryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static FragmentMedalGloryBinding bind(@NonNull View view,
                                                 @Nullable Object bindingComponent) {
        return (FragmentMedalGloryBinding) bind(bindingComponent, view, R.layout.fragment_medal_glory);
    }
}
