/*
 * Concrete binding for the text item. It maps eight slots and tracks changes in a mask: 0x1
 * common, 0x2 position, 0x4 message, 0x8 view model, 0x10 full refresh. executeBindings copies and
 * clears the mask, then writes the content, the cost views and the resend icon's visibility from
 * the message, loads ivUserhead from the view model, and passes the message to the common layout.
 * Five callbacks with source ids 1 to 5 route clicks on ivUserhead, the text and the resend icon,
 * a long click on the text, and link clicks to the view model. Each callback reads message and
 * position when its event fires.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSinglechatMessageTextFromBindingImpl extends ItemSinglechatMessageTextFromBinding implements com.live.naicha.generated.callback.OnLinkClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 6 holds the included common layout and slot 7 the message_state view found by id;
        // slots 0 to 5 are tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_singlechat_message_common"},
            new int[] {6},
            new int[] {com.live.naicha.R.layout.layout_singlechat_message_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // message_state has no binding expression, so it is located by id into slot 7 instead of
        // by tag.
        sViewsWithIds.put(com.live.naicha.R.id.message_state, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final com.live.naicha.ui.widget.LinkTextView.OnLinkClickListener mCallback39;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemSinglechatMessageTextFromBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSinglechatMessageTextFromBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the common binding at local id 0. bindings[7] is passed up,
        // but its tag is not cleared below because it was found by id.
        super(bindingComponent, root, 1
            , (com.live.naicha.databinding.LayoutSinglechatMessageCommonBinding) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.live.naicha.ui.widget.LinkTextView) bindings[2]
            );
        // Makes this binding the container of the common one, so the common layout's rebind
        // requests are scheduled through this binding.
        setContainedBinding(this.common);
        this.getDewNum.setTag(null);
        this.ivResendIcon.setTag(null);
        this.ivUserhead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.msgCost.setTag(null);
        this.tvMessageContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.live.naicha.generated.callback.OnLinkClickListener(this, 4);
        // Source ids: 1 ivUserhead click, 2 text click, 3 text long click, 4 link click, 5 resend
        // icon click. The shared callback methods switch on these.
        mCallback37 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.live.naicha.generated.callback.OnLongClickListener(this, 3);
        mCallback36 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit, so the first pass writes every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes the 0x14, 0x18 and 0x10 tests in executeBindings.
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
        // 84, 67 and 124 are the ids for position, message and viewModel, matching each setter's
        // notifyPropertyChanged. An unknown id returns false. The int cast throws on a null value.
        if (84 == variableId) {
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
        this.mPosition = Position;
        synchronized(this) {
            // No view depends on position. The callbacks read mPosition directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.live.naicha.entity.biz.im.singlechat.SingleTextMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Together with 0x10, this bit forms the 0x14 mask that drives the content, cost,
            // visibility and common-layout writes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Together with 0x10, this bit forms the 0x18 mask, so a new view model reloads
            // ivUserhead even when the message is unchanged.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner.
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
        // Only a whole-object change of the common binding sets 0x1; other field ids return false.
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
            // Clearing under the lock lets a setter called during the pass schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        int viewModelSendState = 0;
        java.lang.String messageContent = null;
        int viewModelSendStateInt1View8View0 = 0;
        java.lang.String viewModelMineFace = null;
        boolean viewModelSendState1 = false;

        // 0x14 is message 0x4 plus full refresh 0x10. For example, sendState 1 makes the resend
        // icon VISIBLE, while any other value gives GONE, including 0 from a null message.
        if ((dirtyFlags & 0x14L) != 0) {
                // A null message leaves sendState 0 and content null.
                if (message != null) {
                    // read message.sendState
                    viewModelSendState = message.sendState;
                    // read message.content
                    messageContent = message.content;
                }


                // read message.sendState == 1
                viewModelSendState1 = (viewModelSendState) == (1);
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelSendState1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read message.sendState == 1 ? View.VISIBLE : View.GONE
                viewModelSendStateInt1View8View0 = ((viewModelSendState) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x18 is view model 0x8 plus full refresh 0x10.
        if ((dirtyFlags & 0x18L) != 0) {


                // Without a view model, the image value stays null and loadImage receives null.
                if (viewModel != null) {
                    // read viewModel.MineFace()
                    viewModelMineFace = viewModel.MineFace();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.common.setMessage(message);
            // The cost views receive the whole message, which may be null.
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.receiverGet(this.getDewNum, message, 0);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.ivResendIcon, viewModelSendStateInt1View8View0);
            com.live.naicha.ui.bindingadapter.ChatSenderCostBindingAdapter.setSenderCost(this.msgCost, message);
            // The content goes through the link-and-expression adapter rather than plain setText.
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setLinkTextAndExpression(this.tvMessageContent, messageContent, 0);
        }
        // Listeners are attached only on a full refresh; they read current state when the event
        // fires, so they never need rebinding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivResendIcon.setOnClickListener(mCallback40);
            this.ivUserhead.setOnClickListener(mCallback36);
            this.tvMessageContent.setOnClickListener(mCallback37);
            this.tvMessageContent.setOnLongClickListener(mCallback38);
            com.live.naicha.ui.bindingadapter.LinkTextViewBindingAdapter.setOnLinkClickListener(this.tvMessageContent, mCallback39);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for view model or full-refresh changes; a message change alone does not
            // reload the image.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivUserhead, viewModelMineFace);
        }
        // The common layout's bindings run after this binding's own, so it sees the message set
        // above.
        executeBindingsOn(common);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0, java.lang.String callbackArg_1) {
        // localize variables for thread safety
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callback arg localized var
        java.lang.String url = callbackArg_1;
        android.view.View lView = callbackArg_0;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // A link click passes the tapped url and the position, but not the message. With no view
        // model, it does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onLinkClick(lView, url, position);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Cases 1, 2 and 5 make the same onItemClick call; only the view passed in differs. Any
        // other source id does nothing here.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callback arg localized var
                android.view.View view = callbackArg_0;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
                // position
                int position = mPosition;



                if (viewModelJavaLangObjectNull) {



                    viewModel.onItemClick(view, message, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callback arg localized var
                android.view.View v = callbackArg_0;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
                // position
                int position = mPosition;



                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(v, message, position);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callback arg localized var
                android.view.View v = callbackArg_0;
                // viewModel
                com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // message
                com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
                // position
                int position = mPosition;



                if (viewModelJavaLangObjectNull) {




                    viewModel.onItemClick(v, message, position);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // callback arg localized var
        android.view.View v = callbackArg_0;
        // message
        com.live.naicha.entity.biz.im.singlechat.SingleTextMessage message = mMessage;
        // viewModel
        com.live.naicha.ui.biz.chat.adapter.SingleChatMessageAdapterViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // result
        boolean resultViewModelOnLongClickMessageMessagePosition = false;



        // With no view model the result stays false, and that false is the value the long-click
        // listener reports.
        if (viewModelJavaLangObjectNull) {


            resultViewModelOnLongClickMessageMessagePosition = viewModel.onLongClick(v, message, position);
        }
        return resultViewModelOnLongClickMessageMessagePosition;
    }
}
