/*
 * Connects the fragment_chat_send_pic views to FragmentChatSendPicBinding and routes taps on the
 * album, take-photo and send text views to the ChatSendPicFragment view model. Three
 * OnClickListener instances are built with source ids 1 to 3. Each reports back through
 * _internalCallbackOnClick, which switches on that id and calls the matching view model method.
 * executeBindings attaches the listeners only on a full invalidation. Swapping the view model
 * needs no re-attachment, because each click reads mViewModel when it happens.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;

public class FragmentChatSendPicBindingImpl extends FragmentChatSendPicBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is looked up by id. The root and the three text views reach slots
        // 0 to 3 another way, which is why the constructor resets their tags afterwards.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // listeners
    private final View.OnClickListener mCallback249;
    private final View.OnClickListener mCallback247;
    private final View.OnClickListener mCallback248;

    public FragmentChatSendPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatSendPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts set slot 1 to tvAlbum, slot 2 to tvTakePhoto and slot 3 to tvSend, and the
        // listener ids below follow the same numbering.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        // Resets the tags on the views that were mapped without an id, so no tag is left on them
        // after mapping.
        this.fragmentView.setTag(null);
        this.tvAlbum.setTag(null);
        this.tvSend.setTag(null);
        this.tvTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback249 = new OnClickListener(this, 3);
        mCallback247 = new OnClickListener(this, 1);
        mCallback248 = new OnClickListener(this, 2);
        // Must run after the listeners exist, because the first bind pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, the only case in which executeBindings sets the
                // click listeners; 0x1 is kept for view model changes.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 124 is the only variable this class accepts. Any other id returns false, and an
        // object of the wrong type throws ClassCastException from the cast.
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.fragment.ChatSendPicFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.fragment.ChatSendPicFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, so a rebind caused by a new view model leaves the listeners as they
            // are. For example, flags 0x1 & 0x2 give 0, and the listener block is skipped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 124, the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This value is read but not used in this pass, because the listeners read mViewModel
        // themselves at click time.
        com.live.naicha.ui.biz.chat.fragment.ChatSendPicFragment viewModel = mViewModel;
        // True on the first pass, because invalidateAll left 0x2 set. A later setViewModel alone
        // leaves this false.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAlbum.setOnClickListener(mCallback247);
            this.tvSend.setOnClickListener(mCallback249);
            this.tvTakePhoto.setOnClickListener(mCallback248);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.fragment.ChatSendPicFragment viewModel = mViewModel;



        // Ids follow the constructor: 1 is the album view, 2 is take photo and 3 is send. Any
        // other id is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored rather than throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickSelectPhotoFromAlbum();
                }


                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from tvSend, whose listener carries id 3.
                    viewModel.send();
                }


                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Reached from tvTakePhoto, whose listener carries id 2.
                    viewModel.takePhoto();
                }


                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
