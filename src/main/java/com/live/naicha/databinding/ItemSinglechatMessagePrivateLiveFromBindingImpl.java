/*
 * Implements the private-live row binding. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, copies the message's title and content
 * into text views, loads its image and passes the message to the included common layout. One click
 * listener on the row container, built once and attached on the first full pass, forwards the
 * click to the view model with the message and position current at click time. Only the message
 * changes visible content; position and view model are read solely by the click handler.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemSinglechatMessagePrivateLiveFromBindingImpl extends ItemSinglechatMessagePrivateLiveFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five tagged views are mapped. The shared layout sits under the root and fills slot 4,
        // while slots 1 and 3 are kept only as private fields.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {R.layout.layout_singlechat_message_common});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView1;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView3;

    public ItemSinglechatMessagePrivateLiveFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessagePrivateLiveFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included common binding, watched under local field id 0. Slot 0,
        // the root itself, becomes rlPrivate.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        // Ties the included binding to this one so its rebind requests go through this binding's
        // pass.
        setContainedBinding(this.common);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.ixnetor.common.ui.widget.YzTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlPrivate.setTag(null);
        this.yztvTitle.setTag(null);
        // Stores this binding on the root view so bind can find it later.
        setRootTag(root);
        // listeners
        mCallback86 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with flag 0x10, so the first pass binds the text and
        // attaches the listener. The sourceId 1 given to the listener is never checked, because it
        // is the only one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included layout also counts as pending here.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter notifies. An unknown id returns false and changes
        // nothing, and a null for the position id throws on unboxing.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 matches no mask in executeBindings. The value is read only when the row is clicked.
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
     * Flag 0x4 likewise updates no view, because the click handler reads the view model directly.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    /**
     * Flag 0x8 is the only setter bit that rebinds views.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle.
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
        // Only fieldId 0 marks flag 0x1, which matches no mask. The child still rebinds through
        // executeBindingsOn.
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
        // Snapshot and clear under the lock, so bits set by a concurrent setter carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;

        // 0x18 means a changed message or a full invalidation. Example: setViewModel alone leaves
        // 0x4, and 0x4 & 0x18 is 0, so neither block runs.
        if ((dirtyFlags & 0x18L) != 0) {

                // A null message leaves the title and content null, and both are still passed to
                // the text views.
                if (message != null) {
                    // read message.title
                    messageTitle = message.title;
                    // read message.content
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Given to the child before executeBindingsOn(common) at the end, so it binds the same
            // message in this pass.
            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.PrivateLiveNoticeBindingAdapter.loadPrivateMessage(this.mboundView1, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvTitle, messageTitle);
        }
        // The listener is attached only on a full invalidation. It reads the current fields when
        // fired.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rlPrivate.setOnClickListener(mCallback86);
        }
        // Runs the included layout's pending bindings last, after this row's own views.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage message = mMessage;
        // position
        int position = mPosition;
        // Without a view model the click is ignored.
        if (viewModel != null) {

            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback86;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): message
        flag 4 (0x10L): null
    flag mapping end*/
}
