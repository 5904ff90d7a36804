/*
 * Implements the tips binding by mapping three slots: the root, the message text, and the tvTextBg
 * container found by its id. setBaseView and setMessage set dirty bits and request a rebind, while
 * setPosition and setViewModel only store their values. When executeBindings runs, it hands the
 * message and BaseView to setDeletFriendTips, the only view update this binding makes, and only if
 * baseView, message or a full invalidate changed.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ItemSinglechatMessageTipsFromBindingImpl extends ItemSinglechatMessageTipsFromBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvTextBg has an id but no binding expression, so it is located by id and placed in slot
        // 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_bg, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageTipsFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the message text, 2 tvTextBg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTipsFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no fields, which is why
        // onFieldChange returns false.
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
                // Sets only 0x10, which lies inside the 0x1a mask, so the next pass always redraws
                // the tips.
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
        // Ids 84, 9, 124 and 67 go to their setters; any other id returns false.
        boolean variableSet = true;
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
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Stores position without setting a bit or requesting a rebind, so a new position alone
        // changes nothing on screen.
        this.mPosition = Position;
    }
    @Override
    public void setBaseView(@Nullable com.ixnetor.common.base.BaseView BaseView) {
        this.mBaseView = BaseView;
        synchronized(this) {
            // Bit 0x2 is part of the 0x1a mask tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        // Also stores the value only; executeBindings never reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 also falls inside 0x1a. For example, setMessage alone gives 0x8 & 0x1a =
            // 0x8, which is nonzero, so the tips text is rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps setter calls made during a bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.common.base.BaseView baseView = mBaseView;
        com.live.naicha.entity.biz.im.singlechat.SingleTipsMessage message = mMessage;

        // 0x1a combines 0x2 (baseView), 0x8 (message) and 0x10 (invalidate all).
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both variables are passed even when only one changed; either can still be null if a
            // bind runs before its setter was called.
            com.live.naicha.ui.bindingadapter.ChatTipsMessageBindingAdapter.setDeletFriendTips(this.tvMessageContent, message, baseView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): baseView
        flag 3 (0x8L): message
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
