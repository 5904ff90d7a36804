/*
 * Links the choose-photos views to their variables. Setters and observable callbacks set bits in
 * mDirtyFlags, and executeBindings later applies only the parts whose bits are set. The two
 * adapters go into the grid and the list, the view model's ofAlbumVisible and ofTitle observables
 * drive the list visibility and the title text, and four listeners route user actions back to the
 * view model through the _internalCallback methods. Flag 0x20 means the whole layout must be
 * rebound. The constructor sets it through invalidateAll, so the first pass attaches the
 * listeners, and no single-variable change reattaches them.
 */
package com.live.naicha.databinding;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public class ActivityChoosePhotosBindingImpl extends ActivityChoosePhotosBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnItemClickListener.Listener, com.live.naicha.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only bottom_view is looked up by id, into slot 6. mapBindings fills the other slots from
        // the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Seven slots, 0 to 6, are mapped and handed to the private constructor, which casts each one
     * to its view type.
     */
    public ActivityChoosePhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for
        // ofAlbumVisible and slot 1 for ofTitle, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.GridView) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        // Tags are cleared on the views that were mapped. bottomView, found by id, is left as it
        // is.
        this.gridView.setTag(null);
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSending.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        // The int given to each listener is its source id. The two click listeners use 2 and 3,
        // which are the cases _internalCallbackOnClick switches on. The item-click and title-bar
        // listeners use 4 and 1, and their handlers ignore the id because each is the only
        // listener of its kind.
        mCallback35 = new com.live.naicha.generated.callback.OnItemClickListener(this, 4);
        mCallback32 = new com.live.naicha.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback33 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // This runs after the four listeners exist, because the first pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x20 alone. Every mask tested in executeBindings includes 0x20, so
     * every binding is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or an observable change has not yet been consumed
     * by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 76 goes to setPhotosAdapter, 3 to setAlbumAdapter and 124 to
     * setViewModel. Any other id returns false and changes nothing. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setPhotosAdapter((com.live.naicha.ui.biz.photo.adapter.ChoosePhotosAdapter) variable);
        }
        else if (3 == variableId) {
            setAlbumAdapter((com.live.naicha.ui.biz.photo.adapter.ChooseAlbumAdapter) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, so the next pass passes this adapter to gridView and reapplies nothing else
     * for this change alone.
     */
    public void setPhotosAdapter(@Nullable com.live.naicha.ui.biz.photo.adapter.ChoosePhotosAdapter PhotosAdapter) {
        this.mPhotosAdapter = PhotosAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which on its own rebinds only listView's adapter.
     */
    public void setAlbumAdapter(@Nullable com.live.naicha.ui.biz.photo.adapter.ChooseAlbumAdapter AlbumAdapter) {
        this.mAlbumAdapter = AlbumAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10. Masks 0x31 and 0x32 include it, so the next pass re-reads both observables
     * from the new view model and moves the registrations in slots 0 and 1 onto them.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings. A true
     * result reports that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfAlbumVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelOfAlbumVisible(androidx.databinding.ObservableInt ViewModelOfAlbumVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the visibility handler, but sets bit 0x2 for the title.
     */
    private boolean onChangeViewModelOfTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOfTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.photo.adapter.ChoosePhotosAdapter photosAdapter = mPhotosAdapter;
        com.live.naicha.ui.biz.photo.adapter.ChooseAlbumAdapter albumAdapter = mAlbumAdapter;
        androidx.databinding.ObservableInt viewModelOfAlbumVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOfTitle = null;
        int viewModelOfAlbumVisibleGet = 0;
        com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity viewModel = mViewModel;
        java.lang.String viewModelOfTitleGet = null;

        // 0x33 covers both observables, the view model and a full rebind. Both reads are skipped
        // when only an adapter changed.
        if ((dirtyFlags & 0x33L) != 0) {

            // Example: after setViewModel alone the flags are 0x10. 0x10 & 0x33, 0x10 & 0x31 and
            // 0x10 & 0x32 are all nonzero, so both observables are read, while 0x10 & 0x24, 0x10 &
            // 0x28 and 0x10 & 0x20 are zero, so the adapters and listeners are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofAlbumVisible
                        viewModelOfAlbumVisible = viewModel.ofAlbumVisible;
                    }
                    // This is called even when viewModel is null. The slot then holds null, and
                    // the visibility passed to listView stays at the default 0.
                    updateRegistration(0, viewModelOfAlbumVisible);


                    if (viewModelOfAlbumVisible != null) {
                        // read viewModel.ofAlbumVisible.get()
                        viewModelOfAlbumVisibleGet = viewModelOfAlbumVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ofTitle
                        viewModelOfTitle = viewModel.ofTitle;
                    }
                    // Slot 1 behaves the same way. A null view model or a null field leaves the
                    // title text null.
                    updateRegistration(1, viewModelOfTitle);


                    if (viewModelOfTitle != null) {
                        // read viewModel.ofTitle.get()
                        viewModelOfTitleGet = viewModelOfTitle.get();
                    }
            }
        }
        // 0x24 is the photos adapter bit plus the full-rebind bit.
        if ((dirtyFlags & 0x24L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.gridView, photosAdapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.listView, albumAdapter);
        }
        // Listeners are attached only on a full rebind, since they are final and never replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setOnItemClickListener(this.listView, mCallback35);
            this.tvPreview.setOnClickListener(mCallback33);
            this.tvSending.setOnClickListener(mCallback34);
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback32);
        }
        // Uses the same mask as the read above, so viewModelOfAlbumVisibleGet has been set, or
        // left at 0, whenever this block runs.
        if ((dirtyFlags & 0x31L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.listView, viewModelOfAlbumVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, viewModelOfTitleGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity viewModel = mViewModel;



        // mViewModel is read at click time, so a click before setViewModel, or after it was set to
        // null, does nothing. Source id 2 comes from tvPreview and 3 from tvSending.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickPreviewPhotos();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.clickSend();
                }
                break;
            }
        }
    }
    /**
     * Handles album list clicks. Only the position reaches the view model; the parent, the row
     * view and the row id are dropped.
     */
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.onAlbumItemClick(callbackArg_2);
        }
    }
    /**
     * Forwards only the int argument of the title bar callback; the clicked view is not passed on.
     */
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // viewModel
        com.live.naicha.ui.biz.photo.activity.ChoosePhotosActivity viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.onTitlebarClick(callbackArg_1);
        }
    }
    // Listeners
    private final View.OnClickListener mCallback34;
    /**
     * The listeners are created once in the constructor, and executeBindings attaches these same
     * instances on each full rebind.
     */
    private final AdapterView.OnItemClickListener mCallback35;
    private final YZTitleBar.OnTitlebarClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofAlbumVisible
        flag 1 (0x2L): viewModel.ofTitle
        flag 2 (0x4L): photosAdapter
        flag 3 (0x8L): albumAdapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
