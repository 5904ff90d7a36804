/*
 * Binds a live-room single-chat item to a SingleLiveRoomMessage, a view model, a position and an
 * adapter. It fills the room name, content text, room image and avatar, and sends taps back to the
 * view model. The setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, refreshes only the groups whose masks match, and then
 * rebinds the included common layout. Three listener wrappers, ids 1 to 3, call into the two
 * _internalCallback methods, which read the fields when the event fires.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

/**
 * One instance is the target of every listener wrapper. Source ids 1 and 2 are clicks and 3 is the
 * long click.
 */
public class ItemSinglechatMessageLiveRoomToBindingImpl extends ItemSinglechatMessageLiveRoomToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The root at slot 0 includes layout_singlechat_message_common,
        // whose binding goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        // jump_live_room has no bound expression, so it is found only by id, placed in slot 7, and
        // never set by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jump_live_room, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback199;
    private final android.view.View.OnLongClickListener mCallback200;
    private final android.view.View.OnClickListener mCallback198;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSinglechatMessageLiveRoomToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the eight-slot array from the inflated tree; the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageLiveRoomToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included common binding, as field 0.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        setContainedBinding(this.common);
        // Clears the layout tags that mapBindings used to locate the bound views.
        this.ivUserhead.setTag(null);
        this.liveRoomContent.setTag(null);
        this.liveRoomFace.setTag(null);
        this.liveRoomMessage.setTag(null);
        this.liveRoomName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback200 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback198 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x20, which each mask in executeBindings (0x24, 0x30,
                // 0x20) contains, forcing a full refresh. The other bits are 0x1 for common, 0x2
                // for position, 0x4 for message and 0x10 for the view model.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated together with this one, since both are rebound in
        // the same pass.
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
        // Pending work in the included layout counts as pending here.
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
            // The cast unboxes the value, so a null or non-Integer variable throws.
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage) variable);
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
            // No tested mask contains 0x2. The position is used only when a click fires, so
            // changing it refreshes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 refreshes the room name, content, image and the included layout's message
            // (mask 0x24).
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
            // Bit 0x10 reloads the avatar (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the same owner with the included layout.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the common binding, is watched; any other id returns false.
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which keeps hasPendingBindings true until the
        // next pass rebinds common.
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
        synchronized(this) {
            // Reads and clears the bits under the lock, so a concurrent setter's bit waits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage message = mMessage;
        java.lang.String messageLiveContent = null;
        java.lang.String messageLiveFaceUrl = null;
        java.lang.String messageLiveName = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;

        // Example: after setViewModel alone the bits are 0x10. 0x10 & 0x24 is zero, so the room
        // texts and image keep their values. 0x10 & 0x30 is non-zero, so the avatar reloads from
        // FriendFace().
        if ((dirtyFlags & 0x24L) != 0) {



                // A null message leaves content, image URL and name null, and those nulls are
                // still pushed to the views.
                if (message != null) {
                    // read message.liveContent
                    messageLiveContent = message.liveContent;
                    // read message.liveFaceUrl
                    messageLiveFaceUrl = message.liveFaceUrl;
                    // read message.liveName
                    messageLiveName = message.liveName;
                }
        }
        // A view-model change or a full refresh reads the avatar URL from FriendFace(); a null
        // view model leaves it null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x24L) != 0) {

            // The included layout receives the same message before executeBindingsOn(common) at
            // the end binds it.
            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomContent, messageLiveContent);
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.liveRoomFace, messageLiveFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveRoomName, messageLiveName);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Listeners are attached only on a full refresh and keep reading the current fields each
        // time they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivUserhead.setOnClickListener(mCallback198);
            this.liveRoomMessage.setOnClickListener(mCallback199);
            this.liveRoomMessage.setOnLongClickListener(mCallback200);
        }
        // Runs the included layout's own bindings after it has received the message.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both click ids call onItemClick with the tapped view, so the view model can only tell
        // the avatar and the message body apart by that view. A null view model makes the click do
        // nothing.
        switch(sourceId) {
            // Id 1 is the click on ivUserhead.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage message = mMessage;
                // position
                int position = mPosition;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            // Id 2 is the click on liveRoomMessage.
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage message = mMessage;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleLiveRoomMessage message = mMessage;


        // Only id 3 reaches here, so sourceId is not read. A null view model returns false and
        // leaves the long click unconsumed; otherwise the view model's result decides.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
}
