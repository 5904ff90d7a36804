/*
 * Binds a video message row in the item_singlechat_message_video_to layout with a dirty-bit
 * scheme: setters mark bits, and executeBindings rebinds only what those bits cover. A message
 * change updates the video view, the included common layout and the single otherMsgGetDew text.
 * The avatar is loaded from the view model's FriendFace value. The included common binding is
 * invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage;

public class ItemSinglechatMessageVideoToBindingImpl extends ItemSinglechatMessageVideoToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; common is included under the root at slot 0 and takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSinglechatMessageVideoToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order used by the casts below: 0 root RelativeLayout, 1 ivUserhead, 2
        // chatVideoView, 3 otherMsgGetDew, 4 common.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVideoToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.naicha.ui.widget.ChatVideoView) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        this.chatVideoView.setTag(null);
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherMsgGetDew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x20 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set by no setter; since 0x20 & 0x24 and 0x20 & 0x30 are both non-zero, a
                // full refresh rebinds message and avatar, and only this bit reattaches the click
                // listener.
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
        // Reports pending work in common as well, so a caller flushing this row waits for the
        // child too.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            // Unboxing cast: a null value here throws instead of setting position.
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
            // Position triggers no view update; setting it only matters for the click handler,
            // which reads mPosition when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable SingleVideoMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // 0x4 lies inside 0x24, so the video view, common and otherMsgGetDew are refreshed on
            // the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        // Stored without a dirty bit or rebind request.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches only the 0x30 test, so just the avatar is reloaded.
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
        // fieldId 0 from common sets bit 0x1, which passes the outer 0x3f test but runs no update
        // of its own; common redraws itself via executeBindingsOn.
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
        // Bits are read and reset together under the lock, so none set by a concurrent setter is
        // lost between passes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: with dirtyFlags 0x14 (message and view model), 0x14 & 0x24 = 0x4 and 0x14 &
            // 0x30 = 0x10, so both this block and the avatar block run, while 0x14 & 0x20 = 0
            // skips the listener.
            if ((dirtyFlags & 0x24L) != 0) {

                    this.chatVideoView.setMessage(message);
                    // read common.setMessage(message)
                    this.common.setMessage(message);
                    com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.otherMsgGetDew, message);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    java.lang.String viewModelFriendFace = null;
                if ((dirtyFlags & 0x30L) != 0) {

                    // A null view model leaves viewModelFriendFace null, and loadImage is still
                    // called with it.
                    if (viewModel != null) {
                        // read viewModel.FriendFace()
                        viewModelFriendFace = viewModel.FriendFace();
                    }


                    // read com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(ivUserhead, viewModelFriendFace)
                    com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {

                this.ivUserhead.setOnClickListener(mCallback0);
            }
        }
        // Always executes the child, so common's own pending changes are applied even when this
        // row had nothing dirty.
        executeBindingsOn(common);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // Locals are taken at click time, so the view model, message and position are the ones
        // current at the click, not at the last bind.
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SingleVideoMessage message = mMessage;



        boolean viewModelNotNull = viewModel != null;
        // No view model means the click is ignored; the single callback makes sourceId irrelevant.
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
