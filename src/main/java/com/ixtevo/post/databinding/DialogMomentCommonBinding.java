/*
 * Declares the data-binding contract for the dialog_moment_common layout: four views exposed as
 * final fields and two bindable variables, a CommonViewModel and a NewICommonController, whose
 * setters a subclass implements. Both getters return the stored value and are marked as possibly
 * null. Every inflate and bind factory ends in inflateInternal or bind with
 * R.layout.dialog_moment_common, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.ixtevo.post.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.ixtevo.post.R;
import com.ixtevo.post.helper.NewICommonController;
import com.ixtevo.post.viewmodel.CommonViewModel;

public abstract class DialogMomentCommonBinding  extends androidx.databinding.ViewDataBinding {
    /**
     * Both variables start as null and are assigned only by the subclass setters, whose parameters
     * are annotated to accept null.
     */
    @Bindable
    protected CommonViewModel mViewmodel;
    @Bindable
    protected NewICommonController mContorller;
    public final com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout crCommentDetail;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;
    public final com.ixnetor.common.ui.widget.YZTitleBar yzTitleBar;
    /**
     * The four views are set once at construction and are final, so they belong to one inflated
     * hierarchy for the life of the binding.
     */
    protected DialogMomentCommonBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.common.keyboard.KeyboardSwitchSlideDownConstraintLayout crCommentDetail
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout
        , com.ixnetor.common.ui.widget.YZTitleBar yzTitleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crCommentDetail = crCommentDetail;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.yzTitleBar = yzTitleBar;
    }
    public abstract void setViewmodel(@Nullable com.ixtevo.post.viewmodel.CommonViewModel viewmodel);
    @Nullable
    public com.ixtevo.post.viewmodel.CommonViewModel getViewmodel() {
        return mViewmodel;
    }
    public abstract void setContorller(@Nullable com.ixtevo.post.helper.NewICommonController contorller);
    @Nullable
    public com.ixtevo.post.helper.NewICommonController getContorller() {
        return mContorller;
    }
    @NonNull
    public static DialogMomentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMomentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout under root and returns the binding registered for
        // it, which the cast narrows to this type.
        return (DialogMomentCommonBinding)androidx.databinding.ViewDataBinding.<DialogMomentCommonBinding>inflateInternal(inflater, R.layout.dialog_moment_common, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMomentCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMomentCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent and attachToRoot false, the returned root is detached.
        return (DialogMomentCommonBinding)androidx.databinding.ViewDataBinding.<DialogMomentCommonBinding>inflateInternal(inflater, R.layout.dialog_moment_common, null, false, component);
    }
    public static DialogMomentCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMomentCommonBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an existing view tree for the same layout id instead of inflating a new one.
        return (DialogMomentCommonBinding)bind(component, view, R.layout.dialog_moment_common);
    }
}
