/*
 * Declares the binding for the dialog_moment_detail_more layout, exposing its cancel and operation
 * TextViews as fields plus a bindable MomentDetailMoreDialog variable whose setter a subclass must
 * supply. Every inflate and bind overload ends in inflateInternal or bind with that layout id, and
 * the shorter forms pass DataBindingUtil's default component.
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

import com.ixtevo.post.R;
import com.ixtevo.post.dialog.MomentDetailMoreDialog;

public abstract class DialogMomentDetailMoreBinding extends ViewDataBinding {

    // bindings
    @Bindable
    protected MomentDetailMoreDialog mDialog;

    /**
     * Assigned once in the constructor from the views mapped out of the layout, and non-null for
     * the binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvOp;
    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the two views arrive
     * already resolved from the mapped bindings.
     */
    protected DialogMomentDetailMoreBinding(Object _bindingComponent, View _root
            , int _localFieldCount, android.widget.TextView tvCancel, android.widget.TextView tvOp
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOp = tvOp;
    }

    /**
     * Returns the last value given to setDialog, or null before one is set.
     */
    @Nullable
    public MomentDetailMoreDialog getDialog() {
      return mDialog;
    }
    public abstract void setDialog(@Nullable MomentDetailMoreDialog Dialog);
    /**
     * With attachToRoot true the new view is added to viewGroup; when false, viewGroup still
     * supplies the root's layout params.
     */
    @NonNull
    public static DialogMomentDetailMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMomentDetailMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object bindingComponent) {
        return (DialogMomentDetailMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_moment_detail_more, viewGroup, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMomentDetailMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMomentDetailMoreBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return (DialogMomentDetailMoreBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_moment_detail_more, null, false, bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    @NonNull
    public static DialogMomentDetailMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMomentDetailMoreBinding bind(@NonNull View view, Object bindingComponent) {
        return (DialogMomentDetailMoreBinding)bind(bindingComponent, view, R.layout.dialog_moment_detail_more);
    }
}
