/*
 * Binds one picture message row: an avatar, a ChatPictureImageView and an included common layout
 * inside a RelativeLayout. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots the bits and updates the common layout, the avatar and the
 * picture together whenever the message changes, taking the avatar from the message rather than
 * from the view model. Both picture click listeners route through _internalCallbackOnClick to the
 * view model's onItemClick.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageKefuPictureToBindingImpl extends ItemSinglechatMessageKefuPictureToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 root, 1 avatar, 2 picture view and 3 included common layout; the include is
        // declared under slot 0 and its binding is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty bits: 0x1 common, 0x2 position, 0x4 message, 0x10 viewModel, 0x20 everything
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageKefuPictureToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns these four slots for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuPictureToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.live.naicha.ui.widget.ChatPictureImageView) bindings[2]
            );
        // Registers common as a child binding; the constructor count of 1 makes it local field 0
        // in onFieldChange.
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Overwrites the initial -1L flags with 0x20, so the first pass runs every branch,
        // including listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. A null position would throw
        // NullPointerException on unboxing to int.
        if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds no view; the position is only read when a click arrives.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * No mask in executeBindings tests bit 0x10 here, so a new view model changes only what later
     * clicks call.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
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
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other property ids of the included binding
     * return false.
     */
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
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
        // Clearing under the lock means a setter running mid-pass leaves its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;

        // 0x24 means message (0x4) or full (0x20). After only setMessage, 0x4 & 0x24 = 0x4, so the
        // common layout, the avatar taken from the message and the picture all update together.
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
        }
        // The listeners never change, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.picImageView.setOnClickListener(mCallback87);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback88);
        }
        // Runs the included binding after common received its message above.
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;



        // Both ids act alike: the view model, message and position are read at click time, and
        // with a null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(callbackArg_0, message, position);
                }
                break;
            }
        }
    }
}
