/*
 * Exposes the views of fragment_yinghuo_rank_base_layout as public final fields: emptyTips (a
 * DefualtLayoutHalfView), a RecyclerView list and a TwinklingRefreshLayout. The static inflate
 * overloads build the layout from a LayoutInflater, under a parent or on their own. The bind
 * overloads wrap a view that already holds this layout. Every overload without a component
 * argument delegates with DataBindingUtil's default component.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.ui.widget.DefualtLayoutHalfView;

public abstract class FragmentYinghuoRankBaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final DefualtLayoutHalfView emptyTips;
    @NonNull
    public final RecyclerView rcvList;
    @NonNull
    public final TwinklingRefreshLayout tkRefresh;

    /**
     * The subclass hands in views already found and cast from the inflated tree; the fields keep
     * them for the binding's lifetime.
     */
    protected FragmentYinghuoRankBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, DefualtLayoutHalfView emptyTips, RecyclerView rcvList, TwinklingRefreshLayout tkRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTips = emptyTips;
        this.rcvList = rcvList;
        this.tkRefresh = tkRefresh;
    }

    @NonNull
    public static FragmentYinghuoRankBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYinghuoRankBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_yinghuo_rank_base_layout. If attachToRoot is true, the result is added
        // to root; if false, it is not added.
        return ViewDataBinding.<FragmentYinghuoRankBaseLayoutBinding>inflateInternal(inflater, R.layout.fragment_yinghuo_rank_base_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYinghuoRankBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYinghuoRankBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the binding's root view wherever it is needed.
        return ViewDataBinding.<FragmentYinghuoRankBaseLayoutBinding>inflateInternal(inflater, R.layout.fragment_yinghuo_rank_base_layout, null, false, component);
    }
    public static FragmentYinghuoRankBaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYinghuoRankBaseLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view holding fragment_yinghuo_rank_base_layout, the layout id
        // passed to bind.
        return (FragmentYinghuoRankBaseLayoutBinding)bind(component, view, R.layout.fragment_yinghuo_rank_base_layout);
    }
}
