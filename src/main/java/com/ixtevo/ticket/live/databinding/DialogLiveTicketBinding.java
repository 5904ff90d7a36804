/*
 * Abstract base for the binding of the dialog_live_ticket layout. It holds the layout's views as
 * public final fields, along with the dialog and helper variables, while a subclass supplies the
 * setters and the view updates. The static inflate and bind methods create instances through the
 * data binding library, using the default binding component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.ticket.live.R;

public abstract class DialogLiveTicketBinding extends ViewDataBinding {

    @NonNull
    public final com.ixtevo.image.YzImageView bg;
    @NonNull
    public final com.ixtevo.image.YzImageView line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView title;

    @NonNull
    public final View top;

    @NonNull
    public final com.ixnetor.common.ui.widget.YzTextView tvTotalCount;
    /**
     * Stored only through the subclass setters. The getters return whatever was last set, possibly
     * null.
     */
    @Bindable
    protected com.ixtevo.ticket.live.LiveTicketRankDialog mDialog;
    @Bindable
    protected com.ixtevo.ticket.live.helper.TicketLiveHelper mHelper;

    protected DialogLiveTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtevo.image.YzImageView bg
        , com.ixtevo.image.YzImageView line
        , RecyclerView recyclerView
        , com.ixnetor.common.ui.widget.YzTextView title
        , View top
        , com.ixnetor.common.ui.widget.YzTextView tvTotalCount
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers.
        // The views are stored only after that setup.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.line = line;
        this.recyclerView = recyclerView;
        this.title = title;
        this.top = top;
        this.tvTotalCount = tvTotalCount;
    }
    public abstract void setDialog(@Nullable com.ixtevo.ticket.live.LiveTicketRankDialog Dialog);
    @Nullable 
    public com.ixtevo.ticket.live.LiveTicketRankDialog getDialog() {
        return mDialog;
    }
    public abstract void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper);
    @Nullable 
    public com.ixtevo.ticket.live.helper.TicketLiveHelper getHelper() {
        return mHelper;
    }
    @NonNull
    public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. The default component
        // supplies any instance binding adapters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLiveTicketBinding)ViewDataBinding.<DialogLiveTicketBinding>inflateInternal(inflater, R.layout.dialog_live_ticket, root, attachToRoot, component);
    }
    @NonNull
    public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLiveTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogLiveTicketBinding)ViewDataBinding.<DialogLiveTicketBinding>inflateInternal(inflater, R.layout.dialog_live_ticket, null, false, component);
    }
    @NonNull
    public static DialogLiveTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogLiveTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_live_ticket. The layout id selects which
        // binding class the library creates.
        return (DialogLiveTicketBinding)bind(component, view, R.layout.dialog_live_ticket);
    }
}
