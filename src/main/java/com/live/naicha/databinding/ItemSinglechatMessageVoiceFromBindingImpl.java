/*
 * Binds the incoming voice message row: it maps the layout's views, pushes a SingleVoiceMessage
 * and a view model into them, and routes taps back to the view model. Each setter records which
 * input changed as a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and refreshes only the views tied to the changed input.
 * The included common layout is bound as a child: it gets the same message and lifecycle owner,
 * and its pending work counts as this binding's own. Click and long-click listeners carry a source
 * number, and the two callback methods switch on it to learn which view was tapped.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnLongClickListener;

public class ItemSinglechatMessageVoiceFromBindingImpl extends ItemSinglechatMessageVoiceFromBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots; slot 0, the root, includes
        // layout_singlechat_message_common, whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {10},
            new int[] {R.layout.layout_singlechat_message_common});
        // iv_voice_play is found by its id rather than by tag and stored in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice_play, 11);
    }
    // listeners
    private final android.view.View.OnLongClickListener mCallback176;
    /**
     * Source numbers passed in the constructor are 1 for the head image, 2 for a bubble tap, 3 for
     * a bubble long press and 4 for the resend icon; the callback methods switch on these numbers.
     */
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback175;

    public ItemSinglechatMessageVoiceFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array by slot number, which the
        // private constructor then casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVoiceFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, slot 0 for the common child binding, which
        // onFieldChange handles. The arguments follow the base constructor's order, not slot
        // order: bindings[5] is animationVoice and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[10]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find each bound view; ivVoicePlay is absent from
        // this list because it was found by id.
        this.animationVoice.setTag(null);
        this.bubble.setTag(null);
        this.bubbleNone.setTag(null);
        // Registers common as a child so that this binding drives its updates.
        setContainedBinding(this.common);
        this.getDewNum.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.msgCost.setTag(null);
        this.progressBar.setTag(null);
        this.rlPrivate.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new OnLongClickListener(this, 3);
        // The listeners are created once here and attached only on a full refresh (bit 0x10), so
        // later variable changes do not replace them.
        mCallback174 = new OnClickListener(this, 1);
        mCallback177 = new OnClickListener(this, 4);
        mCallback175 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first binding pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: it lies inside both the 0x14 message mask and the
                // 0x18 view model mask, and on its own it gates listener setup. Plain assignment
                // is used because a full pass runs every block anyway.
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated as well, so it also refreshes fully.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; otherwise, pending work in the included
            // layout also counts.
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
        // Maps each numeric id, the same one its setter reports to notifyPropertyChanged, to that
        // setter; an unknown id returns false. The position value is unboxed, so a null or
        // non-Integer value for id 84 throws.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage) variable);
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
        // No mask in executeBindings tests bit 0x2, so a position change updates no view; the
        // callbacks read mPosition at tap time instead.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 selects the message-dependent views through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the avatar load through the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout follows the same lifecycle owner.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the common binding, is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Commonm, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and returns false.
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
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageResidualDuration = null;
        com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        boolean messageIsReal = false;
        int messageIsRealViewGONEViewVISIBLE = 0;
        int messageIsRealViewVISIBLEViewGONE = 0;
        boolean messageSendState4 = false;
        int messageSendState4viewVISIBLEViewGONE = 0;
        boolean messageSendState1 = false;
        int messageSendState1viewVISIBLEViewGONE = 0;
        java.lang.String viewModelMineFace = null;
        int messageSendState = 0;

        // This block runs for a message change or a full refresh. With a null message, isReal
        // stays false and sendState stays 0, so the bubble and tvLength are hidden, bubbleNone is
        // shown, and both the resend icon and the progress bar are hidden.
        if ((dirtyFlags & 0x14L) != 0) {


                if (message != null) {
                    // read message.residualDuration
                    messageResidualDuration = message.getResidualDuration();
                    // read message.isReal
                    messageIsReal = message.isReal;
                    // read message.sendState
                    messageSendState = message.sendState;
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(messageIsReal) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read message.isReal ? View.GONE : View.VISIBLE
                messageIsRealViewGONEViewVISIBLE = (messageIsReal) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read message.isReal ? View.VISIBLE : View.GONE
                messageIsRealViewVISIBLEViewGONE = (messageIsReal) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // read message.sendState == 4
                messageSendState4 = (messageSendState) == (4);
                // read message.sendState == 1
                messageSendState1 = (messageSendState) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSendState4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSendState1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read message.sendState == 4 ? View.VISIBLE : View.GONE
                messageSendState4viewVISIBLEViewGONE = (messageSendState4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                messageSendState1viewVISIBLEViewGONE = (messageSendState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // This block runs for a view model change or a full refresh; the avatar address comes from
        // MineFace and stays null when no view model is set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only when the full-refresh bit is set, which is the first pass
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bubble.setOnLongClickListener(mCallback176);
            this.bubble.setOnClickListener(mCallback175);
            this.ivResendIcon.setOnClickListener(mCallback177);
            this.ivUserhead.setOnClickListener(mCallback174);
        }
        // Example: isReal true and sendState 4 make the bubble and tvLength VISIBLE, bubbleNone
        // GONE, the progress bar VISIBLE and the resend icon GONE; sendState 1 instead shows the
        // resend icon and hides the progress bar.
        if ((dirtyFlags & 0x14L) != 0) {
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.playingVoiceAnimationUi(this.animationVoice, message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.bubble, messageIsRealViewVISIBLEViewGONE);
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.setwidthContainer(this.bubble, message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.bubbleNone, messageIsRealViewGONEViewVISIBLE);
            // The child receives the same message, and executeBindingsOn below flushes it within
            // this same pass.
            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, messageSendState1viewVISIBLEViewGONE);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.progressBar, messageSendState4viewVISIBLEViewGONE);
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.setAnimation(this.progressBar, message);
            // tvLength shows getResidualDuration as its text, which is null when there is no
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, messageResidualDuration);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.tvLength, messageIsRealViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Loads the avatar into ivUserhead, passing null when there is no view model.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Runs the child's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg_0MessagePos = false;



        // The position, message and view model are read at tap time. With no view model the long
        // press is not consumed and false is returned; otherwise the view model's answer is
        // returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongClickCallbackArg_0MessagePos = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickCallbackArg_0MessagePos;
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the listener was created: 1 for the head image, 2 for
        // the bubble and 4 for the resend icon. All three reach onItemClick, and the tapped view
        // is the only argument that differs between them. Number 3 belongs to the long-press
        // listener and never arrives here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectN = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;



                viewModelJavaLangObjectN = (viewModel) != (null);
                if (viewModelJavaLangObjectN) {
                    // When no view model is set, the tap does nothing.
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjec = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;



                viewModelJavaLangObjec = (viewModel) != (null);
                if (viewModelJavaLangObjec) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObject = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;



                viewModelJavaLangObject = (viewModel) != (null);
                if (viewModelJavaLangObject) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
