/*
 * Declares the binding for the item_live_ticket row. It holds the row's named child views and two
 * bindable variables, a LiveTicketRankDialog and a TicketDataList, whose setters are abstract so
 * that a concrete subclass implements them. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_live_ticket. That way
 * the caller gets a binding already wired to a newly inflated or an existing view hierarchy.
 * Getters return whatever the last setter stored, including null.
 */
package com.ixtevo.ticket.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.ticket.TicketDataList;
import com.ixtevo.image.YzImageView;
import com.ixtevo.image.widget.FrescoImageView;
import com.ixtevo.ticket.live.LiveTicketRankDialog;
import com.ixtevo.ticket.live.R;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class ItemLiveTicketBinding extends ViewDataBinding {
    @NonNull
    public final View ivRank;
    @NonNull
    public final FrescoImageView level;
    @NonNull
    public final YzTextView tvName;
    @NonNull
    public final ConstraintLayout tvNameContainer;
    @NonNull
    public final YzTextView tvTotalCount;
    @NonNull
    public final FrescoImageView yzFace;
    @NonNull
    public final YzImageView yzFaceRing;
    @Bindable
    protected LiveTicketRankDialog mView;
    @Bindable
    protected TicketDataList mBean;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each view argument
     * is stored as given in its public final field.
     */
    protected ItemLiveTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivRank, FrescoImageView level, YzTextView tvName, ConstraintLayout tvNameContainer,
            YzTextView tvTotalCount, FrescoImageView yzFace, YzImageView yzFaceRing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRank = ivRank;
        this.level = level;
        this.tvName = tvName;
        this.tvNameContainer = tvNameContainer;
        this.tvTotalCount = tvTotalCount;
        this.yzFace = yzFace;
        this.yzFaceRing = yzFaceRing;
    }

    public abstract void setView(@Nullable LiveTicketRankDialog view);

    @Nullable
    public LiveTicketRankDialog getView() {
        return mView;
    }

    public abstract void setBean(@Nullable TicketDataList bean);

    @Nullable
    public TicketDataList getBean() {
        return mBean;
    }

    @NonNull
    public static ItemLiveTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent; root supplies layout params, and
        // attachToRoot decides whether the new view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ItemLiveTicketBinding>inflateInternal(inflater, R.layout.item_live_ticket, root,
                        attachToRoot, component);
    }

    @NonNull
    public static ItemLiveTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the row is created detached from
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<ItemLiveTicketBinding>inflateInternal(inflater, R.layout.item_live_ticket, null,
                        false,
                        component);
    }

    @NonNull
    public static ItemLiveTicketBinding bind(@NonNull View view) {
        // For a view that was already inflated from item_live_ticket, such as a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLiveTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for this layout id; the cast holds only when view
        // really comes from item_live_ticket.
        return (ItemLiveTicketBinding) bind(component, view, R.layout.item_live_ticket);
    }
}
