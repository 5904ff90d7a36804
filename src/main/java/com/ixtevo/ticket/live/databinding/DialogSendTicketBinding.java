/*
 * Abstract base for the binding of the dialog_send_ticket layout. It holds seven views as public
 * final fields, along with the dialog and helper variables, while a subclass provides the setters
 * and the code that pushes values into the views. Instances are created by the static inflate and
 * bind methods, which go through the data binding library with the default binding component
 * unless one is given.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.R;

public abstract class DialogSendTicketBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout backpack;

    @NonNull
    public final TextView backpackTicket;

    @NonNull
    public final android.widget.LinearLayout bottomLayout;

    @NonNull
    public final com.ixtevo.lib.ui.widget.FireflyButton send;

    @NonNull
    public final android.widget.FrameLayout showState;

    @NonNull
    public final android.widget.TextView showTime;

    @NonNull
    public final com.ixtevo.image.widget.FrescoImageView ticketIcon1;
    /**
     * Read by the subclass when it updates the views. The getters return the last value set,
     * possibly null.
     */
    @Bindable
    protected com.ixtevo.ticket.live.SendLiveTicketDialog mDialog;
    @Bindable
    protected com.ixtevo.ticket.live.helper.TicketLiveHelper mHelper;

    protected DialogSendTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout backpack
        , TextView backpackTicket
        , android.widget.LinearLayout bottomLayout
        , com.ixtevo.lib.ui.widget.FireflyButton send
        , android.widget.FrameLayout showState
        , android.widget.TextView showTime
        , com.ixtevo.image.widget.FrescoImageView ticketIcon1
    ) {
        // _localFieldCount is how many observable fields the subclass registers. The seven views
        // are stored after the base class is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.backpack = backpack;
        this.backpackTicket = backpackTicket;
        this.bottomLayout = bottomLayout;
        this.send = send;
        this.showState = showState;
        this.showTime = showTime;
        this.ticketIcon1 = ticketIcon1;
    }
    public abstract void setDialog(@Nullable com.ixtevo.ticket.live.SendLiveTicketDialog Dialog);
    @Nullable 
    public com.ixtevo.ticket.live.SendLiveTicketDialog getDialog() {
        return mDialog;
    }
    public abstract void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper);
    @Nullable 
    public com.ixtevo.ticket.live.helper.TicketLiveHelper getHelper() {
        return mHelper;
    }
    @NonNull
    public static DialogSendTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The default component
        // supplies any instance binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogSendTicketBinding)ViewDataBinding.<DialogSendTicketBinding>inflateInternal(inflater, R.layout.dialog_send_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSendTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return (DialogSendTicketBinding)ViewDataBinding.<DialogSendTicketBinding>inflateInternal(inflater, R.layout.dialog_send_ticket, null, false, component);
    }
    @NonNull
    public static DialogSendTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_send_ticket. The layout id selects the binding
        // class the library creates.
        return (DialogSendTicketBinding)bind(component, view, R.layout.dialog_send_ticket);
    }
}
