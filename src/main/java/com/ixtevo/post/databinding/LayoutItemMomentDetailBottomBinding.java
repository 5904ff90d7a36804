/*
 * Declares the binding for layout_item_moment_detail_bottom. It keeps final references to six
 * views from that layout and two bindable variables, a moment detail response and a moment-detail
 * view target, whose setters a subclass must supply. The static inflate and bind methods all
 * resolve to inflateInternal or the superclass bind with this layout's resource id. When no
 * binding component is given, they use the default one.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutItemMomentDetailBottomBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.ixtevo.post.widget.LikeUserRecyclerView recyclerViewLikeUser;
    @NonNull
    public final android.widget.TextView tvForward;
    @NonNull
    public final android.widget.TextView tvReply;
    @NonNull
    public final android.widget.TextView tvUnlock;
    @NonNull
    public final com.ixtevo.post.widget.LikeDewView viewLikeMoment;
    /**
     * The getters return these fields as last assigned; they are null until a value is set.
     */
    @Bindable
    protected com.ixtevo.entity.moments.RespMomentDetail mRespDetail;
    @Bindable
    protected com.ixtevo.post.contract.MomentDetailContract.View mMomentDetailView;

    /**
     * The views arrive already located by the caller, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected LayoutItemMomentDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View line, com.ixtevo.post.widget.LikeUserRecyclerView recyclerViewLikeUser, android.widget.TextView tvForward, android.widget.TextView tvReply, android.widget.TextView tvUnlock, com.ixtevo.post.widget.LikeDewView viewLikeMoment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.recyclerViewLikeUser = recyclerViewLikeUser;
        this.tvForward = tvForward;
        this.tvReply = tvReply;
        this.tvUnlock = tvUnlock;
        this.viewLikeMoment = viewLikeMoment;
    }
    /**
     * Declared abstract so the concrete binding decides how a new value is stored and applied to
     * the views.
     */
    public abstract void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail respDetail);
    @Nullable
    public com.ixtevo.entity.moments.RespMomentDetail getRespDetail() {
        return mRespDetail;
    }
    public abstract void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View momentDetailView);
    @Nullable
    public com.ixtevo.post.contract.MomentDetailContract.View getMomentDetailView() {
        return mMomentDetailView;
    }
    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root.
     */
    @NonNull
    public static LayoutItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemMomentDetailBottomBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.layout_item_moment_detail_bottom, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static LayoutItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemMomentDetailBottomBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.layout_item_moment_detail_bottom, null, false, component);
    }
    /**
     * The view must be the root of this layout; the result of the superclass bind is cast to this
     * type.
     */
    @NonNull
    public static LayoutItemMomentDetailBottomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutItemMomentDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutItemMomentDetailBottomBinding)bind(component, view, com.ixtevo.post.R.layout.layout_item_moment_detail_bottom);
    }
}
