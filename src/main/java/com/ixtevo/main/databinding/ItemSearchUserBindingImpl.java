/*
 * Binds one user search result: avatar, nickname, level icon, live status and a follow button
 * whose label and enabled state depend on whether the user is already followed. The setters store
 * the view or bean, set a dirty bit and request a rebind, and executeBindings writes all
 * bean-driven views together when the bean bit or the initial bit is set. The row and the follow
 * button have separate click callbacks, ids 1 and 2. _internalCallbackOnClick tells them apart and
 * reads the current view and bean at click time.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views: root at 0, recordFace 1, recordNickname 2, recordLevelIcon 3,
        // recordStatus 4, follow 5, matching the order passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[5]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[4]
            );
        this.follow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordFace.setTag(null);
        this.recordLevelIcon.setTag(null);
        this.recordNickname.setTag(null);
        this.recordStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        // Sets the initial bit so the first pass attaches both listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks tested in executeBindings include it.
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
        // Casts without checking, so a wrong type throws ClassCastException; an unknown id returns
        // false.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.search.vmp.SearchContract.SearchView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.ISearchUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.search.vmp.SearchContract.SearchView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // No view reads the view variable during binding; clicks fetch it when they fire.
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ixtevo.entity.ISearchUser Bean) {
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
            // Copying and clearing under the lock keeps a setter that runs during the pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
        com.ixtevo.entity.ISearchUser bean = mBean;
        boolean beanIsFollow = false;
        java.lang.CharSequence followEnabledAndroidStringFollowedViewFollowEnabledAndroidStringFollowedAndroidStringFollow = null;
        java.lang.String beanAvatar = null;
        int beanRichLevel = 0;
        com.ixtevo.entity.Privilege beanPrivilege = null;
        boolean followEnabled = false;
        java.lang.String beanName = null;

        // Each of the five bean properties is read once per pass; with a null bean they stay
        // false, null, 0, null and null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (bean != null) {
                // read bean.isFollow()
                beanIsFollow = bean.isFollow();
                // read bean.getPrivilege()
                beanPrivilege = bean.getPrivilege();
                // read bean.getRichLevel()
                beanRichLevel = bean.getRichLevel();
                // read bean.getName()
                beanName = bean.getName();
                // read bean.getAvatar()
                beanAvatar = bean.getAvatar();
            }


            // Example: isFollow() true gives the followed string and followEnabled false, so the
            // button shows followed and is disabled. false or a null bean gives the follow string
            // and an enabled button.
            if ((dirtyFlags & 0x6L) != 0) {
                if (beanIsFollow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read follow.getResources().getString(beanIsFollow ? R.string.followed : R.string.follow)
                followEnabledAndroidStringFollowedViewFollowEnabledAndroidStringFollowedAndroidStringFollow = ((beanIsFollow) ? follow.getResources().getString(R.string.followed) : follow.getResources().getString(R.string.follow));
                // read !beanIsFollow
                followEnabled = !beanIsFollow;
        }
        // Listeners are attached only on the initial pass, since they read the variables at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.follow.setOnClickListener(mCallback26);
            this.mboundView0.setOnClickListener(mCallback25);
        }
        // These views are all updated together; loadLiveStatus receives the whole bean, which may
        // be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.follow.setEnabled(followEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.follow, followEnabledAndroidStringFollowedViewFollowEnabledAndroidStringFollowedAndroidStringFollow);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.recordFace, beanAvatar);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.recordLevelIcon, beanRichLevel, beanPrivilege);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordNickname, beanName);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadLiveStatus(this.recordStatus, bean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Case 1 is the row click and case 2 the follow button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
                // bean != null
                boolean beanJavaLangObjectNull = false;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // bean
                com.ixtevo.entity.ISearchUser bean = mBean;



                // Opens the user's zone with getUidStr() only when both view and bean are set.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    beanJavaLangObjectNull = (bean) != (null);
                    if (beanJavaLangObjectNull) {




                        view.goZone(bean.getUidStr());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // bean
                com.ixtevo.entity.ISearchUser bean = mBean;
                // view
                com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;



                // Only the view is checked here, so follow can receive a null bean.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.follow(bean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): !bean.isFollow()
        flag 4 (0x10L): bean.isFollow()
    flag mapping end*/
}
