/*
 * Declares the views and the three bindable variables (dialog, readyBean and helper) of the
 * success-step dialog layout, along with static inflate and bind entry points that all target
 * dialog_start_ticket_live_3_success. The setters are abstract, and each getter returns the last
 * stored value, which is null until its setter runs. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.StartTicketLive3SuccessDialog;

public abstract class DialogStartTicketLive3SuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ixtevo.lib.ui.widget.FireflyButton confirm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.TextView tips;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected StartTicketLive3SuccessDialog mDialog;
    @Bindable
    protected com.ixtevo.entity.ticket.RespLiveReady mReadyBean;
    @Bindable
    protected com.ixtevo.ticket.live.helper.TicketLiveHelper mHelper;


    // setter stub
    public abstract void setDialog(@Nullable StartTicketLive3SuccessDialog Dialog);
    public abstract void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean);
    /**
     * Each abstract setter receives a value that may be null.
     */
    public abstract void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper);

    // getter stub
    @Nullable
    public StartTicketLive3SuccessDialog getDialog() {
        return mDialog;
    }
    @Nullable
    public com.ixtevo.entity.ticket.RespLiveReady getReadyBean() {
        return mReadyBean;
    }
    @Nullable
    public com.ixtevo.ticket.live.helper.TicketLiveHelper getHelper() {
        return mHelper;
    }



    /**
     * This constructor is protected to prevent its use, please use one of the bind methods instead.
     */
    protected DialogStartTicketLive3SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.lib.ui.widget.FireflyButton confirm
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout llContainer
        , android.widget.TextView tips
        , android.widget.TextView title
        ) {
        // The view fields are final, so this is the only place they are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.container = container;
        this.llContainer = llContainer;
        this.tips = tips;
        this.title = title;
    }

    @NonNull
    public static DialogStartTicketLive3SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive3SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<DialogStartTicketLive3SuccessBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_3_success, null, false, component);
    }

    @NonNull
    public static DialogStartTicketLive3SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component and keeps root and attachToRoot.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive3SuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root.
        return ViewDataBinding.<DialogStartTicketLive3SuccessBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_3_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStartTicketLive3SuccessBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive3SuccessBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to an existing view; the cast holds only for a view inflated from this layout.
        return (DialogStartTicketLive3SuccessBinding)bind(component, view, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_3_success);
    }
}
