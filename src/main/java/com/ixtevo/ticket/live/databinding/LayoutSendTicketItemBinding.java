/*
 * Declares the binding for one layout_send_ticket_item entry. It holds two named views, item1 and
 * ticketIcon2, and four bindable variables: the buy-all and selected flags, a TicketLiveHelper and
 * a SendLiveTicketDialog. The setters are abstract, so every assignment goes through the concrete
 * subclass, which flags the change and schedules a rebind; getters just return the stored value.
 * The static inflate and bind overloads tie an instance to R.layout.layout_send_ticket_item,
 * either by inflating it or by attaching to a view already inflated from it.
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

import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.SendLiveTicketDialog;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

public abstract class LayoutSendTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final View item1;
    @NonNull
    public final FrescoImageView ticketIcon2;
    /**
     * A boxed Boolean, so it can be null; the concrete binding unboxes null as false.
     */
    @Bindable
    protected Boolean mBuyAllItem;
    @Bindable
    protected TicketLiveHelper mHelper;
    @Bindable
    protected SendLiveTicketDialog mDialog;
    /**
     * Also a nullable Boolean; it drives item1's selected state, with null read as false.
     */
    @Bindable
    protected Boolean mSelected;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve; the subclass
     * passes 1, for the helper's LiveData.
     */
    protected LayoutSendTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View item1, FrescoImageView ticketIcon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.ticketIcon2 = ticketIcon2;
    }

    public abstract void setBuyAllItem(@Nullable Boolean buyAllItem);

    @Nullable
    public Boolean getBuyAllItem() {
        return mBuyAllItem;
    }

    public abstract void setHelper(@Nullable TicketLiveHelper helper);

    @Nullable
    public TicketLiveHelper getHelper() {
        return mHelper;
    }

    public abstract void setDialog(@Nullable SendLiveTicketDialog dialog);

    @Nullable
    public SendLiveTicketDialog getDialog() {
        return mDialog;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static LayoutSendTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root supplies layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSendTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<LayoutSendTicketItemBinding>inflateInternal(inflater, R.layout.layout_send_ticket_item, root,
                        attachToRoot, component);
    }

    @NonNull
    public static LayoutSendTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSendTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<LayoutSendTicketItemBinding>inflateInternal(inflater, R.layout.layout_send_ticket_item, null, false,
                        component);
    }

    @NonNull
    public static LayoutSendTicketItemBinding bind(@NonNull View view) {
        // For a view already inflated from layout_send_ticket_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSendTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from layout_send_ticket_item.
        return (LayoutSendTicketItemBinding) bind(component, view, R.layout.layout_send_ticket_item);
    }
}
