/*
 * Declares the abstract binding for the moment detail nickname header. It holds five views as
 * public final fields, the two bindable variables respDetail and momentDetailView, and static
 * inflate and bind factories that all resolve to the layout layout_moment_detail_nickname.
 * LayoutMomentDetailNicknameBindingImpl implements the two setters so that setting a variable
 * schedules a binding pass. The overloads that take no component use DataBindingUtil's default
 * component.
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

import com.ixtevo.post.R;

public abstract class LayoutMomentDetailNicknameBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView fivAvatar;

    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView richLevel;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvTime;
    /**
     * Protected so the subclass can write it in its setter and read it while binding and on
     * clicks; the getters below only return the stored reference.
     */
    @Bindable
    protected com.ixtevo.entity.moments.RespMomentDetail mRespDetail;

    @Bindable
    protected com.ixtevo.post.contract.MomentDetailContract.View mMomentDetailView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     * Views are stored as given, so the caller decides which mapped view fills each field.
     */
    protected LayoutMomentDetailNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtevo.image.widget.FrescoImageView fivAvatar,
        com.ixtevo.image.widget.FrescoImageView richLevel, TextView title, TextView tvNickname,
         TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivAvatar = fivAvatar;
        this.richLevel = richLevel;
        this.title = title;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
    }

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

    @NonNull
    public static LayoutMomentDetailNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMomentDetailNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the layout resolves to a binding of this type.
        return (LayoutMomentDetailNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_detail_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMomentDetailNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMomentDetailNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMomentDetailNicknameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_detail_nickname, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view instead of inflating one; the view must come from this layout
     * for the cast to hold.
     */
    public static LayoutMomentDetailNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMomentDetailNicknameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMomentDetailNicknameBinding)bind(bindingComponent, view, R.layout.layout_moment_detail_nickname);
    }
}
