/*
 * Binds one outgoing voice chat message row. The setters store message, viewModel and position,
 * mark a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits and pushes only the affected values into the views. The row embeds a
 * LayoutSinglechatMessageCommonBinding child, common, which is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this binding. Clicks on bubble and
 * ivUserhead and long clicks on bubble come back through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which forward them to the view model with the current message and
 * position.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemSinglechatMessageVoiceToBindingImpl extends ItemSinglechatMessageVoiceToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. Slot 8 holds the binding of
        // layout_singlechat_message_common included under the root at slot 0, which is why the
        // constructor can cast bindings[8] to the common child.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {8},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView statusImage;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSinglechatMessageVoiceToBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVoiceToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the common child registered by
        // setContainedBinding below, and its changes reach onFieldChange as localFieldId 0. Array
        // indices pair views with fields; for example bindings[1] becomes ivUserhead and
        // bindings[2] becomes bubble.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        this.animationVoice.setTag(null);
        this.bubble.setTag(null);
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.ivVoicePlay.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[7];
        this.statusImage.setTag(null);
        this.otherMsgGetDew.setTag(null);
        this.rlPrivate.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests, so the next pass refreshes
                // all views and reattaches the listeners; the common child is invalidated as well.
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
        // The row also counts as pending while the embedded common binding still has unbound
        // changes.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable. A null value for id
        // 84 throws NullPointerException when it is unboxed to int.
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

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, so a new position updates no view; it is read
            // only when a click or long click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 falls within mask 0x14. That mask refreshes the voice animations, the bubble
            // width, statusImage, otherMsgGetDew, tvLength and the common child's message.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within mask 0x18, which reloads the ivUserhead image from
            // viewModel.FriendFace().
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the embedded common binding observes with the same lifecycle owner.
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonChild, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so that a rebind is scheduled; other field
        // ids are ignored. executeBindings reaches the child through executeBindingsOn.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String viewModelFriendFace = null;
        int messageIsClickBytesTVISIBLEGONE = 0;
        java.lang.String messageGetResidualDuration = null;
        com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int messageIsClick = 0;
        boolean messageIsClickBytes = false;

        if ((dirtyFlags & 0x14L) != 0) {



                // With a null message both reads are skipped. isClick stays 0 and the duration
                // stays null, so statusImage is shown and tvLength gets null text.
                if (message != null) {
                    // read message.residualDuration
                    messageGetResidualDuration = message.getResidualDuration();
                    // read message.isClick
                    messageIsClick = message.isClick;
                }


                // read message.isClick == 0
                messageIsClickBytes = (messageIsClick) == (0);
            if((dirtyFlags & 0x14L) != 0) {
                // Bits 0x40 and 0x20 record in the local copy which branch of isClick == 0 was
                // taken.
                if(messageIsClickBytes) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read message.isClick == 0 ? View.VISIBLE : View.GONE
                messageIsClickBytesTVISIBLEGONE = ((messageIsClickBytes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            // ChatVoiceBindingAdapter receives the whole message for both animationVoice and
            // ivVoicePlay, and the common child gets the same message instance.
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.playingVoiceAnimationUi(this.animationVoice, message);
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.setwidthContainer(this.bubble, message);
            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatVoiceBindingAdapter.playingVoiceAnimationUi(this.ivVoicePlay, message);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.statusImage, messageIsClickBytesTVISIBLEGONE);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.otherMsgGetDew, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, messageGetResidualDuration);
        }
        // The listeners never change, so they are attached only when bit 0x10 is set, which
        // happens on the first pass and after each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bubble.setOnClickListener(mCallback2);
            this.bubble.setOnLongClickListener(mCallback3);
            this.ivUserhead.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Runs the child's own pending bindings on every pass, even when none of this row's bits
        // are set.
        executeBindingsOn(common);
    }
    /**
     * The fields are read when the click happens rather than at bind time, so the values from the
     * latest setters are used even before a rebind pass. Source ids 2 (bubble) and 1 (ivUserhead)
     * both call onItemClick with the clicked view. When no view model is set, the click is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onItemClick

                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onItemClick

                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Returns the view model's onLongClick result, which tells Android whether the long click was
     * consumed. With no view model it returns false, so the long click is treated as not handled.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleVoiceMessage message = mMessage;
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg0MessagePosition = false;


        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // viewModel.onLongClick(callbackArg_0, message, position)
            viewModelOnLongClickCallbackArg0MessagePosition = viewModel.onLongClick(callbackArg_0, message, position);
        }
        return viewModelOnLongClickCallbackArg0MessagePosition;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): message.isClick == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): message.isClick == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
