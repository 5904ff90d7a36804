/*
 * Declares the binding for a sub-comment item. It exposes the avatar image view and the included
 * common comment binding, and keeps five bindable variables that a subclass applies to the views.
 * Static inflate and bind methods create the binding for item_moment_detail_sub_comments, and the
 * overloads without a component use DataBindingUtil's default component. Getters return the last
 * value given to the matching setter, or null before any setter call.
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

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;

public abstract class ItemMomentDetailSubCommentsBinding extends ViewDataBinding {
    /**
     * Final references passed in by the constructor; they stay fixed for the life of the binding.
     */
    @NonNull
    public final FrescoImageView fivAvatar;
    @NonNull
    public final LayoutCommentCommonBinding viewCommentCommon;
    @Bindable
    protected Comment mComment;
    @Bindable
    protected Integer mContentMaxLine;
    @Bindable
    protected Comment mParentComment;
    @Bindable
    protected Boolean mIsCommentDetailView;
    @Bindable
    protected MomentDetailContract.View mMomentDetailView;

    /**
     * _localFieldCount is the number of observed child fields the subclass reserves.
     */
    protected ItemMomentDetailSubCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrescoImageView fivAvatar, LayoutCommentCommonBinding viewCommentCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fivAvatar = fivAvatar;
        this.viewCommentCommon = viewCommentCommon;
    }

    /**
     * Uses the default component; when attachToRoot is true the new tree is added to root.
     */
    public static ItemMomentDetailSubCommentsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailSubCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this type, the binding declared for this layout.
        return (ItemMomentDetailSubCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_sub_comments, root, attachToRoot, component);
    }

    public static ItemMomentDetailSubCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentDetailSubCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view itself.
        return (ItemMomentDetailSubCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_moment_detail_sub_comments, null, false, component);
    }

    public static ItemMomentDetailSubCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentDetailSubCommentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views already inflated from this layout instead of inflating new ones.
        return (ItemMomentDetailSubCommentsBinding) bind(component, view, R.layout.item_moment_detail_sub_comments);
    }

    public Comment getComment() {
        return mComment;
    }

    /**
     * Setters are abstract so the subclass owns the flag and rebind logic.
     */
    public abstract void setComment(@Nullable Comment comment);

    public Integer getContentMaxLine() {
        return mContentMaxLine;
    }

    public abstract void setContentMaxLine(@Nullable Integer contentMaxLine);

    public Comment getParentComment() {
        return mParentComment;
    }

    public abstract void setParentComment(@Nullable Comment parentComment);

    public Boolean getIsCommentDetailView() {
        return mIsCommentDetailView;
    }

    public abstract void setIsCommentDetailView(@Nullable Boolean isCommentDetailView);

    public MomentDetailContract.View getMomentDetailView() {
        return mMomentDetailView;
    }

    public abstract void setMomentDetailView(@Nullable MomentDetailContract.View momentDetailView);
}
