/*
 * Binds one gift message row. The constructor finds eight view slots in the inflated layout and
 * wraps the included common layout. It also creates three click listeners and one long-click
 * listener, each tagged with a source id. Setting the position, message or view model records a
 * dirty bit and schedules a rebind. executeBindings then takes and clears those bits, pushes
 * message fields and the view model's avatar into the views, and passes the message to the
 * included binding. Clicks and long clicks are routed back by source id to the view model, along
 * with the message and position current at that moment.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

public class ItemSinglechatMessageGiftFromBindingImpl extends ItemSinglechatMessageGiftFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    /**
     * Eight binding slots in total; the root in slot 0 includes layout_singlechat_message_common,
     * whose binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        // send_gift_tips has an id but no bound expression, so it is only located, in slot 7, and
        // executeBindings never writes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.send_gift_tips, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Source ids used by _internalCallbackOnClick: mCallback23 is 1 on ivUserhead, mCallback24 is
     * 2 on ivResendIcon and mCallback25 is 3 on chatGiftMessage, while mCallback26 is the
     * long-click listener with id 4 on chatGiftMessage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ItemSinglechatMessageGiftFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of eight slots, using sIncludes
        // for the included layout and sViewsWithIds for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageGiftFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included common binding, which onFieldChange sees as
        // localFieldId 0; the slots used are 3 chatGiftMessage, 6 common, 5 giftFaceIcon, 2
        // ivResendIcon, 1 ivUserhead, 7 sendGiftTips and 4 tvFriendName.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to mark binding slots, so these views keep no leftover
        // tag.
        this.chatGiftMessage.setTag(null);
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.common);
        this.giftFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFriendName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.live.naicha.generated.callback.OnLongClickListener(this, 4);
        mCallback24 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Called after the listeners are created, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the all bit 0x20; every block in
                // executeBindings tests a mask that includes 0x20, so this pass writes every view.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so hasPendingBindings stays true until both
        // bindings have run.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // ends by running it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // generated BR ids: 84 position, 67 message, 2 adapter, 124 viewModel
        boolean variableSet = true;
        if (84 == variableId) {
            // Unboxes the variable, so a null value for position throws NullPointerException.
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

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Only stores the adapter, with no dirty bit, no property notification and no rebind.
        this.mAdapter = Adapter;
    }
    @Override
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
        // The included binding follows the same lifecycle owner as this one.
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // fieldId 0 means the whole included binding changed; it sets bit 0x1, and returning true
        // asks the runtime for a rebind, whose executeBindings ends by running the included
        // binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while views are being
        // written sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String giftfaceMessageGiftface = null;
        java.lang.String giftfaceMessageGiftname = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        java.lang.String viewModelMineFace = null;
        boolean messageSendState1 = false;
        int messageSendState1Resend = 0;

        // Mask 0x24 is the message bit 0x4 or the all bit 0x20. After only setMessage the flags
        // are 0x4, so this block runs and the 0x30 avatar block does not.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null message the defaults stand: sendState counts as not 1, so the resend
                // icon is hidden, and a null gift face and gift name are passed on.
                if (message != null) {
                    // read message.sendState
                    messageSendState1 = message.sendState == 1;
                    // read message.giftface
                    giftfaceMessageGiftface = message.giftface;
                    // read message.giftname
                    giftfaceMessageGiftname = message.giftname;
                }
            // Bits 0x80 and 0x40 record which visibility branch was taken; they are set only on
            // the local copy, and nothing later reads them.
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendState1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendState1Resend = ((messageSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is the view model bit 0x10 or the all bit.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatGiftMessage.setOnClickListener(mCallback25);
            this.chatGiftMessage.setOnLongClickListener(mCallback26);
            this.ivResendIcon.setOnClickListener(mCallback24);
            this.ivUserhead.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message reaches the included binding before executeBindingsOn below, so the
            // included views are drawn in the same pass.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.giftFaceIcon, giftfaceMessageGiftface);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendState1Resend);
            // tvFriendName is filled with message.giftname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, giftfaceMessageGiftname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // ivUserhead shows viewModel.MineFace(); with a null view model the loader receives
            // null.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the included binding's pending work after this binding's own writes.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



                // Without a view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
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
    /**
     * sourceId is not checked, since id 4 is the only long-click source. With no view model it
     * returns false, so the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleGiftMessage message = mMessage;
        // viewModel != null ? viewModel.onLongClick(v, message, position)
        boolean viewModelOnLongClickVMessagePosition = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelOnLongClickVMessagePosition = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickVMessagePosition;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
