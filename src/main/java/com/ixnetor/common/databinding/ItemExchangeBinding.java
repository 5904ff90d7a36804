/*
 * Declares the binding for the item_exchange row layout. It holds a DewItemExchangedPopupView
 * presenter, a Data bean and an int position as bindable variables whose setters a subclass
 * implements. The inflate and bind overloads all go through ViewDataBinding with that layout id,
 * using DataBindingUtil's default component when none is passed.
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
import com.ixnetor.common.entity.exchange.Data;
import com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView;

public abstract class ItemExchangeBinding extends ViewDataBinding {
    @Bindable
    protected DewItemExchangedPopupView mView;
    @Bindable
    protected Data mBean;
    /**
     * A primitive int, so it reads 0 until setPosition is called.
     */
    @Bindable
    protected int mPosition;
    protected ItemExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable DewItemExchangedPopupView view);
    @Nullable
    public DewItemExchangedPopupView getView() {
        return mView;
    }
    public abstract void setBean(@Nullable Data bean);
    @Nullable
    public Data getBean() {
        return mBean;
    }
    /**
     * Takes a primitive, so the position can never be null in the binding.
     */
    public abstract void setPosition(int position);
    public int getPosition() {
        return mPosition;
    }

    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot act as in LayoutInflater.inflate; with attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, root, attachToRoot, component);
    }
    @NonNull
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row root gets no container layout params.
        return ViewDataBinding.<ItemExchangeBinding>inflateInternal(inflater, R.layout.item_exchange, null, false, component);
    }
    public static ItemExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_exchange, since the lookup uses that
        // layout id.
        return (ItemExchangeBinding)bind(component, view, R.layout.item_exchange);
    }
}
