/*
 * Concrete binding for the private-live item. It maps the inflated views into five slots and
 * tracks changed inputs in a bit mask: 0x1 common layout, 0x2 position, 0x4 view model, 0x8
 * message, 0x10 full refresh. Each setter sets its bit and requests a rebind. executeBindings
 * later copies and clears the mask under the lock, writes the title, content and image from the
 * message, and passes the message to the common layout. A click on the container goes through
 * callback id 1 to the view model's onItemClick, using the message and position read at click
 * time.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSinglechatMessagePrivateLiveToBindingImpl extends ItemSinglechatMessagePrivateLiveToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the common layout, and its binding lands in slot 4 of the
        // five-slot array filled in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        // No view is located by id; every mapped view is found through its binding tag.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView2;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback215;

    public ItemSinglechatMessagePrivateLiveToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessagePrivateLiveToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the common binding at local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            );
        // Makes this binding the container of the included one, so the common layout's rebind
        // requests are scheduled through this binding.
        setContainedBinding(this.common);
        this.mboundView2 = (com.ixnetor.common.ui.widget.YzTextView) bindings[2];
        // Clears the binding tags after mapping, since the views are already held in fields.
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.image.YzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlPrivate.setTag(null);
        this.yztvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit set, so the first pass writes every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x10 alone passes both the 0x18 test and the
                // 0x10 test in executeBindings.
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
        // 84, 124 and 67 are the variable ids for position, viewModel and message, matching what
        // each setter passes to notifyPropertyChanged. An unknown id returns false.
        if (84 == variableId) {
            // Unboxing cast: a null value throws NullPointerException.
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

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No view reads position during binding. The click handler reads mPosition directly
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x4; the click handler reads mViewModel when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Together with 0x10, this bit forms the 0x18 mask that rewrites the text, the image
            // and the common layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both use one lifecycle.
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
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding CommonBinding, int fieldId) {
        // Only a whole-object change of the common binding sets bit 0x1; any other field id
        // returns false.
        if (fieldId == com.live.naicha.BR._all) {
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
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messageContent = null;

        // 0x18 is message 0x8 plus full refresh 0x10. For example, after only setPosition the mask
        // is 0x2, this test fails, and the texts stay as they are.
        if ((dirtyFlags & 0x18L) != 0) {
                // A null message leaves title and content null, and both text views are then set
                // to null.
                if (message != null) {
                    // read message.title
                    messageTitle = message.title;
                    // read message.content
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.common.setMessage(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContent);
            // The image adapter receives the whole message object, possibly null, rather than a
            // single field.
            com.live.naicha.ui.bindingadapter.PrivateLiveNoticeBindingAdapter.loadPrivateMessage(this.mboundView3, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvTitle, messageTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, because it reads message and
            // position when the click happens instead of capturing them.
            this.rlPrivate.setOnClickListener(mCallback215);
        }
        // Runs the included layout's bindings after this binding's own, so the common layout sees
        // the message set above.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callback arg localized var
        android.view.View view = callbackArg_0;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // message
        com.live.naicha.entity.biz.im.singlechat.SinglePrivateLiveMessage message = mMessage;



        // With no view model, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            // Message and position are the values bound when the click happens.
            viewModel.onItemClick(view, message, position);
        }
    }
}
