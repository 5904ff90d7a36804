/*
 * Concrete binding for the user guide layout. mapBindings fills a 19-slot array with the root
 * RelativeLayout at 0 and the 18 id'd views at 1 to 18, and the private constructor hands those
 * views to the parent in its parameter order. The presenter is the only variable: setting it sets
 * bit 0x1 of mDirtyFlags, invalidateAll writes 0x2, and executeBindings clears both. No view reads
 * the presenter, so a rebind changes nothing on screen and only resets the pending state.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slot 0 is the root; the views with ids follow in layout order. No expressions are bound.
 */
public class FragmentUserGuideBindingImpl extends FragmentUserGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor; for example,
        // iv_head_logo is slot 3 and is passed fourth, as ivHeadLogo.
        sViewsWithIds.put(com.live.naicha.R.id.surface_view, 1);
        sViewsWithIds.put(com.live.naicha.R.id.root_bg, 2);
        sViewsWithIds.put(com.live.naicha.R.id.iv_head_logo, 3);
        sViewsWithIds.put(com.live.naicha.R.id.iv_tips_logo, 4);
        sViewsWithIds.put(com.live.naicha.R.id.login_btn, 5);
        sViewsWithIds.put(com.live.naicha.R.id.foreign_container, 6);
        sViewsWithIds.put(com.live.naicha.R.id.iv_facebook, 7);
        sViewsWithIds.put(com.live.naicha.R.id.iv_google, 8);
        sViewsWithIds.put(com.live.naicha.R.id.iv_twitter, 9);
        sViewsWithIds.put(com.live.naicha.R.id.iv_line, 10);
        sViewsWithIds.put(com.live.naicha.R.id.iv_phone, 11);
        sViewsWithIds.put(com.live.naicha.R.id.iv_id, 12);
        sViewsWithIds.put(com.live.naicha.R.id.ll_chinese_login, 13);
        sViewsWithIds.put(com.live.naicha.R.id.iv_wechat, 14);
        sViewsWithIds.put(com.live.naicha.R.id.iv_phone2, 15);
        sViewsWithIds.put(com.live.naicha.R.id.yztv_agreement, 16);
        sViewsWithIds.put(com.live.naicha.R.id.rl_feedback_root, 17);
        sViewsWithIds.put(com.live.naicha.R.id.tv_feedback, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 tracks the presenter and bit 0x2 tracks a full invalidate. Starting at all ones
     * keeps hasPendingBindings true until the constructor narrows the value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUserGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots is one for the root plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentUserGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around: foreignContainer is 6, ivFacebook is 7 and ivHeadLogo is 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.SurfaceView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[18]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 presenter bit is replaced by 0x2;
                // either value still counts as pending.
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
        // Only BR.presenter is accepted, and any other id returns false to tell the caller that
        // the variable is not declared here.
        if (com.live.naicha.BR.presenter == variableId) {
            // The cast throws ClassCastException when variable is not a UserGuidePresenter; null
            // passes through and clears the presenter.
            setPresenter((com.live.naicha.ui.biz.login.presenter.UserGuidePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.live.naicha.ui.biz.login.presenter.UserGuidePresenter Presenter) {
        // The field is written before the flag is set, so the rebind requested below sees the new
        // presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear that BR.presenter changed before the rebind is
        // scheduled.
        notifyPropertyChanged(com.live.naicha.BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes both bits under the lock; after this, hasPendingBindings returns false
        // until the next setPresenter or invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
