/*
 * Declares the data-binding contract for the dialog_at_search layout: eleven views exposed as
 * final fields plus one bindable dialog variable, whose setter a subclass must supply. Every
 * static inflate and bind factory resolves through R.layout.dialog_at_search. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take an
 * explicit component. Callers obtain a binding through these factories and then pass the dialog in
 * with setDialog.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.post.R;
import com.ixtevo.post.dialog.AtSearchDialog;

public abstract class DialogAtSearchBinding  extends androidx.databinding.ViewDataBinding {
    /**
     * Holds whatever setDialog last stored; getDialog returns it unchanged, and it is null before
     * the first call.
     */
    @Bindable
    protected AtSearchDialog mDialog;
    public final android.view.View atBg;
    public final com.ixtevo.test.testdatabinding.SlideDownExitConstraintLayout atRootLayout;
    public final android.view.View atSearchBg;
    public final com.ixnetor.common.ui.widget.YzTextView atSearchCancel;
    public final com.ixtevo.image.YzImageView atSearchIcon;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView atSearchResult;
    public final com.ixnetor.common.helper.SearchEditText atSearchText;
    public final android.widget.LinearLayout llSearchFriendHint;
    public final com.ixnetor.common.ui.widget.HFRecyclerView recycleIntimacy;
    public final com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshIntimacy;
    public final com.ixnetor.common.ui.widget.YzTextView yztvAddFriendHint;
    /**
     * The constructor only stores the views it receives; the subclass decides which mapped slot
     * becomes which field.
     */
    protected DialogAtSearchBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View atBg
        , com.ixtevo.test.testdatabinding.SlideDownExitConstraintLayout atRootLayout
        , android.view.View atSearchBg
        , com.ixnetor.common.ui.widget.YzTextView atSearchCancel
        , com.ixtevo.image.YzImageView atSearchIcon
        , com.handmark.pulltorefresh.library.PullToRefreshListView atSearchResult
        , com.ixnetor.common.helper.SearchEditText atSearchText
        , android.widget.LinearLayout llSearchFriendHint
        , com.ixnetor.common.ui.widget.HFRecyclerView recycleIntimacy
        , com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout refreshIntimacy
        , com.ixnetor.common.ui.widget.YzTextView yztvAddFriendHint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atBg = atBg;
        this.atRootLayout = atRootLayout;
        this.atSearchBg = atSearchBg;
        this.atSearchCancel = atSearchCancel;
        this.atSearchIcon = atSearchIcon;
        this.atSearchResult = atSearchResult;
        this.atSearchText = atSearchText;
        this.llSearchFriendHint = llSearchFriendHint;
        this.recycleIntimacy = recycleIntimacy;
        this.refreshIntimacy = refreshIntimacy;
        this.yztvAddFriendHint = yztvAddFriendHint;
    }
    public abstract void setDialog(com.ixtevo.post.dialog.AtSearchDialog Dialog);
    public com.ixtevo.post.dialog.AtSearchDialog getDialog() {
        return mDialog;
    }
    /**
     * The view is attached to root only when attachToRoot is true; otherwise a non-null root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflation and binding both use R.layout.dialog_at_search as the key, and the cast
        // narrows the binding registered for that layout to this type.
        return (DialogAtSearchBinding)androidx.databinding.ViewDataBinding.<DialogAtSearchBinding>inflateInternal(inflater, R.layout.dialog_at_search, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAtSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent, so the root view is returned detached.
        return (DialogAtSearchBinding)androidx.databinding.ViewDataBinding.<DialogAtSearchBinding>inflateInternal(inflater, R.layout.dialog_at_search, null, false, component);
    }
    public static DialogAtSearchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAtSearchBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Wraps an existing view tree rather than inflating; the view should be the root of a
        // dialog_at_search layout.
        return (DialogAtSearchBinding)bind(component, view, R.layout.dialog_at_search);
    }
}
