/*
 * Keeps the title bar's text in step with the view model's ofTitle ObservableField and forwards
 * title bar clicks to the view model. The constructor maps three slots, stores the root
 * RelativeLayout and creates one click listener object with source id 1, which calls back into
 * _internalCallbackOnTitlebarClick. executeBindings re-reads and re-registers the title whenever
 * any dirty bit is set. It attaches the click listener only on a full invalidation, bit 0x4.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;
import com.live.naicha.ui.biz.chat.widget.SingleChatMainView;

public class LayoutChatTopSingleChatViewBindingImpl extends LayoutChatTopSingleChatViewBinding implements com.live.naicha.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the settings view is looked up here, at slot 2. The constructor reads the root from
        // slot 0 and the title bar from slot 1.
        sViewsWithIds.put(R.id.singlechat_setting, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.ixnetor.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback47;

    public LayoutChatTopSingleChatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatTopSingleChatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, run with bit 0x4, has a listener to
        // attach.
        mCallback47 = new com.live.naicha.generated.callback.OnTitlebarClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 124 sets the view model. Any other id returns false.
        if (124 == variableId) {
            setViewModel((SingleChatMainView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SingleChatMainView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the ofTitle field registered in executeBindings.
                return onChangeViewModelOfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOfTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOfTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty and returns true.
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
            // The flags are taken and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;
        java.lang.String viewModelOfTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.ofTitle
                    viewModelOfTitle = viewModel.ofTitle;
                }
                // Registering null when there is no view model drops the previous title field's
                // listener.
                updateRegistration(0, viewModelOfTitle);


                // With no view model or no field, the title text passed on is null.
                if (viewModelOfTitle != null) {
                    // read viewModel.ofTitle.get()
                    viewModelOfTitleGet = viewModelOfTitle.get();
                }
        }
        // A new view model alone (0x2) does not re-attach the listener, because the callback reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback47);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit. For example, a title change sets 0x1 and 0x1 & 0x7 = 1, so the
            // text is pushed again.
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, viewModelOfTitleGet);
        }
    }
    /**
     * Called by mCallback47 with sourceId 1. sourceId is not checked, callbackArg_0 is unused and
     * only callbackArg_1 reaches the view model.
     */
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.chat.widget.SingleChatMainView viewModel = mViewModel;



        // mViewModel is read once into a local, so a click while no view model is set does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTitlebarClick(callbackArg_1);
        }
    }
    /**
     * Replaced with 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
