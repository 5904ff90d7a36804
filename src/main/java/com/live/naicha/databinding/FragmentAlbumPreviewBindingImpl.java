/*
 * Binds the album preview layout to the AlbumPreviewActivity held in mFragment. The fragment's
 * mTitle observable feeds the title bar text, and title-bar clicks, taps on tvSending and page
 * selections are forwarded to the fragment. mDirtyFlags uses bit 0x1 for an mTitle change, 0x2 for
 * a new fragment and 0x4 for a full invalidation. Setters and observable callbacks only set bits
 * and schedule a rebind; executeBindings later takes and clears the bits under the lock and
 * applies what they cover. The listener objects are created once and read mFragment when they
 * fire, so swapping the fragment needs no re-registration.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.generated.callback.OnPageSelectedListener;
import com.live.naicha.generated.callback.OnTitlebarClickListener;
import com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter;
import com.live.naicha.ui.biz.album.fragment.AlbumPreviewActivity;
import com.live.naicha.ui.widget.ViewPagerFixedView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public class FragmentAlbumPreviewBindingImpl extends FragmentAlbumPreviewBinding implements OnTitlebarClickListener.Listener, OnClickListener.Listener, OnPageSelectedListener.Listener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.moment_preview, 4);
        sViewsWithIds.put(R.id.moment_close, 5);
        sViewsWithIds.put(R.id.photo_list, 6);
        sViewsWithIds.put(R.id.icon_more, 7);
        sViewsWithIds.put(R.id.icon_delete, 8);
        sViewsWithIds.put(R.id.bottom_view, 9);
    }

    /**
     * Each callback passes a fixed source id (2, 3 and 1 in the constructor) into the matching
     * _internalCallback method. Those methods ignore the id, because each listener type has only
     * one source.
     */
    @Nullable
    private final YZTitleBar.OnTitlebarClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback169;
    @Nullable
    private final ViewBindingAdapter.OnPageSelectedListener mCallback167;

    private long mDirtyFlags = -1L;

    public FragmentAlbumPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the three bound views at 1 to 3, and the six ids above at 4 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the mTitle observable, which executeBindings registers as
        // field 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (YzImageView) bindings[8]
            , (YzImageView) bindings[7]
            , (YzImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (YzTextView) bindings[6]
            , (YzTextView) bindings[3]
            , (ViewPagerFixedView) bindings[1]
            , (YZTitleBar) bindings[2]
            );
        // Clears the binding tags that were used during mapping.
        this.fragmentId.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        mCallback168 = new OnTitlebarClickListener(this, 2);
        mCallback169 = new OnClickListener(this, 3);
        mCallback167 = new OnPageSelectedListener(this, 1);
        // Sets bit 0x4 and schedules the first pass, which attaches the listeners and sets the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests 0x7 for the title and 0x4
                // for the listeners.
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
        // 43 is the same id that setFragment reports through notifyPropertyChanged. Any other id
        // returns false.
        if (43 == variableId) {
            setFragment((AlbumPreviewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AlbumPreviewActivity Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit, so the next pass re-reads the title but does not
            // re-attach the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentMTitle(ObservableField<String> FragmentMTitle, int fieldId) {
        // A fieldId of 0 means the whole ObservableField changed, which is what its set() reports.
        // Any other id is ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> fragmentMTitle = null;
        String fragmentMTitleGet = null;
        AlbumPreviewActivity fragment = mFragment;

        // Any of the three bits means the title source may differ. Example: a new fragment (0x2)
        // or a new title value (0x1) gives a nonzero result with 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (fragment != null) {
                    // read fragment.mTitle
                    fragmentMTitle = fragment.mTitle;
                }
                // Registers field 0 on the current mTitle. When the fragment is null this passes
                // null, so the previous observable stops triggering rebinds.
                updateRegistration(0, fragmentMTitle);


                if (fragmentMTitle != null) {
                    // read fragment.mTitle.get()
                    fragmentMTitleGet = fragmentMTitle.get();
                }
        }
        // Bit 0x4 is set only by the constructor and invalidateAll. The listeners are therefore
        // attached then, and not on every title or fragment change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSending.setOnClickListener(mCallback169);
            // Only the page-selected slot is filled; the other two listener arguments are null.
            ViewBindingAdapter.addOnPageChangeListener(this.viewPager, null, mCallback167, null);
            YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback168);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null fragment or null title leaves fragmentMTitleGet null, and that null is passed
            // on as the text.
            YzTitleBarBindingAdapter.setTitleText(this.yzTitleBar, fragmentMTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnTitlebarClick(int sourceId , View callbackArg_0, int callbackArg_1) {
        // Reads the fragment at click time, and the click is dropped while none is set.
        AlbumPreviewActivity fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.onTitleBarClick(callbackArg_0, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AlbumPreviewActivity fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // A tap on tvSending (source 3) calls the fragment's send.
            fragment.send();
        }
    }
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        AlbumPreviewActivity fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // The int from the pager callback is passed on unchanged; nothing happens while
            // mFragment is null.
            fragment.onPageSelected(callbackArg_0);
        }
    }
}
