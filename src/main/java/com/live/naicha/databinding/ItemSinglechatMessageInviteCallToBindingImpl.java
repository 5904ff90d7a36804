/*
 * Fills an invite-call message row: only the message and the base view affect the UI, and both go
 * together to a binding adapter that fills the message text view. Position and view model are
 * stored but never bound. Nothing is observed, so every update arrives through the setters' dirty
 * bits and then executeBindings.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ItemSinglechatMessageInviteCallToBindingImpl extends ItemSinglechatMessageInviteCallToBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; tv_text_bg is found by id and placed at index 2 of a three-slot
        // bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_bg, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageInviteCallToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageInviteCallToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, and it is part of mask 0x1a, so the first pass
                // always calls the adapter.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // position is unboxed, so passing null for id 84 throws NullPointerException; any id not
        // listed returns false.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (9 == variableId) {
            setBaseView((com.ixnetor.common.base.BaseView) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position, like the view model below, is only stored: no dirty bit, no rebind, and
     * executeBindings reads neither.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x2 is in mask 0x1a, so a new base view runs the message adapter again.
     */
    public void setBaseView(@Nullable com.ixnetor.common.base.BaseView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.common.base.BaseView baseView = mBaseView;
        com.live.naicha.entity.biz.im.singlechat.SingleInviteCallMessage message = mMessage;

        // 0x1a is 0x2 (base view), 0x8 (message) and 0x10 (full rebind). Example: setMessage alone
        // gives 0x8 & 0x1a = 0x8, which is nonzero, so the adapter runs with the current baseView,
        // which may still be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.live.naicha.ui.bindingadapter.ChatInviteCallMessageBindingAdapter.setInviteCallMessage(this.tvMessageContent, message, baseView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): baseView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
