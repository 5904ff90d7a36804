/*
 * Binds one card message row of a single chat. It fills the friend's face, nickname, sex/age badge
 * and a resend icon from a SingleCardMessage, loads the view model's MineFace() into the user
 * head, and passes the message into an included common layout binding. Setters store a variable,
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views whose mask matches. Click and long-click listeners are
 * callback objects that carry an id and route back into the _internalCallback methods, which hand
 * the current message and position to the view model.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

public class ItemSinglechatMessageCardFromBindingImpl extends ItemSinglechatMessageCardFromBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots. Slot 7 receives the included common layout inside the root
        // (slot 0), and slot 8 is the card_line view, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {7},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_line, 8);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root layout (slot 0) and the sex/age badge (slot 5) are written by the bindings but kept
     * in private fields.
     */
    private final com.ixnetor.common.ui.widget.SexAgeView mboundView5;
    // listeners
    private final android.view.View.OnLongClickListener mLongClickCallback3;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback4;
    private final android.view.View.OnClickListener mClickCallback2;

    public ItemSinglechatMessageCardFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 9-slot array from sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageCardFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included common binding is the only observed field,
        // at local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatCardMessage.setTag(null);
        // Registers common as a child binding so that its changes come back through onFieldChange.
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ixnetor.common.ui.widget.SexAgeView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback3 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        // Each callback keeps this binding and an id, and the id returns as sourceId. Id 1 is the
        // user head, 2 the card click, 3 the card long click and 4 the resend icon, as wired in
        // executeBindings.
        mClickCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mClickCallback4 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mClickCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit. It also falls inside the message mask 0x24 and the view
                // model mask 0x30, so a full pass runs every block.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included layout counts as pending here, because executeBindings ends
        // by running it.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, telling the caller that this layout has no such variable.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleCardMessage) variable);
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
     * The position reaches no view. The click callbacks read mPosition when a click arrives, so a
     * click made after setPosition already uses the new value.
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
     * Bit 0x4 falls in mask 0x24, so the next pass refreshes the nickname, friend face, badge,
     * resend icon and common layout. The user head, under mask 0x30, is left alone.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleCardMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Only stores the adapter: no dirty bit is set and no rebind is requested.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 falls only in mask 0x30, so a new view model reloads just the user head. The
     * callbacks read mViewModel directly when a click happens.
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
        // The included layout is given the same lifecycle owner.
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
    private boolean onChangeCommon(LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only field id 0 marks the common bit 0x1. Returning true tells the base class that a
        // rebind is needed, and any other id returns false.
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
        // The bits are taken and cleared under the lock. A setter that runs after this point sets
        // its bit again and requests another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageFriendnickname = null;
        com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        java.lang.String messageFriendface = null;
        java.lang.String messageFriendage = null;
        int messageFriendsex = 0;
        int viewModelMessageVisibility = 0;
        java.lang.String viewModelMineFace = null;
        boolean viewModelSendstateIvResendiconViewComIxnetorCommonUiBindingadapterViewViewMessageTo1080 = false;
        int messageSendState = 0;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        // 0x24 is the message bit 0x4 plus the setup bit 0x20. A null message leaves every local
        // at its default: null text and face, sex 0 and sendState 0.
        if ((dirtyFlags & 0x24L) != 0) {


                if (message != null) {
                    // read message.friendnickname
                    messageFriendnickname = message.friendnickname;
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.friendface
                    messageFriendface = message.friendface;
                    // read message.friendage
                    messageFriendage = message.friendage;
                    // read message.friendsex
                    messageFriendsex = message.friendsex;
                }


                // read message.sendState == 1
                viewModelSendstateIvResendiconViewComIxnetorCommonUiBindingadapterViewViewMessageTo1080 = (messageSendState) == (1);
            // The resend icon is VISIBLE only when sendState is 1. Any other sendState, including
            // 0 from a null message, gives GONE.
            if((dirtyFlags & 0x24L) != 0) {
                if(viewModelSendstateIvResendiconViewComIxnetorCommonUiBindingadapterViewViewMessageTo1080) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                viewModelMessageVisibility = ((viewModelSendstateIvResendiconViewComIxnetorCommonUiBindingadapterViewViewMessageTo1080) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is the view model bit 0x10 plus the setup bit. A null view model loads the user
        // head with a null face.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only on the setup pass. They read the current variables when
        // fired, so later passes need not attach them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatCardMessage.setOnClickListener(mClickCallback2);
            this.chatCardMessage.setOnLongClickListener(mLongClickCallback3);
            this.ivResendIcon.setOnClickListener(mClickCallback4);
            this.ivUserhead.setOnClickListener(mClickCallback1);
        }
        // Worked case: after setMessage alone the bits are 0x4. 0x4 & 0x24 = 0x4 runs this block,
        // while 0x4 & 0x30 = 0 and 0x4 & 0x20 = 0 skip the user head and the listener wiring.
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFriendface);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelMessageVisibility);
            com.ixnetor.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView5, messageFriendsex, messageFriendage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageFriendnickname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The included layout's bindings run last, so they see the message set on common earlier
        // in this pass.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the long click returns false and leaves the event unconsumed.
        // Otherwise the view model's answer is returned.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 4 all call onItemClick with the same message and position, so only the view
        // passed in tells them apart. A null view model or an unmatched id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // position
                int position = mPosition;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;





                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {








                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;





                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 4: {
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;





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
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
