/*
 * Declares the binding contract for the first start-ticket-live dialog layout: five views exposed
 * to callers and three bindable variables, namely the dialog, a ready response and the helper.
 * These are stored in protected fields by abstract setters that a concrete binding implements. The
 * static inflate and bind methods tie every instance to the dialog_start_ticket_live_1 layout
 * resource and return it typed as this class.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class DialogStartTicketLive1Binding extends ViewDataBinding {
 /**
  * References to the layout's views, assigned once in the constructor and never reassigned.
  */
 @NonNull    public final com.ixtevo.lib.ui.widget.FireflyButton cancel;
 @NonNull    public final com.ixtevo.lib.ui.widget.FireflyButton confirm;
 @NonNull    public final android.view.View line;
 @NonNull    public final android.widget.LinearLayout llContent;
 @NonNull    public final android.widget.TextView title;
    @Bindable
    protected com.ixtevo.ticket.live.StartTicketLive1Dialog mDialog;
    /**
     * Holds the ready response last passed to setReadyBean; the getter returns null until one is
     * set.
     */
    @Bindable
    protected com.ixtevo.entity.ticket.RespLiveReady mReadyBean;
    @Bindable
    protected com.ixtevo.ticket.live.helper.TicketLiveHelper mHelper;

    protected DialogStartTicketLive1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.lib.ui.widget.FireflyButton cancel, com.ixtevo.lib.ui.widget.FireflyButton confirm
        , android.view.View line, android.widget.LinearLayout llContent
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.line = line;
        this.llContent = llContent;
        this.title = title;
    }
    public abstract void setDialog(@Nullable com.ixtevo.ticket.live.StartTicketLive1Dialog Dialog);
    @Nullable
    public com.ixtevo.ticket.live.StartTicketLive1Dialog getDialog() {
        return mDialog;
    }
    /**
     * Abstract, so how a new ready response marks views for rebinding is left to the implementing
     * binding.
     */
    public abstract void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean);
    @Nullable
    public com.ixtevo.entity.ticket.RespLiveReady getReadyBean() {
        return mReadyBean;
    }
    public abstract void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper);
    @Nullable
    public com.ixtevo.ticket.live.helper.TicketLiveHelper getHelper() {
        return mHelper;
    }
    @NonNull
    public static DialogStartTicketLive1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStartTicketLive1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding together, with the given component used for
        // binding adapters.
        return ViewDataBinding.<DialogStartTicketLive1Binding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_1, root, attachToRoot, component);
    }
    @NonNull
    public static DialogStartTicketLive1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStartTicketLive1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching; the caller adds the root view where
        // needed.
        return ViewDataBinding.<DialogStartTicketLive1Binding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_1, null, false, component);
    }
    @NonNull
    public static DialogStartTicketLive1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogStartTicketLive1Binding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an existing view of this layout by its layout id and casts it to
        // this type.
        return (DialogStartTicketLive1Binding)bind(component, view, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_1);
    }
}
