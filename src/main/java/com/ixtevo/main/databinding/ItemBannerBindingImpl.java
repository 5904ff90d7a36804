/*
 * Feeds a RespBanner's banner list into a SampleBanner and routes banner clicks to a
 * HomepageListContract.View. mapBindings fills two slots, root and banner, both found by binding
 * tags since no view uses the id map. Dirty bits are 0x1 for bean, 0x2 for the list view and 0x4
 * for full invalidation; executeBindings pushes the list on 0x1 or 0x4 and attaches the click
 * callback only on 0x4. The list view is read at click time, so changing it needs no view update.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;

public class ItemBannerBindingImpl extends ItemBannerBinding implements com.ixtevo.main.generated.callback.BannerClick.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; both slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ixtevo.main.homepage.widget.SampleBanner.BannerClick mCallback;

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root at 0 and banner at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.ixtevo.main.homepage.widget.SampleBanner) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.ixtevo.main.generated.callback.BannerClick(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask, so a full invalidation reloads the banner list as
                // well as attaching the callback.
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

    /**
     * Accepts BR.bean and BR.homepageListView; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.list.RespBanner) variable);
        }
        else if (BR.homepageListView == variableId) {
            setHomepageListView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.ixtevo.entity.main.list.RespBanner Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setHomepageListView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so this only schedules a pass that
            // changes nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homepageListView);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.entity.main.list.RespBanner bean = mBean;
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        java.util.List<com.ixtevo.entity.main.list.BannerData> beanGetBanner = null;

        // 0x5 covers bean and invalidation: after only setHomepageListView the flags are 0x2, and
        // 0x2 & 0x5 = 0, so the banner data is not reset.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read bean.getBanner()
                    beanGetBanner = ((bean != null) ? bean.getBanner() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.banner.setPageDataAutoStart(beanGetBanner);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full invalidation; the same callback object serves every click.
            this.banner.setOnBannerClick(mCallback);
        }
    }
    /**
     * callbackArg_0 is the clicked BannerData; with no list view set, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId , com.ixtevo.entity.main.list.BannerData callbackArg_0) {
        // localize variables for thread safety
        // homepageListView != null
        boolean homepageListViewJavaLangObjectNull = false;
        // homepageListView
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;



        homepageListViewJavaLangObjectNull = (homepageListView) != (null);
        if (homepageListViewJavaLangObjectNull) {




            homepageListView.onBannerClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
