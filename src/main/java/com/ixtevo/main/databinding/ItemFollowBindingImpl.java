/*
 * Concrete binding for the item_follow row that copies a FollowUser's fields into the five child
 * views and sends root clicks to the list view. Each setter stores its value, raises its dirty bit
 * (0x1 for the list view, 0x2 for the bean) and requests a rebind. executeBindings snapshots and
 * clears the bits, refreshes the views when the bean bit or the full-refresh bit 0x4 is set, and
 * attaches the click listener only on a full refresh. The click callback reads both variables at
 * click time and calls goZone only when both are present.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.entity.main.list.FollowUser;
import com.ixtevo.main.BR;
import com.ixtevo.main.homepage.contract.HomepageListContract;

public class ItemFollowBindingImpl extends ItemFollowBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: every child is located by its binding tag, and mapBindings is sized 6 for the
        // root plus five views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;

    public ItemFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings decides which slot each view takes; the casts pair slot 4 with the VIP
        // image, 1 with the avatar, 5 and 3 with the two texts, and 2 with the animation view.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[2]
            );
        // Binding tags are cleared once the views are mapped.
        this.ivVipLevel.setTag(null);
        this.liveItemUserHeader1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastTime.setTag(null);
        this.tvNickname.setTag(null);
        this.webpLineState.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback49, the shared click listener with source id 1, has been built, so
        // the first pass can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.homepageListView == variableId) {
            setHomepageListView((HomepageListContract.View) variable);
        }
        else if (BR.bean == variableId) {
            setBean((FollowUser) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomepageListView(@Nullable HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            // Raises only bit 0x1, which the view-refresh mask 0x6 ignores, so the pass that
            // follows leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable FollowUser Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        com.ixtevo.entity.main.list.FollowUser bean = mBean;
        java.lang.String webpAssetName = null;
        java.lang.String lastShowTime = null;
        int beanLevel = 0;
        java.lang.String beanFace = null;
        com.ixtevo.entity.Privilege beanPrivilege = null;
        java.lang.String beanNickname = null;

        // Mask 0x6 is the bean bit or the full-refresh bit; e.g. flags 0x1 from
        // setHomepageListView alone give 0x1 & 0x6 = 0 and skip this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the locals keep their defaults, so level 0 and null strings and
                // privilege go to the views.
                if (bean != null) {
                    // read bean.webpAssetName
                    webpAssetName = bean.getWebpAssetName();
                    // read bean.lastShowTime
                    lastShowTime = bean.getLastShowTime();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    // read bean.face
                    beanFace = bean.getFace();
                    // read bean.privilege
                    beanPrivilege = bean.getPrivilege();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.ivVipLevel, beanLevel, beanPrivilege);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.liveItemUserHeader1, beanFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastTime, lastShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
            this.webpLineState.setAssetName(webpAssetName);
        }
        // Attached only on a full refresh, such as the first pass after construction; the listener
        // object itself never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bean
        com.ixtevo.entity.main.list.FollowUser bean = mBean;
        // homepageListView
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        // homepageListView != null
        boolean homepageListViewJavaLangObjectNull = false;
        // bean != null
        boolean homepageListViewJavaLangObjectNull1 = false;



        // Both variables are read when the click happens, not when bound; sourceId is not checked,
        // since the only callback, mCallback49, is created with id 1.
        homepageListViewJavaLangObjectNull = (homepageListView) != (null);
        if (homepageListViewJavaLangObjectNull) {




            homepageListViewJavaLangObjectNull1 = (bean) != (null);
            if (homepageListViewJavaLangObjectNull1) {


                // Passes the bean's uid with a fixed second argument of 1.
                homepageListView.goZone(bean.getUid(), 1);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homepageListView
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
