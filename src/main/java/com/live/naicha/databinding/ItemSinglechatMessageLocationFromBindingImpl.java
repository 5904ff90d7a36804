/*
 * Concrete binding for the location message row. It maps the inflated views and pushes the
 * message's address, detail text, map icon and resend-icon visibility into them, plus the value of
 * viewModel.MineFace() into ivUserhead. Clicks and a long click are routed back to the view model
 * with the current message and position. Setters record which input changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose masks match. The included common binding receives the message too and is
 * rebound at the end of every pass.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.live.naicha.R;

public class ItemSinglechatMessageLocationFromBindingImpl extends ItemSinglechatMessageLocationFromBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at index 0 includes layout_singlechat_message_common,
        // whose binding lands in slot 7. No view is looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener is created once per binding and reused; it carries a source id that the
     * _internalCallback methods switch on.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback245;
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback246;
    @Nullable
    private final android.view.View.OnClickListener mCallback244;

    public ItemSinglechatMessageLocationFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tagged views and includes and fills the 8-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLocationFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameters: 2 chatLocationMessage, 7
        // common, 5 iconMap, 6 ivResendIcon, 1 ivUserhead, 3 locationAddress, 4 locationDetail;
        // the 1 is the single observed local field, common.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate each view, now that the references are
        // stored.
        this.chatLocationMessage.setTag(null);
        // Registers common as a child binding of this one.
        setContainedBinding(this.common);
        this.iconMap.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.locationAddress.setTag(null);
        this.locationDetail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback245 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback243 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback246 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback244 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Forces a full first bind and replaces the all-ones initial value of mDirtyFlags with
        // 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers a full bind because every branch in executeBindings tests a
                // mask that contains it: 0x24, 0x30 and 0x20.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views refresh on the next pass.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any flag of this binding is still set, or if the included
            // binding has work of its own.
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
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id returns false, so the caller can tell the variable does not belong to this layout.
        if (84 == variableId) {
            // Unboxing cast: a null or non-Integer value throws here.
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage) variable);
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
            // Flag 0x2 is tested by no branch in executeBindings, so a new position changes no
            // view; it is read only when a click callback fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Flag 0x4 lies inside mask 0x24. The next pass therefore refreshes common, the map
            // icon, the resend visibility and both texts, but not the avatar, which needs mask
            // 0x30.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Sets no dirty flag, sends no notification and requests no rebind; executeBindings never
        // reads the adapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 lies only in mask 0x30, so a new view model reloads just the avatar; the
            // callbacks read mViewModel themselves when they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the common binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only field id 0 counts as a change. Returning true tells the base class a rebind is
        // needed; bit 0x1 matches no branch, but executeBindingsOn(common) still runs in that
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
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelMineFaceGetMineFace = null;
        int messageSendState = 0;
        java.lang.String messageAddress = null;
        java.lang.String messageLocation_detail = null;
        boolean messageSendState1 = false;
        int ivResendIconAndroidVISIBLEIvResendIconAndroidGONE = 0;

        if ((dirtyFlags & 0x24L) != 0) {


                // With a null message, sendState stays 0 and address and detail stay null.
                // Example: sendState 1 gives View.VISIBLE for the resend icon, while 0, 2 or a
                // null message gives View.GONE.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.address
                    messageAddress = message.address;
                    // read message.location_detail
                    messageLocation_detail = message.location_detail;
                }


                // read message.sendState == 1
                messageSendState1 = (messageSendState) == (1);
            if((dirtyFlags & 0x24L) != 0) {
                if(messageSendState1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                ivResendIconAndroidVISIBLEIvResendIconAndroidGONE = ((messageSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // A null view model leaves the avatar value null, and that null is still passed to
                // loadImage.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFaceGetMineFace = viewModel.MineFace();
                }
        }

        // Listeners are attached only on a full bind (0x20). They read the current variables at
        // click time, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatLocationMessage.setOnClickListener(mCallback244);
            this.chatLocationMessage.setOnLongClickListener(mCallback245);
            this.ivResendIcon.setOnClickListener(mCallback246);
            this.ivUserhead.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // common receives the same message reference as this row.
            this.common.setMessage(message);
            // The map icon is set from the whole message object, not from a single field.
            com.live.naicha.ui.bindingadapter.ChatLocationMessageBindingAdapter.locationMessage(this.iconMap, message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, ivResendIconAndroidVISIBLEIvResendIconAndroidGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationAddress, messageAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationDetail, messageLocation_detail);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFaceGetMineFace);
        }
        // Runs the included binding's pending work last, after it has received the new message.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
        // position
        int position = mPosition;

        // inline null check   
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the long click returns false and leaves the event unconsumed;
        // otherwise the view model's return value decides. sourceId is not checked, since only id
        // 3 is a long-click listener.
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongClick(callbackArg_0, message, position);
        }



        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 4 all call onItemClick with the same message and position; only the clicked
        // view argument tells the avatar, row and resend icon apart. A null view model makes every
        // click do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
                // position
                int position = mPosition;

                // inline null check   
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
                // position
                int position = mPosition;

                // inline null check   
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleLocationMessage message = mMessage;
                // position
                int position = mPosition;

                // inline null check   
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onItemClick(callbackArg_0, message, position);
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
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
