/*
 * Binds a single DevoteUser bean to a FrameLayout row whose FrescoImageView shows the bean's
 * avatar URL. setBean registers the bean for change notifications, stores it and flags a rebind.
 * onChangeBean flags it again when the bean reports a whole-object change, and executeBindings
 * reloads the image in either case. The YzImageView found by id is exposed through yzIvAvatarOuter
 * but is not bound here.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemPkDevoteUserBindingImpl extends ItemPkDevoteUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The outer avatar view is found by its resource id into slot 2. It carries no binding
        // tag, so the constructor does not clear one for it.
        sViewsWithIds.put(R.id.yz_iv_avatar_outer, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView1;


    public ItemPkDevoteUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPkDevoteUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setBean uses.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.widget.FrescoImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty and falls inside the 0x3 mask, so the first pass
                // calls loadImage even while bean is still null.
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
        // 10: bean
        if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPkBean.DevoteUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPkBean.DevoteUser Bean) {
        // Registering before storing unhooks any previous bean from slot 0 and hooks the new one,
        // so only the current bean's changes mark this row dirty. A null bean just drops the
        // registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.live.naicha.entity.biz.ui.UiPkBean.DevoteUser) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. A change reported for a single property returns false and causes no
     * rebind, because the avatar URL is read again only on a whole-bean refresh.
     */
    private boolean onChangeBean(com.live.naicha.entity.biz.ui.UiPkBean.DevoteUser Bean, int fieldId) {
        // 0: whole object changed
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
        com.live.naicha.entity.biz.ui.UiPkBean.DevoteUser bean = mBean;
        java.lang.String beanAvatarUrl = null;

        // With bean null, the URL stays null and loadImage receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.mboundView1, beanAvatarUrl);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
