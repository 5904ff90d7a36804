/*
 * Binds one transfer chat-message row: it writes message.transferNum and message.toNickname into
 * two text views, loads the avatar from viewModel.FriendFace(), and passes the message on to the
 * included common layout binding. Setters record a bit in mDirtyFlags under the instance lock and
 * request a rebind, and executeBindings consumes those bits to refresh only the matching views. A
 * click on the avatar or message container and a long click on the container come back through
 * numbered listener objects and are forwarded to the view model with the message and position
 * current at that moment.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnLongClickListener;

public class ItemSinglechatMessageTransferToBindingImpl extends ItemSinglechatMessageTransferToBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root (slot 0) includes layout_singlechat_message_common at slot 5, and
        // the two id-only views take slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_gold_norrazo, 6);
        sViewsWithIds.put(R.id.tips_transfer, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnLongClickListener mCallback203;
    /**
     * Source ids: mCallback201 is 1 (avatar click), mCallback202 is 2 (container click) and
     * mCallback203 is 3 (container long click).
     */
    private OnClickListener mCallback201;
    private OnClickListener mCallback202;

    public ItemSinglechatMessageTransferToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-entry array from the view tree under root, indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTransferToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the constructor parameter it fills; for example slot 3 becomes
        // transferNum and slot 4 transferUserNickname.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatTransferMessage.setTag(null);
        // From here on, common's rebind requests are routed through this binding.
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.transferNum.setTag(null);
        this.transferUserNickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback201 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback202 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with 0x20, which selects every branch
        // of the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding tracks its own bits, so it must be invalidated as well.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or common still has work; the lock matches the one the setters
        // use.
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
        // Unknown ids return false; a wrongly typed value throws ClassCastException and a null
        // position fails on unboxing.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage) variable);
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
     * No executeBindings mask contains 0x2, so this only affects the position the callbacks pass
     * on.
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
     * 0x4 & 0x24 is nonzero and 0x4 & 0x30 is zero, so the next pass updates the texts and
     * common's message but not the avatar.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * 0x10 falls only in mask 0x30, so the next pass reloads the avatar from FriendFace().
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Marks the included layout dirty when all of its properties changed.
     * @return true if the change was handled, false otherwise.
     */
    private boolean updateRegistration(int localFieldId, LayoutSinglechatMessageCommonBinding common) {
        // Only field id 0 from common sets bit 0x1, keeping hasPendingBindings true until the next
        // pass; other ids report false.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // common is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateRegistration(fieldId, (LayoutSinglechatMessageCommonBinding) object);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a bit set by a setter mid-pass
        // survives into the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageTransferNum = null;
        java.lang.String messageToNickname = null;
        java.lang.String ViewModelFriendFace = null;

        // A new message (0x4) or a full invalidate (0x20); a null message leaves both strings
        // null, which clears the two texts.
        if ((dirtyFlags & 0x24L) != 0) {


                if (message != null) {
                    // read message.transferNum
                    messageTransferNum = message.transferNum;
                    // read message.toNickname
                    messageToNickname = message.toNickname;
                }
        }
        // A new view model (0x10) or a full invalidate; a null view model sends a null face url to
        // loadImage.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    ViewModelFriendFace = viewModel.FriendFace();
                }
        }
        // Listener objects are fixed for the binding's life and read fields when fired, so they
        // are attached only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatTransferMessage.setOnClickListener(mCallback202);
            this.chatTransferMessage.setOnLongClickListener(mCallback203);
            this.ivUserhead.setOnClickListener(mCallback201);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // common gets the message first, so executeBindingsOn at the end binds it in this same
            // pass.
            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferNum, messageTransferNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferUserNickname, messageToNickname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, ViewModelFriendFace);
        }
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is ignored because 3 is the only long-click source; returns false, not
        // consuming the long click, when no view model is set.
        boolean result = false;
        // localize variables for thread safety
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Reading the fields at click time means the latest message and position are sent even
        // before a pending rebind runs.
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // boolean (viewModel != null)
        boolean viewModelJavaLangObjectNull1 = false;
        com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                result = viewModel.onLongClick(callbackArg_0, message, position);
            }
        }
        return result;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Sources 1 (avatar) and 2 (container) both call onItemClick with the clicked view, so the
        // view model tells them apart by view; nothing happens without a view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onItemClick(v, message, position)
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
                // boolean (viewModel != null)
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModel.onItemClick(callbackArg_0, message, position);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onItemClick(v, message, position)
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
                // boolean (viewModel != null)
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModel.onItemClick(callbackArg_0, message, position);
                    }
                }
                break;
            }
        }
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
