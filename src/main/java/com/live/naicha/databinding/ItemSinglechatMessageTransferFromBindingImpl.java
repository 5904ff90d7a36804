/*
 * Binds one transfer chat-message row. It writes message.toNickname and message.transferNum into
 * two text views, shows the resend icon only while message.sendState is 1, loads the avatar from
 * viewModel.MineFace(), and hands the message to the included common layout binding. Setters store
 * a variable, OR a bit into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes those bits and refreshes only the views whose masks overlap them.
 * Clicks and a long click come back through numbered listener objects and reach the view model
 * with the current message and position.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnLongClickListener;

public class ItemSinglechatMessageTransferFromBindingImpl extends ItemSinglechatMessageTransferFromBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; slot 0, the root, includes layout_singlechat_message_common, whose
        // binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {R.layout.layout_singlechat_message_common});
        // Views that have ids but no binding expressions get slots 7 and 8, so mapBindings still
        // finds them for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_gold_norrazo, 7);
        sViewsWithIds.put(R.id.tips_transfer, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView5 is the slot-5 text view that shows message.toNickname; it is held only here, not
     * in the superclass.
     */
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView5;
    // listeners
    private OnClickListener mCallback172;
    /**
     * Source ids: mCallback170 is 1 (avatar), mCallback171 is 2 (resend icon), mCallback172 is 3
     * (container click) and mCallback173 is 4 (container long click); each is built once and
     * attached in executeBindings.
     */
    private OnClickListener mCallback170;
    private OnLongClickListener mCallback173;
    private OnClickListener mCallback171;

    /**
     * mapBindings walks the view tree under root and returns a nine-entry array indexed by the
     * slots above, which the private constructor unpacks.
     */
    public ItemSinglechatMessageTransferFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTransferFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included common binding, observed as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings read to place each view in its slot.
        this.chatTransferMessage.setTag(null);
        // Makes this binding the container of common, so rebinds that common requests are run
        // through this binding.
        setContainedBinding(this.common);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ixnetor.common.ui.widget.YzTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.transferNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback172 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback170 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback173 = new com.live.naicha.generated.callback.OnLongClickListener(this, 4);
        mCallback171 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts as all ones, but invalidateAll overwrites it with 0x20; that one bit
        // lies in every mask executeBindings tests (0x24, 0x30, 0x20), so the first pass fills all
        // views and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x20 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // common keeps its own dirty bits, so it is invalidated separately before the rebind runs
        // it through executeBindingsOn.
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the setters take; a set bit here or pending work in
            // common means a pass is still due.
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
        // Routes each variable id to its typed setter and returns false for an id this layout
        // lacks. A value of the wrong type throws ClassCastException, and a null position throws
        // NullPointerException when unboxed.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage) variable);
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
     * Bit 0x2 falls in none of executeBindings' masks, so a new position changes no view; the
     * click callbacks read mPosition when they fire.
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
     * Bit 0x4 lies in mask 0x24 but not 0x30 (0x4 & 0x30 is 0), so the next pass refreshes both
     * texts, the resend icon and common's message while leaving the avatar alone.
     */
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x10 lies only in mask 0x30, so the next pass reloads just the avatar; the callbacks use
     * the new view model from their next call.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Marks the included layout dirty when all of its properties changed.
     * @return true if the change was handled, false otherwise.
     */
    private boolean updateRegistration(int localFieldId, LayoutSinglechatMessageCommonBinding common) {
        // Receives the field id common reported; only id 0 sets bit 0x1, which keeps
        // hasPendingBindings true until the next pass, and any other id returns false.
        if (localFieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateRegistration(fieldId, (LayoutSinglechatMessageCommonBinding) object);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits in one locked step, so a bit a setter adds during this pass is
        // kept for the next one rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String messageToNickname = null;
        java.lang.String messageTransferNum = null;
        java.lang.String ViewModelMineFace = null;
        int messageSendState = 0;
        int viewModelIvResend = 0;
        boolean messageIsSending = false;

        // Mask 0x24 matches a new message (0x4) or a full invalidate (0x20).
        if ((dirtyFlags & 0x24L) != 0) {


                // A null message leaves sendState at 0 and both strings null, so the texts are
                // cleared and the icon hidden; sendState 1 gives VISIBLE, while 0 or 2 gives GONE.
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.sendState;
                    // read message.toNickname
                    messageToNickname = message.toNickname;
                    // read message.transferNum
                    messageTransferNum = message.transferNum;
                }


                // read message.sendState == 1
                messageIsSending = messageSendState == 1;

            if((dirtyFlags & 0x24L) != 0) {
                if(messageIsSending) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read (message.sendState == 1) ? (View.VISIBLE) : (View.GONE)
                viewModelIvResend = ((messageIsSending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 matches a new view model (0x10) or a full invalidate; with a null view model
        // the face string stays null and that null goes to loadImage.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.MineFace()
                    ViewModelMineFace = viewModel.MineFace();
                }
        }
        // Listeners are attached only on a full invalidate, because the listener objects never
        // change and read the current fields when they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chatTransferMessage.setOnClickListener(mCallback172);
            this.chatTransferMessage.setOnLongClickListener(mCallback173);
            this.ivResendIcon.setOnClickListener(mCallback171);
            this.ivUserhead.setOnClickListener(mCallback170);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // common may receive a null message; it binds the message in its own pass, run by
            // executeBindingsOn below.
            this.common.setMessage(message);
            ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelIvResend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageToNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transferNum, messageTransferNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, ViewModelMineFace);
        }
        // Runs last, after common's message was set above, so the included layout draws with this
        // pass's message.
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {

        // Id 4 is the only long-click source, so sourceId is not checked; with no view model the
        // result stays false and the long click is not consumed, otherwise onLongClick's answer is
        // returned.
        boolean result = false;
        // localize variables for thread safety
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // boolean (viewModel != null)
        boolean viewModelJavaLangObjectNull1 = false;
        com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                result = viewModel.onLongClick(callbackArg_0, message, position);
            }
        }
        return result;
    }
    /**
     * Sources 1 (avatar), 3 (container) and 2 (resend icon) all call onItemClick with the clicked
     * view, which is how the view model can tell them apart; with no view model set a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onItemClick(v, message, position)
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
                // boolean (viewModel != null)
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModel.onItemClick(callbackArg_0, message, position);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onItemClick(v, message, position)
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
                // boolean (viewModel != null)
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModel.onItemClick(callbackArg_0, message, position);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onItemClick(v, message, position)
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTransferMessage message = mMessage;
                // boolean (viewModel != null)
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelJavaLangObjectNull1 = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull1) {


                        viewModel.onItemClick(callbackArg_0, message, position);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): message.sendState == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): message.sendState == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
