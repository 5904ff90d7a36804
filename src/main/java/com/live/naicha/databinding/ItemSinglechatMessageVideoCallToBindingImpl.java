/*
 * Binds a video-call chat row for a call received from the other user: the message's length and
 * context fill two text views, its isClick value shows or hides an unnamed image, the same message
 * goes to the included common layout, and the view model's FriendFace() image fills the avatar.
 * Setters store a value, set a dirty bit and request a rebind; executeBindings reads and clears
 * the bits under a lock and refreshes only views whose inputs changed. Click and long-click on the
 * video bubble reach the view model through two listener objects that call back into this class
 * with the current message and position.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemSinglechatMessageVideoCallToBindingImpl extends ItemSinglechatMessageVideoCallToBinding implements com.live.naicha.generated.callback.OnLongClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; slot 6 is the included common layout inside the root (slot 0).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_voice gets slot 7 so it is found by id although nothing binds it.
        sViewsWithIds.put(com.live.naicha.R.id.iv_voice, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback299;
    /**
     * Built once in the constructor and attached to bubbleVideo only on an invalidate-all pass;
     * they read the fields when an event fires, so later variable changes need no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback298;

    public ItemSinglechatMessageVideoCallToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageVideoCallToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.bubbleVideo.setTag(null);
        setContainedBinding(this.common);
        this.ivUserhead.setTag(null);
        // Slot 5 has no id, so it is kept here rather than in the base class; its visibility
        // follows message.isClick.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlPrivate.setTag(null);
        this.tvCallEndState.setTag(null);
        this.tvCallEndTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback299 = new com.live.naicha.generated.callback.OnLongClickListener(this, 2);
        mCallback298 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Forces the first bind pass so every view, including the isClick-driven image, is set
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, but 0x10 is in every mask used in executeBindings, so
                // every view still refreshes.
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
        // The included layout's pending work counts too, so the whole row reports as pending until
        // both are bound.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those each setter sends to notifyPropertyChanged; any other id returns
        // false.
        if (84 == variableId) {
            setPosition((int) variable);
        }
        else if (67 == variableId) {
            setMessage((com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage) variable);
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
            // Bit 0x2 appears in no mask in executeBindings, so a position change only affects
            // what the click callbacks read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
       	this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so observers in the included layout follow the same lifecycle.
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
        // Local field 0 is the included common binding; only fieldId 0 marks bit 0x1 and returns
        // true, which leads the base class to schedule a pass.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets a new
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        int messageIsClickVISIBLEGONE = 0;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        java.lang.String callDuration = null;
        java.lang.String textCallDuration = null;
        java.lang.String userFace = null;
        int messageIsClick = 0;

        // 0x14 is message (0x4) or invalidate-all (0x10); a message change alone leaves the avatar
        // block (0x18) skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null message the strings stay null and messageIsClick stays 0.
                if (message != null) {
                    // read message.length
                    callDuration = message.length;
                    // read message.context
                    textCallDuration = message.context;
                    // read message.isClick
                    messageIsClick = message.isClick;
                }


                // read message.isClick == 0
                boolean messageIsClickBoolean = messageIsClick == 0;
            if((dirtyFlags & 0x14L) != 0) {
                // Example: isClick 0 gives View.VISIBLE, isClick 1 gives View.GONE; a null message
                // leaves isClick at 0, so the image is shown.
                if(messageIsClickBoolean) {
                        // read message.isClick == 0 ? View.VISIBLE : View.GONE
                        messageIsClickVISIBLEGONE = ((messageIsClickBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dirtyFlags |= 0x40L;
                }
                else {
                        // read message.isClick == 0 ? View.VISIBLE : View.GONE
                        messageIsClickVISIBLEGONE = ((messageIsClickBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x18 is viewModel (0x8) or invalidate-all; a null view model yields a null avatar
        // source.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.FriendFace()
                    userFace = viewModel.FriendFace();
                }
        }
        // Listeners are set only on an invalidate-all pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bubbleVideo.setOnClickListener(mCallback298);
            this.bubbleVideo.setOnLongClickListener(mCallback299);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.common.setMessage(message);
            // Set together with the texts and common.setMessage, so a new message updates text and
            // image visibility in the same pass.
            ViewBindingAdapter.setVisibility(this.mboundView5, messageIsClickVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndState, textCallDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCallEndTime, callDuration);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only when the view model changed or on invalidate-all, so message updates do
            // not reload the avatar.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, userFace);
        }
        executeBindingsOn(common);
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the long-click returns false and the event is left unconsumed.
        if (viewModelJavaLangObjectNull) {




            // The view model's result decides whether the long-click is consumed.
            return viewModel.onLongClick(callbackArg_0, message, position);
        }
        return false;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleCallVideoMessage message = mMessage;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model a click is dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick(callbackArg_0, message, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
        flag 1 (0x2L): position
        flag 2 (0x4L): message
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): message.isClick != 0
        flag 6 (0x40L): message.isClick == 0
    flag mapping end*/
}
