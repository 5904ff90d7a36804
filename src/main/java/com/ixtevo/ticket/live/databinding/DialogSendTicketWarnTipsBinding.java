/*
 * Declares the binding contract for the send-ticket warning tips layout: the five views callers
 * reach directly, the dialog and helper variables, and static factories that inflate or bind that
 * one layout resource. The setters are abstract, so the concrete binding decides how a new
 * variable marks views dirty. DialogSendTicketWarnTipsBindingImpl in this document does this with
 * dirty bits. Callers obtain an instance only through inflate or bind, then set the variables.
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
public abstract class DialogSendTicketWarnTipsBinding extends ViewDataBinding {
 /**
  * View references are fixed at construction from the mapped layout and never change for the life
  * of the binding.
  */
 @NonNull    public final com.ixtevo.lib.ui.widget.FireflyButton cancel;
 @NonNull    public final com.ixtevo.lib.ui.widget.FireflyButton confirm;
 @NonNull    public final androidx.constraintlayout.widget.ConstraintLayout container;
 @NonNull    public final android.widget.TextView llContainer;
 @NonNull    public final android.widget.TextView titleTips;
    /**
     * Stored by the concrete setDialog; the getter simply returns the last value set, or null
     * before any set.
     */
    @Bindable
    protected com.ixtevo.ticket.live.SendTicketWarnTipsDialog mDialog;
    @Bindable
    protected com.ixtevo.ticket.live.helper.TicketLiveHelper mHelper;

    protected DialogSendTicketWarnTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.lib.ui.widget.FireflyButton cancel, com.ixtevo.lib.ui.widget.FireflyButton confirm
        , androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView llContainer
        , android.widget.TextView titleTips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.container = container;
        this.llContainer = llContainer;
        this.titleTips = titleTips;
    }
    public abstract void setDialog(@Nullable com.ixtevo.ticket.live.SendTicketWarnTipsDialog Dialog);
    @Nullable
    public com.ixtevo.ticket.live.SendTicketWarnTipsDialog getDialog() {
        return mDialog;
    }
    public abstract void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper);
    @Nullable
    public com.ixtevo.ticket.live.helper.TicketLiveHelper getHelper() {
        return mHelper;
    }
    @NonNull
    public static DialogSendTicketWarnTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketWarnTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the warning tips layout resource and builds its binding in one step, so the
        // view tree and binding always match.
        return ViewDataBinding.<DialogSendTicketWarnTipsBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_send_ticket_warn_tips, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSendTicketWarnTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketWarnTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<DialogSendTicketWarnTipsBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_send_ticket_warn_tips, null, false, component);
    }
    @NonNull
    public static DialogSendTicketWarnTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketWarnTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up a binding for an already inflated view by this layout's id and casts it to this
        // type.
        return (DialogSendTicketWarnTipsBinding)bind(component, view, com.ixtevo.ticket.live.R.layout.dialog_send_ticket_warn_tips);
    }
}
