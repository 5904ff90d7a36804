/*
 * Provides the concrete binding for the live panel layout. The layout has no variables and no
 * expressions, so the class only gathers views. mapBindings fills slot 0 with the root
 * RelativeLayout and slots 1–15 with views found through sViewsWithIds, and the constructor passes
 * those 15 to the superclass. invalidateAll and executeBindings only set and clear one dirty bit,
 * so after the first pass hasPendingBindings reports false until invalidateAll is called again.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ViewLivePanelBindingImpl extends ViewLivePanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_live_stamp, 1);
        sViewsWithIds.put(R.id.time_stamp_container, 2);
        sViewsWithIds.put(R.id.live_time_scope, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.yztv_live_time, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        // The close button id comes from the com.ixtevo.zone resource package, not this module's
        // R. The layout must still use that id.
        sViewsWithIds.put(com.ixtevo.zone.R.id.iv_close, 7);
        sViewsWithIds.put(R.id.fl_push_view_container, 8);
        sViewsWithIds.put(R.id.lottie_view, 9);
        sViewsWithIds.put(R.id.fresco_view, 10);
        sViewsWithIds.put(R.id.lottie_view_dew_effect, 11);
        sViewsWithIds.put(R.id.motoring_view, 12);
        sViewsWithIds.put(R.id.motoring_user_bar, 13);
        sViewsWithIds.put(R.id.pb_volume_change, 14);
        sViewsWithIds.put(R.id.user_bar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewLivePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must exceed the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewLivePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never requests a rebind. The casts follow
        // the superclass parameter order, not the slot order: for example, slot 8 comes first for
        // flPushViewContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.live.naicha.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[9]
            , (com.live.naicha.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[11]
            , (com.live.naicha.ui.biz.live.widget.MotoringUserBar) bindings[13]
            , (com.live.naicha.ui.biz.live.widget.MotoringFrescoAnimationView) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView) bindings[15]
            , (com.live.naicha.ui.biz.live.widget.LiveViewPager) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout once mapBindings has located it. setRootTag
        // then marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit. It just makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
