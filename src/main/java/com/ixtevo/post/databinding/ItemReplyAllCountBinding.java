/*
 * Declares the bound views (line1, text) and variables (parentComment, momentDetailView) of the
 * reply-count item layout, with getters for the variables and abstract setters that the subclass
 * implements. Every inflate and bind overload resolves to layout item_reply_all_count and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.ixtevo.entity.moments.Comment;
import com.ixtevo.post.contract.MomentDetailContract;

public abstract class ItemReplyAllCountBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @NonNull
    public final TextView text;

    /**
     * Supplies the reply count shown in text and is handed back to clickComment by the
     * implementation when the item is clicked.
     */
    @Bindable
    protected Comment mParentComment;
    /**
     * Receives the clickComment call; while it is null, clicks are dropped.
     */
    @Bindable
    protected MomentDetailContract.View mMomentDetailView;

    /**
     * _localFieldCount goes to the superclass; line1 and text are the views found in their binding
     * slots.
     */
    protected ItemReplyAllCountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line1
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.text = text;
    }
    public abstract void setParentComment(@Nullable Comment ParentComment);
    @Nullable
    public Comment getParentComment() {
        return mParentComment;
    }
    public abstract void setMomentDetailView(@Nullable MomentDetailContract.View MomentDetailView);
    @Nullable
    public MomentDetailContract.View getMomentDetailView() {
        return mMomentDetailView;
    }
    @NonNull
    public static ItemReplyAllCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up here so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyAllCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemReplyAllCountBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_reply_all_count, root, attachToRoot, component);
    }
    @NonNull
    public static ItemReplyAllCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyAllCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the root view itself.
        return ViewDataBinding.<ItemReplyAllCountBinding>inflateInternal(inflater, com.ixtevo.post.R.layout.item_reply_all_count, null, false, component);
    }
    @NonNull
    public static ItemReplyAllCountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemReplyAllCountBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (ItemReplyAllCountBinding)bind(component, view, com.ixtevo.post.R.layout.item_reply_all_count);
    }
}
