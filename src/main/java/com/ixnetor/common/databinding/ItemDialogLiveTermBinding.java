/*
 * Declares the binding for the item_dialog_live_term layout. It exposes the select image and the
 * tvTitle text view, and holds three bindable variables (isSelect, dialog, text) whose setters a
 * subclass implements. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with that layout id, using DataBindingUtil's default component when none is passed.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.dialog.LiveTermDialog;

public abstract class ItemDialogLiveTermBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtevo.image.YzImageView select;
    @NonNull
    public final com.ixtevo.span.widget.Html2TextView tvTitle;
    @Bindable
    protected Boolean mIsSelect;
    @Bindable
    protected LiveTermDialog mDialog;
    @Bindable
    protected String mText;
    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * binding tracks; the implementing subclass passes 0.
     */
    protected ItemDialogLiveTermBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixtevo.image.YzImageView select, com.ixtevo.span.widget.Html2TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.select = select;
        this.tvTitle = tvTitle;
    }
    public abstract void setIsSelect(@Nullable Boolean isSelect);
    @Nullable
    public Boolean getIsSelect() {
        return mIsSelect;
    }
    public abstract void setDialog(@Nullable LiveTermDialog dialog);
    @Nullable
    public LiveTermDialog getDialog() {
        return mDialog;
    }
    public abstract void setText(@Nullable String text);
    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialogLiveTermBinding>inflateInternal(inflater, R.layout.item_dialog_live_term, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDialogLiveTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent passed, the inflated root gets no layout params from a container.
        return ViewDataBinding.<ItemDialogLiveTermBinding>inflateInternal(inflater, R.layout.item_dialog_live_term, null, false, component);
    }
    public static ItemDialogLiveTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDialogLiveTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_dialog_live_term, since the
        // lookup is keyed by that layout id.
        return (ItemDialogLiveTermBinding)bind(component, view, R.layout.item_dialog_live_term);
    }
}
