/*
 * Declares the views and bindable variables of the title-entry dialog layout, plus static entry
 * points that inflate or bind it. The setters are abstract and are implemented by
 * DialogStartTicketLive2TitleBindingImpl, and the getters return the last stored value, which is
 * null until a setter runs. Every inflate and bind path names layout
 * dialog_start_ticket_live_2_title. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.StartTicketLive2TitleDialog;

public abstract class DialogStartTicketLive2TitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ixtevo.lib.ui.widget.FireflyButton cancel;
    @NonNull
    public final com.ixtevo.lib.ui.widget.FireflyButton confirm;
    /**
     * Receives the ticket title in the implementation and is passed with confirm to uiEnable.
     */
    @NonNull
    public final android.widget.EditText editTitle;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Bindable
    protected StartTicketLive2TitleDialog mDialog;
    /**
     * Has a getter, but the implementing setter only stores it, and no binding expression reads
     * it.
     */
    @Bindable
    protected com.ixtevo.entity.ticket.RespLiveReady mReadyBean;


    // setter stub
    public abstract void setDialog(@Nullable StartTicketLive2TitleDialog Dialog);
    public abstract void setReadyBean(@Nullable com.ixtevo.entity.ticket.RespLiveReady ReadyBean);

    // getter stub
    @Nullable
    public StartTicketLive2TitleDialog getDialog() {
        return mDialog;
    }
    @Nullable
    public com.ixtevo.entity.ticket.RespLiveReady getReadyBean() {
        return mReadyBean;
    }



    /**
     * This constructor is protected to prevent its use, please use one of the bind methods instead.
     */
    protected DialogStartTicketLive2TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.lib.ui.widget.FireflyButton cancel
        , com.ixtevo.lib.ui.widget.FireflyButton confirm
        , android.widget.EditText editTitle
        , android.view.View line
        , android.widget.TextView title
        ) {
        // Stores the views that the subclass took from its mapped slot array; the fields are
        // final, so they are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.editTitle = editTitle;
        this.line = line;
        this.title = title;
    }

    @NonNull
    public static DialogStartTicketLive2TitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the deprecated overload, with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive2TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root has no parent.
        return ViewDataBinding.<DialogStartTicketLive2TitleBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_2_title, null, false, component);
    }

    @NonNull
    public static DialogStartTicketLive2TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive2TitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<DialogStartTicketLive2TitleBinding>inflateInternal(inflater, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_2_title, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStartTicketLive2TitleBinding bind(@NonNull android.view.View view) {
        // Binds to a view that is already inflated rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStartTicketLive2TitleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout.
        return (DialogStartTicketLive2TitleBinding)bind(component, view, com.ixtevo.ticket.live.R.layout.dialog_start_ticket_live_2_title);
    }
}
