/*
 * Links the photo preview views to a PreviewPhotoActivity view model through three listeners: a
 * send click, a page-selected callback on the pager and a title bar click. Each forwards to the
 * view model as read when the event happens. Unlike the choose-photos binding, it reads no
 * observable data. setViewModel therefore only sets bit 0x1, and executeBindings acts only on bit
 * 0x2, the full rebind that invalidateAll sets in the constructor. The listeners are attached on
 * that pass, and a new view model takes effect without reattaching them.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter;
import com.live.naicha.R;
import com.ixnetor.common.ui.widget.YZTitleBar;

public class ActivityPhotoPreviewBindingImpl extends ActivityPhotoPreviewBinding implements com.live.naicha.generated.callback.OnTitlebarClickListener.Listener, com.live.naicha.generated.callback.OnClickListener.Listener, com.live.naicha.generated.callback.OnPageSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bottom_view is mapped by id, into slot 4. mapBindings fills slots 0 to 3 from the
        // layout.
        sViewsWithIds.put(R.id.bottom_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPhotoPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[1]
            , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on every mapped view except bottomView, which was found by id.
        this.mboundView0.setTag(null);
        this.tvSending.setTag(null);
        this.viewPager.setTag(null);
        this.yzTitleBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.live.naicha.generated.callback.OnTitlebarClickListener(this, 2);
        mCallback55 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.live.naicha.generated.callback.OnPageSelectedListener(this, 1);
        // This runs after the three listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    /**
     * Sets only 0x2, the one bit executeBindings tests, so a full rebind reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 124 is accepted and routed to setViewModel. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings, so setting a view model rebinds nothing.
     * hasPendingBindings still returns true until the next pass clears the bit.
     */
    public void setViewModel(@Nullable com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copies and clears the flags under the lock, so a change made during the pass waits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvSending.setOnClickListener(mCallback55);
            // Only the page-selected slot gets a listener; the scroll and scroll-state slots are
            // passed as null.
            com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.addOnPageChangeListener(this.viewPager, (com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageScrolledListener) null, mCallback53, (com.kelin.mvvmlight.bindingadapter.viewpager.ViewBindingAdapter.OnPageScrollStateChangedListener) null);
            com.live.naicha.ui.bindingadapter.YzTitleBarBindingAdapter.setOnTitlebarClickListener(this.yzTitleBar, mCallback54);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnTitlebarClick(int sourceId , android.view.View callbackArg_0, int callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            // Passes both the clicked view and the int argument, unlike the choose-photos title
            // bar handler, which drops the view.
            viewModel.onTitleBarClick(callbackArg_0, callbackArg_1);
        }
    }
    /**
     * sourceId is not checked because send, source id 3, is the only click listener here. Without
     * a view model at click time, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.send();
        }
    }
    /**
     * Receives the selected page index from the pager listener, source id 1, and forwards it only
     * when a view model is set.
     */
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.live.naicha.ui.biz.photo.activity.PreviewPhotoActivity viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.onPageSelected(callbackArg_0);
        }
    }
    // Listeners
    private final YZTitleBar.OnTitlebarClickListener mCallback54;
    /**
     * The listeners are final and created once in the constructor, and each full rebind attaches
     * these same instances.
     */
    private final View.OnClickListener mCallback55;
    private final ViewBindingAdapter.OnPageSelectedListener mCallback53;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
