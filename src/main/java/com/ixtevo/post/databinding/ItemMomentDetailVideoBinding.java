/*
 * Declares the binding for a video moment-detail item. It exposes five final view and include
 * references and two bindable variables, the contract view and the RespMomentDetail. Static
 * inflate overloads create the binding for item_moment_detail_video, and those without a component
 * use DataBindingUtil's default; bind attaches to views already inflated from that layout.
 * Subclasses implement the two setters, and the getters return the last value set, or null before
 * that.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.post.R;
import com.ixtevo.post.widget.MomentVideoItemPlayView;

public abstract class ItemMomentDetailVideoBinding extends ViewDataBinding {
    /**
     * Include bindings are typed to their own layouts, so callers set their variables through them
     * rather than through plain views.
     */
    @NonNull
    public final LayoutItemMomentDetailBottomBinding bottomView;
    @NonNull
    public final LayoutMomentDetailNicknameBinding includeTop;
    @NonNull
    public final RecyclerView ivTagRecyclerview;
    @NonNull
    public final TextView title;
    @NonNull
    public final MomentVideoItemPlayView viewTextureViewRoot;
    @Bindable
    protected com.ixtevo.post.contract.MomentDetailContract.View mMomentDetailView;
    @Bindable
    protected com.ixtevo.entity.moments.RespMomentDetail mRespDetail;

    /**
     * Each final reference is assigned once here from the views the subclass maps.
     */
    protected ItemMomentDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutItemMomentDetailBottomBinding bottomView, LayoutMomentDetailNicknameBinding includeTop, RecyclerView ivTagRecyclerview, TextView title, MomentVideoItemPlayView viewTextureViewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.includeTop = includeTop;
        this.ivTagRecyclerview = ivTagRecyclerview;
        this.title = title;
        this.viewTextureViewRoot = viewTextureViewRoot;
    }

    @NonNull
    public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMomentDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view itself.
        return (ItemMomentDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_video, null, false, component);
    }

    public static ItemMomentDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from this layout instead of inflating new ones.
        return (ItemMomentDetailVideoBinding) bind(component, view, R.layout.item_moment_detail_video);
    }

    public com.ixtevo.post.contract.MomentDetailContract.View getMomentDetailView() {
        return mMomentDetailView;
    }

    /**
     * Abstract so the subclass owns the dirty flag and rebind request for this variable.
     */
    public abstract void setMomentDetailView(@Nullable com.ixtevo.post.contract.MomentDetailContract.View momentDetailView);

    public com.ixtevo.entity.moments.RespMomentDetail getRespDetail() {
        return mRespDetail;
    }

    public abstract void setRespDetail(@Nullable com.ixtevo.entity.moments.RespMomentDetail respDetail);
}
