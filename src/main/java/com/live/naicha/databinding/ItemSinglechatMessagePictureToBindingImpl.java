/*
 * Implements the picture-row binding. Setters record which inputs changed as bits in mDirtyFlags,
 * and executeBindings later snapshots and clears those bits and pushes only the affected values
 * into the views. The message feeds the included common layout, the avatar, the cost text and the
 * picture view. The view model supplies the avatar URL and receives clicks, while the adapter is
 * used only by the picture update. Four listener objects, built once, route avatar, picture and
 * failed-picture clicks and the picture long press back by sourceId, reading the message and
 * position current at the moment of the event.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemSinglechatMessagePictureToBindingImpl extends ItemSinglechatMessagePictureToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five tagged views are mapped. The shared layout is included under the root at index 0
        // and lands in slot 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessagePictureToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by index, and the private
        // constructor then casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessagePictureToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included common binding, which onFieldChange receives under
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.live.naicha.ui.widget.ChatPictureImageView) bindings[2]
            );
        // Ties the included binding to this one so that its rebind requests are handled by this
        // binding's pass.
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherMsgGetDew.setTag(null);
        this.picImageView.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback218 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        // The second argument is the sourceId the callback methods switch on: 1 is an avatar
        // click, 2 a picture click, 3 a picture long press and 4 a failed-picture click.
        mCallback216 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback219 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback217 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with flag 0x20 alone, so the first pass sets every
        // value and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so a full invalidation
                // rebinds all views.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so both refresh in the same pass.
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
        // Pending work in the included layout also counts, even when this binding's own flags are
        // clear.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. An unknown id changes nothing and returns
        // false. Passing null for the position id throws when it is unboxed to int.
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
     * Position is read only by the click callbacks. Flag 0x2 matches none of the masks in
     * executeBindings, so changing it updates no view.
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
     * Flag 0x4 rebinds the common layout, the customer face, the cost text and the picture.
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
     * Flag 0x8 reaches only the picture update, which takes the adapter together with the message.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Flag 0x10 re-reads the friend face URL and reloads the avatar image.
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
        // Forwarded so the included layout observes with the same lifecycle as this row.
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonIn, int fieldId) {
        // Only fieldId 0 marks flag 0x1. That flag matches no mask here, so the child is simply
        // rebound by executeBindingsOn.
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
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter adapter = mAdapter;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;

        // Example: after setViewModel alone, dirtyFlags is 0x10. 0x10 & 0x30 is nonzero, so the
        // face is read here and loaded below. 0x10 & 0x24 and 0x10 & 0x2c are both zero, so the
        // message work is skipped.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null view model leaves the face null, and that null is still passed to
                // loadImage.
                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Set before executeBindingsOn(common) at the end, so the child binds the new message
            // in this same pass.
            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.otherMsgGetDew, message);
        }
        // Listeners are attached only on a full invalidation. They are fixed objects that read the
        // current fields when fired, so later value changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivUserhead.setOnClickListener(mCallback216);
            this.picImageView.setOnClickListener(mCallback217);
            this.picImageView.setOnLongClickListener(mCallback218);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback219);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // 0x2c covers a changed message, a changed adapter or a full invalidation.
        if ((dirtyFlags & 0x2cL) != 0) {

            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, adapter);
        }
        // Runs the included layout's pending bindings after this binding's own views are set.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 3 never arrives here, because it belongs to the long-click listener.
        switch (sourceId) {
            // avatar click, picture click and failed-picture click all open the item
            case 1:
            case 2:
            case 4: {
                // localize variables for thread safety
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
                int position = mPosition;
                // With no view model the click is ignored.
                if (viewModel != null) {
                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
    /**
     * Only one long-click listener exists, so sourceId is not checked.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        int position = mPosition;
        // The view model's return value decides whether the long press is consumed. Without a view
        // model the method returns false and the press is not consumed.
        if (viewModel != null) {
            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback216;
    /**
     * These listener fields are final and built once in the constructor, so the same instances are
     * attached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback217;
    private final android.view.View.OnLongClickListener mCallback218;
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
