/*
 * Keeps the album selection layout in step with three variables (the screen object, a list adapter
 * and a photo grid adapter) and with two observable fields on the screen object. Each setter or
 * observed change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Clicks on
 * the title bar, preview text and send text come back through numbered callbacks and are forwarded
 * to whichever fragment is current. Every access to mDirtyFlags, the state shared by setters,
 * listeners and the binding pass, holds the lock on this object.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class FragmentAlbumSelectBindingImpl extends FragmentAlbumSelectBinding implements com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnTitlebarClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottom_view is located by id; it lands in slot 6 of the seven-slot array that
        // mapBindings fills, and the other slots are filled from the layout itself.
        sViewsWithIds.put(R.id.bottom_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback197;
    /**
     * Each callback carries the id its dispatcher switches on: 1 for the title bar, 2 for preview
     * and 3 for send.
     */
    private final com.ixnetor.common.ui.widget.YZTitleBar.OnTitlebarClickListener mCallback195;
    private final android.view.View.OnClickListener mCallback196;

    public FragmentAlbumSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the bound views at 1 to 5 and bottom_view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding registers on: mTitle in slot 0 and
        // mListViewVisible in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ListView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclePicture.setTag(null);
        this.tvPreview.setTag(null);
        this.tvSending.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback197 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback195 = new com.live.naicha.generated.callback.OnTitlebarClickListener(this, 1);
        mCallback196 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first binding pass fills every view and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Every mask tested in executeBindings includes
                // 0x20, so other bits would add nothing.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false, so the caller can tell the variable has no slot in this
        // layout.
        if (43 == variableId) {
            setFragment((com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity) variable);
        }
        else if (63 == variableId) {
            setListAdapter((com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter) variable);
        }
        else if (77 == variableId) {
            setPhotosAdapters((com.live.naicha.ui.biz.album.adapter.AlbumImageGridAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 makes both the title read and the visibility read run again, because both
            // come from the new fragment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setListAdapter(@Nullable com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setPhotosAdapters(@Nullable com.live.naicha.ui.biz.album.adapter.AlbumImageGridAdapter PhotosAdapters) {
        this.mPhotosAdapters = PhotosAdapters;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument passed to updateRegistration in
                // executeBindings.
                return onChangeFragmentMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentMListViewVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(androidx.databinding.ObservableField<java.lang.String> FragmentMTitle, int fieldId) {
        // A fieldId of 0 means the observable's whole value changed. Any other id returns false,
        // so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentMListViewVisible(androidx.databinding.ObservableInt FragmentMListViewVisible, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;
        java.lang.String fragmentMTitle = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentMTitle1 = null;
        com.live.naicha.ui.biz.album.adapter.AlbumItemAdapter listAdapter = mListAdapter;
        com.live.naicha.ui.biz.album.adapter.AlbumImageGridAdapter photosAdapters = mPhotosAdapters;
        androidx.databinding.ObservableInt fragmentMListViewVisible = null;
        int fragmentMListViewVisibleGet = 0;

        // 0x27 covers every bit that feeds the fragment reads: full rebind, fragment, title and
        // visibility.
        if ((dirtyFlags & 0x27L) != 0) {

            // For example, when only mTitle changes the flags are 0x1. This 0x25 test passes and
            // the 0x26 test below fails, so only the title text is set again.
            if ((dirtyFlags & 0x25L) != 0) {

                if (fragment != null) {
                    // read fragment.mTitle
                    fragmentMTitle1 = fragment.mTitle;
                }
                // Called even with null, so the listener moves from any old mTitle to the new one
                // or is dropped.
                updateRegistration(0, fragmentMTitle1);


                if (fragmentMTitle1 != null) {
                    // read fragment.mTitle.get()
                    fragmentMTitle = fragmentMTitle1.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (fragment != null) {
                        // read fragment.mListViewVisible
                        fragmentMListViewVisible = fragment.mListViewVisible;
                    }
                    // Same as for the title: this re-points or drops the listener on the
                    // visibility field in slot 1.
                    updateRegistration(1, fragmentMListViewVisible);


                    // With no fragment or no field, the value stays 0, which equals View.VISIBLE.
                    if (fragmentMListViewVisible != null) {
                        // read fragment.mListViewVisible.get()
                        fragmentMListViewVisibleGet = fragmentMListViewVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.listView, fragmentMListViewVisibleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // 0x28 means the list adapter changed or a full rebind is pending.
            com.kelin.mvvmlight.bindingadapter.abslistview.ViewBindingAdapter.setAdapter(this.listView, listAdapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclePicture.setAdapter(photosAdapters);
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvPreview.setOnClickListener(mCallback196);
            this.tvSending.setOnClickListener(mCallback197);
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback195);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // With no fragment or no title, null is passed to the title bar.
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;



        switch(sourceId) {
            // Send is id 3 and preview is id 2. Id 1 goes to the title bar method, so it does
            // nothing here.
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.send();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.preview();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int direction) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity fragment = mFragment;


        // fragment != null
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // direction is passed on unchanged from the title bar.
            fragment.onTitleBarClick(direction);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.mTitle
        flag 1 (0x2L): fragment.mListViewVisible
        flag 2 (0x4L): fragment
        flag 3 (0x8L): listAdapter
        flag 4 (0x10L): photosAdapters
        flag 5 (0x20L): null
    flag mapping end*/
}
