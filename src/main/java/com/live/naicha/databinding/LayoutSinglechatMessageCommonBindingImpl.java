/*
 * Shows or hides a chat message's time label and fills it from the bound message. setMessage
 * stores the message, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. If either bit is set, it makes the
 * label visible only when the message's timeState is 1, then passes the label and message to the
 * visibility and time binding adapters.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutSinglechatMessageCommonBindingImpl extends LayoutSinglechatMessageCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids here; mapBindings finds the root and the time label by their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSinglechatMessageCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root relative layout, slot 1 is the time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutSinglechatMessageCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once mapBindings has used them to find these views.
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still passes the 0x3 mask, so the next pass rebinds
                // with whatever message is stored.
                mDirtyFlags = 0x2L;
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
        // 67 is the id that setMessage notifies with; any other id is refused with false.
        if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.BaseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.live.naicha.entity.biz.im.BaseMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; OR-ing keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 67 before the rebind is scheduled.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and then zeroed under the lock, so a setMessage made during
            // this pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.entity.biz.im.BaseMessage message = mMessage;
        int messageTimeState_Show = 0;
        boolean visibleTv = false;
        int tvTimeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves timeState at 0, so the label is hidden.
                if (message != null) {
                    // read message.timeState
                    messageTimeState_Show = message.timeState;
                }
                // read message.timeState == 1
                visibleTv = (messageTimeState_Show) == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleTv) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visibleTv? View.VISIBLE : View.GONE
                tvTimeVisibility = visibleTv ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: timeState 1 gives VISIBLE, while timeState 0, 2 or a null message gives GONE.
        // Both adapters run on every dirty pass, and setTimeItem may receive a null message.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvTime, tvTimeVisibility);
            com.live.naicha.ui.bindingadapter.ChatTimeMessageBindingAdapter.setTimeItem(this.tvTime, message);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
