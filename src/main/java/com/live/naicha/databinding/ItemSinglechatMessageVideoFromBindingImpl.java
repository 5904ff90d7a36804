/*
 * Binds a video message row incrementally: each changeable input owns a bit in mDirtyFlags, and
 * executeBindings applies only the updates whose bits are set. Setters store the value, set their
 * bit and schedule a rebind. executeBindings then pushes the message into the video view, the
 * included common layout and two cost texts, loads the avatar from the view model and attaches the
 * avatar click. Invalidation, pending checks, lifecycle owner and execution are all passed on to
 * the common binding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;

public class ItemSinglechatMessageVideoFromBindingImpl extends ItemSinglechatMessageVideoFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; common is included under the root at slot 0 and takes slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {5},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    /**
     * Avatar click listener, built with this binding as its Listener and id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSinglechatMessageVideoFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order used by the casts below: 0 root, 1 ivUserhead, 2 chatVideoView, 3 getDewNum,
        // 4 msgCost, 5 common.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVideoFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.naicha.ui.widget.ChatVideoView) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        this.chatVideoView.setTag(null);
        setContainedBinding(this.common);
        this.getDewNum.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones; this call narrows it to 0x20 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no setter and marks a full refresh: it lies inside both 0x24 and
                // 0x30, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        // Common is reset too, since executeBindingsOn(common) redraws only what the child holds
        // as dirty.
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
        // Pending work in common counts as pending here.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 84, 67, 2 and 124 select position, message, adapter and view model; any other id
        // returns false.
        if (84 == variableId) {
            // The value is unboxed, so it must be a non-null Integer.
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage) variable);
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
            // Bit 0x2 passes only the outer 0x3f test; no view reads position while binding, and
            // the click handler reads it at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable SingleVideoMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 lies inside 0x24, so the next bind refreshes the video view, common and both
            // cost texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Only stores the adapter: no bit, no notification, no rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies only inside 0x30, so the next bind reloads the avatar and leaves the
            // message views alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Local field 0 is common; only its fieldId 0 sets bit 0x1, which runs no view update here
        // because the child redraws itself in executeBindingsOn.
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
        // Swapping the bits out under the lock keeps a concurrent setter's bit for either this
        // pass or the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: after setMessage alone, dirtyFlags is 0x4; 0x4 & 0x24 is non-zero so this
            // block runs, while 0x4 & 0x30 and 0x4 & 0x20 are zero.
            if ((dirtyFlags & 0x24L) != 0) {

                    this.chatVideoView.setMessage(message);
                    // read common.setMessage(message)
                    this.common.setMessage(message);
                    com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
                    com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    java.lang.String viewModelMineFace = null;
                if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model the avatar is still loaded, with a null source.
                    if (viewModel != null) {
                        // read viewModel.MineFace()
                        viewModelMineFace = viewModel.MineFace();
                    }


                    // read com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(ivUserhead, viewModelMineFace)
                    com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {

                this.ivUserhead.setOnClickListener(mCallback0);
            }
        }
        // Runs on every pass, even with no own bit set, so changes pending inside common are
        // flushed too.
        executeBindingsOn(common);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // Read at click time, so values set after the last bind are used.
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage message = mMessage;



        boolean viewModelNotNull = viewModel != null;
        // Without a view model the click does nothing; sourceId goes unchecked since this binding
        // has one callback.
        if (viewModelNotNull) {

            viewModel.onItemClick(callbackArg_0, message, position);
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
