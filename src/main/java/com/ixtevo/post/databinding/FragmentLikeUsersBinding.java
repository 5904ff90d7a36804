/*
 * Declares the binding for the fragment_like_users layout, exposing its recycler list, refresh
 * layout and title bar as fields plus a bindable MomentLikeUsersContract.View variable whose
 * setter a subclass must supply. All inflate and bind overloads resolve to inflateInternal or bind
 * with that layout id, and the shorter ones supply DataBindingUtil's default component.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentLikeUsersContract;

public abstract class FragmentLikeUsersBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected MomentLikeUsersContract.View mLikeUserView;

    /**
     * The three view fields are set once in the constructor and stay non-null for the binding's
     * lifetime.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView likeUsersRecycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final com.ixnetor.common.ui.widget.YZTitleBar titlebar;
    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the views are passed
     * in already resolved from the mapped layout.
     */
    protected FragmentLikeUsersBinding(Object _bindingComponent, View _root
            , int _localFieldCount, androidx.recyclerview.widget.RecyclerView likeUsersRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
            , com.ixnetor.common.ui.widget.YZTitleBar titlebar
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeUsersRecycler = likeUsersRecycler;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titlebar = titlebar;
    }

    /**
     * Returns the last value handed to setLikeUserView, or null before any is set.
     */
    @Nullable
    public MomentLikeUsersContract.View getLikeUserView() {
      return mLikeUserView;
    }
    public abstract void setLikeUserView(@Nullable MomentLikeUsersContract.View LikeUserView);
    /**
     * With attachToRoot true the view is added to viewGroup; otherwise viewGroup only lends layout
     * params.
     */
    @NonNull
    public static FragmentLikeUsersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the non-deprecated forms delegate here with the default
     * one.
     */
    @NonNull
    @Deprecated
    public static FragmentLikeUsersBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (FragmentLikeUsersBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_like_users, viewGroup, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLikeUsersBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLikeUsersBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates without a parent container, so the root receives no layout params from one.
        return (FragmentLikeUsersBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_like_users, null, false, bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated rather than creating a new one.
     */
    @NonNull
    public static FragmentLikeUsersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLikeUsersBinding bind(@NonNull View view, Object bindingComponent) {
        return (FragmentLikeUsersBinding)bind(bindingComponent, view, R.layout.fragment_like_users);
    }
}
