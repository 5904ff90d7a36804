/*
 * Binds one incoming text message row. The message's text goes into a link-aware text view and the
 * view model's avatar into an image view, and an included common message layout receives the same
 * message. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Click, long-click and link-click listeners are created once in the
 * constructor and forward to the view model, reading the current position, message and view model
 * when the event fires. The included binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSinglechatMessageKefuTextFromBindingImpl extends ItemSinglechatMessageKefuTextFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnLinkClickListener.Listener {

    /**
     * Says that the root view (slot 0) includes layout_singlechat_message_common, and that its
     * binding lands in slot 3 of the five-slot bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {3},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_text_bg has no expression but needs an id so that mapBindings puts it in slot 4;
        // slots 1 and 2 are the avatar and text views, whose tags the constructor clears.
        sViewsWithIds.put(com.live.naicha.R.id.tv_text_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnLongClickListener mCallback59;
    private final com.live.naicha.ui.widget.LinkTextView.OnLinkClickListener mCallback60;

    public ItemSinglechatMessageKefuTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the common binding, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.live.naicha.ui.widget.LinkTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Marks common as contained in this binding, so its changes are reported here as local
        // field 0.
        setContainedBinding(this.common);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.live.naicha.generated.callback.OnLongClickListener(this, 2);
        mCallback60 = new com.live.naicha.generated.callback.OnLinkClickListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing replaces the initial all-ones value and any
                // pending bits, since a full pass covers them all; the child is invalidated too
                // because its bindings run from this executeBindings.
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
        // Pending work in the included binding counts as pending here, so a caller that waits for
        // this row also waits for the common layout.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // binding ids: 84 position, 67 message, 124 viewModel
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a null value for id 84 throws when it is unboxed to int.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleTextMessage) variable);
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
     * Bit 0x2 is never tested in executeBindings, so a new position changes no view; it matters
     * only when a listener reads mPosition at event time.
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
     * Bit 0x4 drives both the text and the message handed to the common layout; e.g. after
     * setMessage alone dirtyFlags is 0x4, 0x4 & 0x14 is nonzero so the text is rebound, and 0x4 &
     * 0x18 is zero so the avatar is left alone.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives only the avatar, which is loaded from viewModel.MineFace().
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding lets the included layout observe lifecycle-aware data with the same owner as
        // this row.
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
     * Only fieldId 0, a whole-object change, sets bit 0x1 and returns true; other property ids
     * return false, so no rebind is requested for them. Bit 0x1 is not tested in executeBindings,
     * because the child is executed on every pass anyway.
     */
    private boolean onChangeCommon(com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding Common, int fieldId) {
        // 0 is the id for "all properties"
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
        // Taking and zeroing the flags inside the lock means that a setter which runs while the
        // views update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // Stays null when message is null, so the text view is then bound with null content.
        java.lang.String messageContent = null;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String viewModelMineFace = null;

        // 0x14 is the message bit 0x4 plus the full-rebind bit 0x10, so the text is read after a
        // message change or after invalidateAll.
        if ((dirtyFlags & 0x14L) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.content;
                }
        }
        // 0x18 is the viewModel bit 0x8 plus the full-rebind bit; with a null viewModel the avatar
        // loader receives null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.common.setMessage(message);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // Listeners only need attaching on a full pass, because the callback objects are final and
        // never replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvMessageContent.setOnClickListener(mCallback58);
            this.tvMessageContent.setOnLongClickListener(mCallback59);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback60);
        }
        // Runs after common.setMessage, so the included layout binds with the new message in the
        // same pass.
        executeBindingsOn(common);
    }
    /**
     * The fields are copied into locals so the null check and the call see the same view model
     * even if a setter runs meanwhile; a null view model makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Trigger event
            // localize variables for thread safety
            // position
            int position = mPosition;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
            // message
            com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onItemClick(callbackArg_0, message, position);
            }
    }
    /**
     * Returns the view model's answer as the long-click result; with no view model it returns
     * false, so the long click is not consumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Trigger event
            // localize variables for thread safety
            // position
            int position = mPosition;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
            // message
            com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                return viewModel.onLongClick(callbackArg_0, message, position);
            }
            return false;
    }
    /**
     * Receives the tapped link's text as linkContent and passes it with the position, but not the
     * message, to onLinkClick.
     */
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0, java.lang.String linkContent) {
        // Trigger event
            // localize variables for thread safety
            // position
            int position = mPosition;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onLinkClick(callbackArg_0, linkContent, position);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
