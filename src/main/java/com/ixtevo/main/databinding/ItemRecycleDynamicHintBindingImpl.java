/*
 * Concrete binding for item_recycle_dynamic_hint that fills a message row from a
 * MomentMessageBean: head image, nickname, content text and a formatted message time. Only setBean
 * marks a dirty bit and requests a rebind; position and presenter are stored but start no binding
 * pass. executeBindings takes a snapshot of the flags and, when the bean bit or the
 * full-invalidation bit is set, reads the bean's fields and writes all four views.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.main.BR;

public class ItemRecycleDynamicHintBindingImpl extends ItemRecycleDynamicHintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views matched by id alone, so every bound view is
        // found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView4;

    public ItemRecycleDynamicHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root container, 1 the head image, 2 the nickname, 3 the content and
        // 4 the private time text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecycleDynamicHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        this.constrainMessageHint.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView4 = (com.ixnetor.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone satisfies the 0xc mask in executeBindings, so a full invalidation
                // rebinds every view.
                mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.ixtevo.main.moments.DynamicHintPresenter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixnetor.common.entity.dynamic.MomentMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without a dirty bit, a property notification or a rebind; executeBindings
     * never reads it.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setPresenter(@Nullable com.ixtevo.main.moments.DynamicHintPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setBean(@Nullable com.ixnetor.common.entity.dynamic.MomentMessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass rewrites all four views.
            mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared under the lock, so a setBean call made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.common.entity.dynamic.MomentMessageBean bean = mBean;
        java.lang.String beanGetFace = null;
        // Stays 0 when the bean is null, and that 0 is still passed to DateUtils.formatDateTime1
        // below.
        long beanGetMsgTime = 0;
        java.lang.String beanGetNickname = null;
        java.lang.String urlBeanGetFaceJavalangStringUrl = null;
        java.lang.String com1BindingUtilsFormatDateTime11BeanGetMsgTimeLong = null;
        java.lang.String beanGetContentDesc = null;

        if ((dirtyFlags & 0xcL) != 0) {
                if (bean != null) {
                    // read bean.contentDesc
                    beanGetContentDesc = bean.getContentDesc();
                    // read bean.msgTime
                    beanGetMsgTime = bean.getMsgTime();
                    // read bean.face
                    beanGetFace = bean.getFace();
                    // read bean.nickname
                    beanGetNickname = bean.getNickname();
                }

                // read DateUtils.formatDateTime1(bean.msgTime)
                com1BindingUtilsFormatDateTime11BeanGetMsgTimeLong = com.ixnetor.common.util.DateUtils.formatDateTime1(beanGetMsgTime);
                // read UiTool.getSrcPic(bean.face)
                urlBeanGetFaceJavalangStringUrl = com.ixnetor.common.util.UiTool.getSrcPic(beanGetFace);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image load and the three texts are written together; with a null bean the texts
            // are set to null.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivHead, urlBeanGetFaceJavalangStringUrl);
            TextViewBindingAdapter.setText(this.mboundView4, com1BindingUtilsFormatDateTime11BeanGetMsgTimeLong);
            TextViewBindingAdapter.setText(this.tvContent, beanGetContentDesc);
            TextViewBindingAdapter.setText(this.tvNickname, beanGetNickname);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): presenter
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
