/*
 * Declares the data-binding contract for the comment_name_content layout. It exposes three views
 * as final fields and holds three bindable variables; a subclass must implement their setters, and
 * the getters simply return the stored values. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.comment_name_content. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.post.R;
import com.ixtevo.post.contract.MomentDetailContract;

public abstract class CommentNameContentBinding  extends androidx.databinding.ViewDataBinding {
    /**
     * The bindable variables start as null and are assigned only by the subclass setters, so each
     * getter below returns null until its setter has run.
     */
    @Bindable
    protected MomentDetailContract.View mMomentDetailView;
    @Bindable
    protected Comment mComment;
    @Bindable
    protected Integer mContentMaxLine;
    public final com.ixtevo.image.widget.FrescoImageView richLevel;
    public final com.ixtevo.span.widget.Html2TextView tvContent;
    public final android.widget.TextView tvNickname;
    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
     * fields it tracks; the subclass passes 0.
     */
    protected CommentNameContentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.ixtevo.image.widget.FrescoImageView richLevel
        , com.ixtevo.span.widget.Html2TextView tvContent
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.richLevel = richLevel;
        this.tvContent = tvContent;
        this.tvNickname = tvNickname;
    }
    public abstract void setMomentDetailView(com.ixtevo.post.contract.MomentDetailContract.View MomentDetailView);
    public com.ixtevo.post.contract.MomentDetailContract.View getMomentDetailView() {
        return mMomentDetailView;
    }
    public abstract void setComment(com.ixtevo.entity.moments.Comment Comment);
    public com.ixtevo.entity.moments.Comment getComment() {
        return mComment;
    }
    public abstract void setContentMaxLine(java.lang.Integer ContentMaxLine);
    public java.lang.Integer getContentMaxLine() {
        return mContentMaxLine;
    }
    @NonNull
    public static CommentNameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentNameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates R.layout.comment_name_content under root and returns the
        // binding that data binding associates with that layout, which the cast narrows to this
        // type.
        return (CommentNameContentBinding)androidx.databinding.ViewDataBinding.<CommentNameContentBinding>inflateInternal(inflater, R.layout.comment_name_content, root, attachToRoot, component);
    }
    @NonNull
    public static CommentNameContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommentNameContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // This overload passes a null parent and attachToRoot false, so the returned root view is
        // detached and gets no layout parameters from a parent.
        return (CommentNameContentBinding)androidx.databinding.ViewDataBinding.<CommentNameContentBinding>inflateInternal(inflater, R.layout.comment_name_content, null, false, component);
    }
    public static CommentNameContentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentNameContentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, and resolves the
        // binding through the same layout id.
        return (CommentNameContentBinding)bind(component, view, R.layout.comment_name_content);
    }
}
