/*
 * Binds a gift message row of a single chat list to its views. Setting a variable records a dirty
 * bit and requests a rebind. executeBindings later reads those bits and pushes the gift icon, the
 * gift name, the friend avatar and the click listeners onto the views. An included common layout
 * binding gets the same message and is invalidated, flushed and given the lifecycle owner along
 * with this one. Clicks and long clicks come back through numbered callbacks that pass the current
 * message and position to the view model.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ItemSinglechatMessageGiftToBindingImpl extends ItemSinglechatMessageGiftToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    /**
     * Sized for seven binding slots: root slot 0 contains the common layout, which mapBindings
     * returns at index 5 as a child binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located only by id, with no expression bound to them; send_gift_tips ends up at index
     * 6 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_gift_tips, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    /**
     * Each listener is built once in the constructor and carries a source id (162 uses 2, 163 uses
     * 3, 161 uses 1), which the internal callback methods switch on.
     */
    private final android.view.View.OnLongClickListener mCallback163;
    private final android.view.View.OnClickListener mCallback161;

    public ItemSinglechatMessageGiftToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included common binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        this.chatGiftMessage.setTag(null);
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback163 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback161 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here: every mask tested in executeBindings (0x24,
                // 0x30, 0x20) contains 0x20. It also replaces the initial all-ones value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its own views are rebound on the next pass.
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
        if (common.hasPendingBindings()) {
            return true;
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

    /**
     * Bit 0x2 is in no mask that executeBindings tests, so a new position changes no view; the
     * callbacks read mPosition when the click happens.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0x24, so a new message refreshes the gift icon, the gift name and the
     * common layout's message.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: it sets no dirty bit, sends no notification and requests no rebind,
     * and executeBindings never reads it.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 falls in mask 0x30, so only the avatar is reloaded, from FriendFace().
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included common binding, is the only observed field; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only field id 0 sets bit 0x1. No executeBindings mask contains 0x1, so this binding's
        // own views stay as they are and the common binding is flushed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String messageGiftface = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageGiftname = null;
        java.lang.String viewModelFriendFace = null;

        // Example: after setMessage alone, dirtyFlags is 0x4, and 0x4 & 0x24 is nonzero, so the
        // gift fields are read. A null message leaves both strings null.
        if ((dirtyFlags & 0x24L) != 0) {



                if (message != null) {
                    // read message.giftface
                    messageGiftface = message.giftface;
                    // read message.giftname
                    messageGiftname = message.giftname;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // Listeners are attached only on a full rebind, because the listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatGiftMessage.setOnClickListener(mCallback162);
            this.chatGiftMessage.setOnLongClickListener(mCallback163);
            this.ivUserhead.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, messageGiftface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageGiftname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Runs the included binding's pending work now, after its message was set above, within
        // the same pass.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



        // Ids 1 (avatar) and 2 (message body) both call onItemClick with the message and position
        // read at click time; with no view model the click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener exists (id 3), so sourceId is not checked; with no view model
     * the method returns false and the long click counts as unhandled.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
