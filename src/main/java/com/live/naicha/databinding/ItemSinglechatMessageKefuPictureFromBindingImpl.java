/*
 * Binds one picture message row: an avatar, a ChatPictureImageView and an included common layout
 * inside a RelativeLayout. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, refreshes only the views fed by changed inputs,
 * then runs the included binding. The avatar follows the view model's MineFace value, while the
 * picture and common layout follow the message. Both picture click listeners end in the view
 * model's onItemClick.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageKefuPictureFromBindingImpl extends ItemSinglechatMessageKefuPictureFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 root, 1 avatar, 2 picture view and 3 included common layout; the include is
        // declared under the root (slot 0) and its binding is stored in slot 3.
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
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    // dirty bits: 0x1 common, 0x2 position, 0x4 message, 0x10 viewModel, 0x20 everything
    private long mDirtyFlags = -1L;

    public ItemSinglechatMessageKefuPictureFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuPictureFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the included common binding, which
        // onFieldChange later receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.live.naicha.ui.widget.ChatPictureImageView) bindings[2]
            );
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback150 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x20, so the first pass runs every branch,
        // including the one-time listener setup.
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
        // Each id is the one the matching setter passes to notifyPropertyChanged, and an unknown
        // id returns false. A null position would throw NullPointerException when unboxed to int.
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
     * No mask in executeBindings tests bit 0x2; the position is only read when a click arrives, so
     * changing it repaints nothing.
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
    /**
     * Only stores the adapter: it sets no dirty bit, sends no notification and requests no rebind,
     * and no binding reads it.
     */
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change. The included layout itself refreshes
        // through executeBindingsOn rather than through that bit.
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
        // Taking and clearing the bits under the lock lets a setter that runs mid-pass leave its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;
        java.lang.String viewModelMineFace = null;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;

        // 0x30 means viewModel (0x10) or full (0x20). After only setViewModel, 0x10 & 0x30 = 0x10
        // runs this branch, while 0x10 & 0x24 = 0 skips the picture. A null view model leaves the
        // face null for loadImage.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    viewModelMineFace = viewModel.MineFace();
                }
        }

        // 0x24 means message (0x4) or full (0x20); common receives the message before
        // executeBindingsOn below runs it.
        if ((dirtyFlags & 0x24L) != 0) {

            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.update(this.picImageView, message, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The listeners never change, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.picImageView.setOnClickListener(mCallback150);
            com.live.naicha.ui.bindingadapter.ChatPictureImageViewBindingAdapter.setOnFailedClickListener(this.picImageView, mCallback151);
        }
        executeBindingsOn(common);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SinglePictureMessage message = mMessage;



        // Both ids act alike: the view model, message and position are read at click time, and a
        // null view model drops the click.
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
