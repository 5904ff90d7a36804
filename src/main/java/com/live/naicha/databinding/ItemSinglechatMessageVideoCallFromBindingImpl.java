/*
 * Binds a video-call chat row for a call from the local user: it pushes the message's context and
 * length into two text views, the same message into the included common layout and a cost view,
 * and the view model's MineFace() image into the avatar. Each setter stores its value, sets a
 * dirty bit and requests a rebind; executeBindings later reads and clears the bits under a lock
 * and refreshes only the views whose inputs changed. Click and long-click on the video bubble go
 * through two listener objects that call back into this class, which forwards them to the view
 * model with the current message and position.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageVideoCallFromBindingImpl extends ItemSinglechatMessageVideoCallFromBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 6 is the included common layout inside the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_video gets slot 7 so it is found by id even though no expression binds it.
        sViewsWithIds.put(com.live.naicha.R.id.iv_video, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback214;
    /**
     * Created once in the constructor and attached to bubbleVideo only when the invalidate-all bit
     * is set; they read the fields at click time, so later variable changes need no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    public ItemSinglechatMessageVideoCallFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVideoCallFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout's slot numbering: 0 is rlPrivate (the root), 1
        // ivUserhead, 2 bubbleVideo, 3 to 5 the text views, 6 common, 7 ivVideo.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            );
        // Clears each bound view's tag so the binding's own tag on the root is the only one left.
        this.bubbleVideo.setTag(null);
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.rlPrivate.setTag(null);
        this.tvCallEndState.setTag(null);
        this.tvCallEndTime.setTag(null);
        this.tvMessageRead.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.live.naicha.generated.callback.OnLongClickListener(this, 2);
        // The source ids 1 and 2 are passed back on each event but the callbacks below ignore
        // them.
        mCallback213 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Forces the first bind pass so every view is filled once even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; since 0x10 is part of every mask in executeBindings,
                // all views refresh on the next pass anyway.
                mDirtyFlags = 0x10L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, so callers waiting on this binding see
        // the whole row.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same ids are sent by the setters to notifyPropertyChanged; an unknown id returns
        // false so the caller can tell the variable does not belong here.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2; no mask in executeBindings contains it, so a position change alone redraws
            // nothing and only affects the values the click callbacks read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
       	this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included layout as well, so its observers follow the same
        // lifecycle.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Local field 0 is the included common binding; only fieldId 0 marks bit 0x1 and returns
        // true, which leads the base class to schedule a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        java.lang.String textCallDuration = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String callDuration = null;
        java.lang.String mineFace = null;

        // 0x14 is message (0x4) or invalidate-all (0x10). Example: after setMessage only,
        // dirtyFlags is 0x4, 0x4 & 0x14 is non-zero, so the text views refresh, while 0x4 & 0x18
        // is zero and the avatar is left alone.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null message both strings stay null, so the two text views are cleared.
                if (message != null) {
                    // read message.context
                    textCallDuration = message.context;
                    // read message.length
                    callDuration = message.length;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // 0x18 is viewModel (0x8) or invalidate-all; a null view model yields a null image
                // source.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    mineFace = viewModel.MineFace();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.bubbleVideo.setOnClickListener(mCallback213);
            this.bubbleVideo.setOnLongClickListener(mCallback214);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.common.setMessage(message);
            // context goes to the end-state view and length to the end-time view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndState, textCallDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndTime, callDuration);
            // The full message, possibly null, is handed to the cost adapter, which decides what
            // tvMessageRead shows.
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.tvMessageRead, message);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, mineFace);
        }
        // Runs after common.setMessage so the included layout binds with the new message in the
        // same pass.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the long-click returns false, leaving the event unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The view model's return value decides whether the long-click is consumed.
            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Without a view model a click is silently dropped.
            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
