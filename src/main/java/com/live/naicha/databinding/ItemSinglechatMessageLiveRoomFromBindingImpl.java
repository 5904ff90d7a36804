/*
 * Binds a single-chat list item to a SingleGiftMessage, a view model, a position and an adapter,
 * and sends taps on its views back to the view model. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, refreshes
 * only the views whose bits are set, and then rebinds the included common layout. The included
 * common binding is watched as local field 0, so its changes also mark this binding dirty. Click
 * and long-click wrappers carry a numeric source id and call into the two _internalCallback
 * methods, which read the current fields when the event fires.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

/**
 * One instance is the target of every listener wrapper made in the constructor, and the source id
 * given to each wrapper picks the branch that runs.
 */
public class ItemSinglechatMessageLiveRoomFromBindingImpl extends ItemSinglechatMessageLiveRoomFromBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots, matching the count passed to mapBindings. Slot 0, the
        // root, holds one included layout, layout_singlechat_message_common, whose binding goes
        // into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        // These views are found only by id and have no bound expression: live_room_name fills slot
        // 7 and jump_live_room fills slot 8. They are handed to the base class, but
        // executeBindings never sets a value on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_room_name, 7);
        sViewsWithIds.put(R.id.jump_live_room, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnLongClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback220;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSinglechatMessageLiveRoomFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the nine-slot array by tag and id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLiveRoomFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included common binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            );
        // Makes common a child of this binding, so its rebinds are driven from here through
        // executeBindingsOn.
        setContainedBinding(this.common);
        // Clears the layout tags that mapBindings used to find the bound views.
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.liveRoomContent.setTag(null);
        this.liveRoomFace.setTag(null);
        this.liveRoomMessage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback223 = new com.live.naicha.generated.callback.OnLongClickListener(this, 4);
        mCallback221 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback222 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback220 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x20 alone forces a full refresh because each
                // mask tested in executeBindings (0x24, 0x30, 0x20) contains it. The other bits
                // are 0x1 for common, 0x2 for position, 0x4 for message and 0x10 for the view
                // model.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because hasPendingBindings and executeBindings
        // treat it as part of this one.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // bits are all clear.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84, 67 and 124 match the ids their setters pass to notifyPropertyChanged, and 2 selects
        // the adapter. Any other id returns false and changes nothing.
        if (84 == variableId) {
            // The cast unboxes the value, so a null or non-Integer variable throws instead of
            // setting a position.
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter) variable);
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
            // No mask tested by executeBindings contains 0x2. The position is read only when a
            // click fires, so changing it refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 refreshes the message views (mask 0x24) and the included layout's message on
            // the next rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Only stores the adapter: no bit, notification or rebind follows, and no binding in this
        // class reads it.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reloads the avatar (mask 0x30) on the next rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so both bindings use it.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included common binding registered by the constructor. No
                // other field is watched, so any other id returns false.
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Field id 0 sets bit 0x1, and returning true reports the change as handled. No update
        // below tests 0x1 on its own, but the bit keeps hasPendingBindings true until the next
        // pass.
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
        // Reads the bits and clears them under the lock, so a setter running meanwhile sets bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String messageGiftface = null;
        java.lang.String messageGiftname = null;
        int messageSendState = 0;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean messageSendStateTo = false;
        int messageSendStateIvResendIconAndroidViewGoneViewViewGone = 0;
        java.lang.String viewModelMineFace = null;

        // Example: after setMessage alone the bits are 0x4. 0x4 & 0x24 is non-zero, so the message
        // views refresh. 0x4 & 0x30 is zero, so the avatar is not reloaded. 0x4 & 0x20 is zero, so
        // the listeners are not reattached.
        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves the face and name null and sendState at 0. A sendState of
                // 1 shows the resend icon and any other value, including that 0, sets it GONE.
                if (message != null) {
                    // read message.giftface
                    messageGiftface = message.giftface;
                    // read message.giftname
                    messageGiftname = message.giftname;
                    // read message.sendState
                    messageSendState = message.sendState;
                }


                // read message.sendState == 1
                messageSendStateTo = (messageSendState) == (1);
            // Bits 0x80 and 0x40 record which branch of sendState == 1 was taken, on the local
            // copy only.
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendStateTo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendStateIvResendIconAndroidViewGoneViewViewGone = ((messageSendState) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // A view-model change (0x10) or a full refresh (0x20) reads the avatar URL from
        // MineFace(); a null view model leaves it null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {

            // The included layout gets the same message object before executeBindingsOn(common) at
            // the end binds it.
            this.common.setMessage(message);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendStateIvResendIconAndroidViewGoneViewViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomContent, messageGiftname);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.liveRoomFace, messageGiftface);
        }
        // Listeners are attached only on a full refresh. The same callback objects stay for the
        // life of the binding and read the current fields when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback221);
            this.ivUserhead.setOnClickListener(mCallback220);
            this.liveRoomMessage.setOnClickListener(mCallback222);
            this.liveRoomMessage.setOnLongClickListener(mCallback223);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the included layout's pending bindings last, after it has received the message.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;


        // With no view model the long click returns false and the event stays unconsumed;
        // otherwise the view model's result decides. sourceId is not read because id 4 is the only
        // long-click source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    /**
     * All three click ids call onItemClick with the tapped view, so the view model can only tell
     * the avatar, resend icon and message body apart by that view. A null view model makes the
     * click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the click on ivUserhead.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
                // position
                int position = mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            // Id 2 is the click on ivResendIcon.
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            // Id 3 is the click on liveRoomMessage.
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
}
