/*
 * Gives typed access to the single RecyclerView of the fragment_medal_list layout, plus static
 * factories that inflate that layout or wrap an existing tree. The shorter inflate and bind
 * overloads add DataBindingUtil's default component and forward to the longer ones. inflate calls
 * ViewDataBinding.inflateInternal with this layout's id, and bind calls ViewDataBinding.bind with
 * it. The result is cast to this type, and the field itself is set through the protected
 * constructor by FragmentMedalListBindingImpl.
 */
package com.ixnetor.medal.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.medal.mvp.R;

/**
 * Abstract, so the one public field is the whole surface that callers use.
 */
public abstract class FragmentMedalListBinding extends ViewDataBinding {
    /**
     * In FragmentMedalListBindingImpl this comes from slot 0, meaning the RecyclerView is the
     * layout's root view itself.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The Impl passes 0 for _localFieldCount because no fields are observed.
     */
    protected FragmentMedalListBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot only has an effect when root is non-null, following LayoutInflater's rules for
     * parent and attachment.
     */
    @NonNull
    public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // Uses R.layout.fragment_medal_list so the tree and this type match. The ViewDataBinding
        // result is cast down.
        return (FragmentMedalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached: it reaches inflateInternal with a null parent and false.
     */
    @NonNull
    public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentMedalListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (FragmentMedalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medal_list, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_medal_list, using the default component, instead
     * of inflating again.
     */
    public static FragmentMedalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     *
     * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
     */
    @Deprecated
    public static FragmentMedalListBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        return (FragmentMedalListBinding) bind(bindingComponent, view, R.layout.fragment_medal_list);
    }
}
