/*
 * Declares the typed view_startlive_choose binding: two views, startLive and startShare, and one
 * bindable variable holding the StartLiveChooseView that handles their clicks, with setView left
 * to the subclass. The inflate and bind factories build it from a LayoutInflater or from an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * through to the deprecated ones, which do the work.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view_startlive_choose, the choice between starting a live and posting a share.
 */
public abstract class ViewStartliveChooseBinding extends ViewDataBinding {
    /**
     * Both click targets are plain Views, found by id and set once by the constructor.
     */
    @NonNull
    public final android.view.View startLive;

    @NonNull
    public final android.view.View startShare;

    /**
     * Null until setView is called; the getter returns the last value set.
     */
    @Bindable
    protected com.ixtevo.main.homepage.widget.StartLiveChooseView mView;

    @Nullable
    public com.ixtevo.main.homepage.widget.StartLiveChooseView getView() {
        return mView;
    }

    /**
     * The views arrive in the subclass's bindings-array order, startLive before startShare.
     */
    protected ViewStartliveChooseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.view.View startLive
            , @NonNull android.view.View startShare) {
        super(bindingComponent, root, localFieldCount);
        this.startLive = startLive;
        this.startShare = startShare;
    }

    public abstract void setView(@Nullable com.ixtevo.main.homepage.widget.StartLiveChooseView view);

    @NonNull
    public static ViewStartliveChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStartliveChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false keeps the tree detached, while root still gives its layout
        // parameters.
        return (ViewStartliveChooseBinding)androidx.databinding.ViewDataBinding.<ViewStartliveChooseBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_startlive_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStartliveChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStartliveChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent at all, so the root's layout_ attributes are not applied.
        return (ViewStartliveChooseBinding)androidx.databinding.ViewDataBinding.<ViewStartliveChooseBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_startlive_choose, null, false, bindingComponent);
    }
    @NonNull
    public static ViewStartliveChooseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewStartliveChooseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base bind result, which is chosen by the layout id, to this type.
        return (ViewStartliveChooseBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.view_startlive_choose);
    }
}
