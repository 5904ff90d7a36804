/*
 * Binds one picture message row. It maps the row's views and an included common-message layout,
 * fills getDewNum and msgCost through ChatSenderCostBindingAdapter, updates the picture, and loads
 * the view model's MineFace() path into ivUserhead. The message's sendState chooses whether
 * progressBar or ivResendIcon is visible, and five listeners forward clicks to the view model.
 * Setters store a variable, set a dirty bit and request a rebind; executeBindings takes and clears
 * the bits under the lock, refreshes only the views whose mask matches, then runs the included
 * binding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces, so each stored callback reports back with its own source
 * id, 1 to 5.
 */
public class ItemSinglechatMessagePictureFromBindingImpl extends ItemSinglechatMessagePictureFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root ConstraintLayout, which includes the common layout bound
        // into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        // No view is looked up by id; every bound view comes from its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Callback name numbers differ from source ids; the id is the second constructor argument, so
     * mCallback106 reports 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;

    public ItemSinglechatMessagePictureFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array indexed by slot, unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessagePictureFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: ivUserhead 1, getDewNum 2, picImageView 3, msgCost 4, ivResendIcon 5,
        // progressBar 6, common 7; the 1 is the single observed field, the common binding.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.live.naicha.ui.widget.ChatPictureImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[6]
            );
        // Makes this binding the container of the included one, so a rebind requested by common is
        // handed up here.
        setContainedBinding(this.common);
        this.getDewNum.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCost.setTag(null);
        this.picImageView.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback104 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback107 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback103 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Marks the first full bind; listeners are attached only when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x20 lies inside every mask tested in
                // executeBindings, so all branches run.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so both parts are fully redrawn.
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
        // Pending work in the included binding also counts as pending here.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to variables: 84 position, 67 message, 2 adapter, 124 view model; an unknown id
        // changes nothing and returns false.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage) variable);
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
     * Bit 0x2 is in no mask of executeBindings; the new position is only read by the listeners at
     * click time.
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
     * Bit 0x4 falls inside mask 0x24, refreshing the common layout, both text views, the picture
     * and both state views.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: no dirty bit, notification or rebind follows.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 falls inside mask 0x30, so the next pass reloads ivUserhead.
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
        // Passed on to the included binding so both parts observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonObj, int fieldId) {
        // Field id 0 means the whole included binding changed; it sets bit 0x1, and returning true
        // lets the base class schedule a rebind. Other field ids are ignored.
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
        // Flags are copied and cleared under the lock, so a setter running during this pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // sendState stays 0 when the message is null, so both comparisons below are false and both
        // state views become GONE.
        int androidxDatabindingViewDataBindingSafeUnboxMessageSendState = 0;
        java.lang.String mineFace = null;
        int viewVISIBLEViewGONE = 0;
        boolean messageMessageSendStateInt4MessageSendState = false;
        int viewVISIBLEViewGONE1 = 0;
        boolean messageSendStateInt1 = false;

        // Example: sendState 4 gives progressBar VISIBLE and ivResendIcon GONE; sendState 1 gives
        // the reverse; any other value, or a null message, hides both.
        if ((dirtyFlags & 0x24L) != 0) {
            if (message != null) {
                // read message.sendState
                androidxDatabindingViewDataBindingSafeUnboxMessageSendState = message.sendState;
            }


            // read message.sendState == 4
            messageMessageSendStateInt4MessageSendState = (androidxDatabindingViewDataBindingSafeUnboxMessageSendState) == (4);
            // read message.sendState == 1
            messageSendStateInt1 = (androidxDatabindingViewDataBindingSafeUnboxMessageSendState) == (1);
        // These extra bits go only into the local copy, never back into mDirtyFlags.
        if((dirtyFlags & 0x24L) != 0) {
            if(messageMessageSendStateInt4MessageSendState) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x24L) != 0) {
            if(messageSendStateInt1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


            // read message.sendState == 4 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE = ((messageMessageSendStateInt4MessageSendState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read message.sendState == 1 ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE1 = ((messageSendStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model leaves mineFace null, and loadImage still receives it.
        if ((dirtyFlags & 0x30L) != 0) {
            if (viewModel != null) {
                // read viewModel.MineFace()
                mineFace = viewModel.MineFace();
            }
        }
        // The included layout receives the same message first, then the text, picture and state
        // views are refreshed from it.
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, viewVISIBLEViewGONE1);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.progressBar, viewVISIBLEViewGONE);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setAnimation(this.progressBar, message);
        }
        // Listeners read the current fields when fired, so they are attached once on a full bind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback107);
            this.ivUserhead.setOnClickListener(mCallback103);
            this.picImageView.setOnClickListener(mCallback104);
            this.picImageView.setOnLongClickListener(mCallback105);
            // This listener is attached through ChatPictureImageViewBindingAdapter rather than a
            // plain View setter.
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback106);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, mineFace);
        }
        // Runs the included binding's own pending updates after common.setMessage above.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Position
        int Position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All four click sources call onItemClick with the same arguments, so only the clicked
        // view tells them apart; an unknown id does nothing and a null view model skips the call.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onItemClick(callbackArg_0, message, Position)

                    viewModel.onItemClick(callbackArg_0, message, Position);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, Position);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, Position);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onItemClick(callbackArg_0, message, Position)

                    viewModel.onItemClick(callbackArg_0, message, Position);
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // Position
        int Position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the long click returns false, leaving the event unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.onLongClick(callbackArg_0, message, Position)

            return viewModel.onLongClick(callbackArg_0, message, Position);
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
