/*
 * Binds one card message row of the item_singlechat_message_card_to layout. The friend's face,
 * nickname and sex/age badge come from the SingleCardMessage, the user head loads the view model's
 * FriendFace(), and the message is passed into the included common layout. It uses the same
 * dirty-bit scheme as ItemSinglechatMessageCardFromBindingImpl: setters OR a bit into mDirtyFlags
 * and request a rebind, and executeBindings takes and clears the bits and refreshes the matching
 * views. Callback objects with ids route clicks to the view model. This layout has no resend icon,
 * so only ids 1 to 3 are used.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemSinglechatMessageCardToBindingImpl extends ItemSinglechatMessageCardToBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots. Slot 6 receives the included common layout within the root
        // (slot 0), and slot 7 is card_line, found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_line, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root layout (slot 0) and the sex/age badge (slot 5) are written by the bindings but are
     * not base-class fields.
     */
    private final com.ixnetor.common.ui.widget.SexAgeView mboundView5;
    // listeners
    private final android.view.View.OnLongClickListener mLongClickCallback3;
    private final android.view.View.OnClickListener mClickCallback1;
    private final android.view.View.OnClickListener mClickCallback2;

    public ItemSinglechatMessageCardToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 8-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageCardToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each field receives: 7 card_line, 2 card, 6 common, 3
        // friend face, 1 user head and 4 nickname. One observed local field, the common binding,
        // exists at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.chatCardMessage.setTag(null);
        // Registers common as a child so that its changes reach onFieldChange.
        setContainedBinding(this.common);
        this.friendFaceIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ixnetor.common.ui.widget.SexAgeView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFriendName.setTag(null);
        setRootTag(root);
        // listeners
        mLongClickCallback3 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        // Id 1 is wired to the user head, 2 to the card click and 3 to the card long click, and
        // each id arrives as sourceId.
        mClickCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mClickCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Sets the setup bit so that the first pass attaches listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches the setup test and both masks, 0x24 and 0x30, so the next pass does
                // all the work.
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
        // Child work counts as pending because executeBindings ends with
        // executeBindingsOn(common).
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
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
     * No view shows the position. The click callbacks read mPosition at click time.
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
     * Bit 0x4 matches mask 0x24 only, so the friend fields and the common layout are refreshed and
     * the user head is not.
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
     * Only stores the adapter, with no dirty bit and no rebind.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 matches mask 0x30 only, so only the user head reloads from FriendFace().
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
        // The included layout observes under the same lifecycle owner.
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
        // Only field id 0 marks bit 0x1 and reports that a rebind is needed.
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
        // The bits are taken and cleared together under the lock, so a later setter queues a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        java.lang.String messageFriendage = null;
        java.lang.String messageFriendnickname = null;
        com.live.naicha.entity.biz.im.singlechat.SingleCardMessage message = mMessage;
        java.lang.String viewModelFriendFace = null;
        java.lang.String messageFriendface = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int messageFriendsex = 0;

        // Example: setMessage(null) after setup gives bits 0x4. This block runs, finds no message,
        // and the views receive a null name and face and sex 0.
        if ((dirtyFlags & 0x24L) != 0) {


                if (message != null) {
                    // read message.friendage
                    messageFriendage = message.friendage;
                    // read message.friendnickname
                    messageFriendnickname = message.friendnickname;
                    // read message.friendface
                    messageFriendface = message.friendface;
                    // read message.friendsex
                    messageFriendsex = message.friendsex;
                }
        }
        // A null view model leaves viewModelFriendFace null, so the user head is loaded with null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // The listeners are wired once on the setup pass. They read the current variables when
        // fired.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatCardMessage.setOnClickListener(mClickCallback2);
            this.chatCardMessage.setOnLongClickListener(mLongClickCallback3);
            this.ivUserhead.setOnClickListener(mClickCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The message reaches common before executeBindingsOn(common) runs its bindings below.
            this.common.setMessage(message);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.friendFaceIcon, messageFriendface);
            com.ixnetor.common.ui.bindingadapter.SexAgeViewBindingAdapter.setSexAge(this.mboundView5, messageFriendsex, messageFriendage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, messageFriendnickname);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // The child bindings run last, after this pass has updated common's message.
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
        // Otherwise the view model decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 both call onItemClick with the current message and position, and only the
        // view passed in tells them apart. A null view model makes the click do nothing.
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
    flag mapping end*/
}
