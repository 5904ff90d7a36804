/*
 * Binds one text message row of the item_singlechat_message_kefu_text_to layout: the message text
 * goes into a link-aware text view and the avatar is chosen from the message. Setters set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes the avatar and text after a message change or after invalidateAll. Click, long-click
 * and link-click listeners are attached once and forward to the view model with the current
 * message and position. There are no included layouts and no observed fields, so invalidateAll and
 * hasPendingBindings look only at this binding's own flags.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ItemSinglechatMessageKefuTextToBindingImpl extends ItemSinglechatMessageKefuTextToBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnLinkClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_text_bg has no expression but needs an id so that mapBindings puts it in slot 3 of
        // four; slot 0 is the root, and slots 1 and 2 are the avatar and text views.
        sViewsWithIds.put(R.id.tv_text_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnLongClickListener mCallback302;
    private final com.live.naicha.ui.widget.LinkTextView.OnLinkClickListener mCallback303;
    private final android.view.View.OnClickListener mCallback301;

    public ItemSinglechatMessageKefuTextToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageKefuTextToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.live.naicha.ui.widget.LinkTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new com.live.naicha.generated.callback.OnLongClickListener(this, 2);
        mCallback303 = new com.live.naicha.generated.callback.OnLinkClickListener(this, 3);
        mCallback301 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit before the first pass, so every view gets its values and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces the initial all-ones value and any
                // pending bits, since a full pass covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // binding ids: 84 position, 67 message, 124 viewModel
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout has no such variable; a null
        // value for id 84 throws when it is unboxed to int.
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
     * Bit 0x1 is never tested in executeBindings, so a new position changes only what the
     * listeners pass to the view model.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives both the avatar and the text; e.g. setMessage alone leaves dirtyFlags at 0x2,
     * and because 0x2 & 0xa is nonzero, both views are rebound.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is not tested in executeBindings; the view model is read only when a listener fires,
     * so swapping it updates no view.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means that a setter which runs while
            // the views update sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        java.lang.String messageContent = null;
        com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;

        // 0xa is the message bit 0x2 plus the full-rebind bit 0x8; messageContent stays null when
        // message is null, so the text view is then bound with null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (message != null) {
                    // read message.content
                    messageContent = message.content;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar comes from the message itself, not from the view model, so it always
            // changes together with the text.
            com.live.naicha.ui.bindingadapter.ChatByCustomerBindingAdapter.setCustomerFace(this.ivUserhead, message);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        // Listeners only need attaching on a full pass, because the callback objects are final and
        // never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvMessageContent.setOnClickListener(mCallback301);
            this.tvMessageContent.setOnLongClickListener(mCallback302);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback303);
        }
    }
    /**
     * The fields are copied into locals so the null check and the call see the same view model;
     * without a view model it returns false, leaving the long click unconsumed.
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
     * Passes the tapped link's text and the position, but not the message, to onLinkClick; without
     * a view model nothing happens.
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
    /**
     * A null view model makes the click do nothing; otherwise the view, the current message and
     * the position go to onItemClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Trigger event
            // localize variables for thread safety
            // position
            int position = mPosition;
            // viewModel
            com.live.naicha.ui.biz.chat.adapter.KefuMessageAdapterViewModel viewModel = mViewModel;
            // message
            com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.onItemClick(callbackArg_0, message, position);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
