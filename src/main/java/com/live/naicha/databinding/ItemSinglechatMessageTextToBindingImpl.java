/*
 * Implements the text-item binding by mapping the inflated layout into five slots: root, avatar,
 * message text, the otherMsgGetDew label and the included common layout. It tracks changed inputs
 * in a bit mask, and each setter sets its bit and requests a rebind. When executeBindings runs, it
 * snapshots and clears the mask, then applies only the updates whose inputs changed. Click,
 * long-click and link-click listeners are built once with source ids 1 to 4 and route back into
 * the _internalCallback methods, which read the current message, position and view model at event
 * time. The included binding is kept in step for lifecycle, invalidation and pending-state checks.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageTextToBindingImpl extends ItemSinglechatMessageTextToBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLinkClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 0 holds an include of layout_singlechat_message_common whose binding
        // lands in slot 4; the table is sized for all five slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {4},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        // No view is mapped by id alone, so all five slots come from the layout's binding tags and
        // the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback227;
    private final android.view.View.OnClickListener mCallback228;
    /**
     * Each listener carries a source id: 1 for an avatar click, 2 for a text click, 3 for a text
     * long click and 4 for a link click.
     */
    private final com.live.naicha.ui.widget.LinkTextView.OnLinkClickListener mCallback230;
    private final android.view.View.OnLongClickListener mCallback229;

    public ItemSinglechatMessageTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the five-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means observed field 0 is the included common binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.live.naicha.ui.widget.LinkTextView) bindings[2]
            );
        // Registers the include so that its changes reach onFieldChange and it is treated as part
        // of this binding.
        setContainedBinding(this.common);
        // Clears the tags that marked views for mapping, so bound views keep no layout markers.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.otherMsgGetDew.setTag(null);
        this.tvMessageContent.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback227 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback228 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback230 = new com.live.naicha.generated.callback.OnLinkClickListener(this, 4);
        mCallback229 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        // Schedules the first full bind; until that bind runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask instead of ORing into it. Bit 0x10 alone makes
                // executeBindings run every branch, because each test mask (0x14, 0x18, 0x10)
                // contains it.
                mDirtyFlags = 0x10L;
        }
        // Also invalidates the include so its views rebind in the same pass.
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
        // A pending change inside the include counts as pending, even when this binding's own mask
        // is clear.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 84 maps to position, 67 to message and 124 to view model. Any other id returns false,
        // so a caller can tell that this layout lacks that variable.
        boolean variableSet = true;
        if (84 == variableId) {
            // For id 84 the variable must be a non-null Integer, because unboxing null throws
            // NullPointerException.
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleTextMessage) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Every setter stores the value, sets its bit under the lock, notifies observers and
        // requests a rebind. Position's bit 0x2 is in no executeBindings mask, so a position
        // change alone updates no view, while the listeners still read the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTextMessage Message) {
        // Bit 0x4 selects the message-driven updates in executeBindings.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        // Bit 0x8 selects the avatar image load from the view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the include observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks a change in the include; no branch of executeBindings tests
                    // this bit directly.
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
            // Copying and clearing the mask in one locked step means a setter that runs during a
            // bind sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        java.lang.String messageContent = null;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendFace = null;

        // The 0x14 mask means message (0x4) or invalidate-all (0x10). For example, setMessage
        // alone leaves 0x4: it passes this test and fails the 0x18 test, so the avatar is not
        // reloaded from the view model.
        if ((dirtyFlags & 0x14L) != 0) {

                // A null message leaves messageContent null, and that null is still handed to the
                // text adapter below.
                if (message != null) {
                    // read message.content
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null view model leaves viewModelFriendFace null, and that value is still
                // passed to loadImage.
                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    viewModelFriendFace = viewModel.FriendFace();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The include, the avatar, the otherMsgGetDew label and the link text are all updated
            // together under the message mask.
            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setCostMethod(this.otherMsgGetDew, message);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When both bits are set, as on the first bind, this runs after setCustomerFace, so
            // the image from viewModel.FriendFace() is applied to ivUserhead last.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelFriendFace);
        }
        // Listeners are attached only on a full invalidate, because they are fixed objects that
        // read the current variables when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivUserhead.setOnClickListener(mCallback227);
            this.tvMessageContent.setOnClickListener(mCallback228);
            this.tvMessageContent.setOnLongClickListener(mCallback229);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback230);
        }
        // Runs the include's pending bindings after it has received the message above.
        executeBindingsOn(common);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the avatar (1) and the message text (2) forward clicks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // message

        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel

        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        // With no view model, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    /**
     * Reached from the long-click listener on the message text, which has source id 3.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel.onLongClick(callbackArg_0, message, position)
        boolean viewModelOnLongClickCallbackArg0MessagePositionBoolean = false;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelOnLongClickCallbackArg0MessagePositionBoolean = viewModel.onLongClick(callbackArg_0, message, position);
        }
        // Without a view model this returns false, so the long press is reported as not handled.
        return viewModelOnLongClickCallbackArg0MessagePositionBoolean;
    }
    /**
     * Reached from the link listener, which has source id 4; callbackArg_1 is the string that
     * listener reports, and it is passed on with the current position.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the link click is ignored.
        if (viewModelJavaLangObjectNull) {

            viewModel.onLinkClick(callbackArg_0, callbackArg_1, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
