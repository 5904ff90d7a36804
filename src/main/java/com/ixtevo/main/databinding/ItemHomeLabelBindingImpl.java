/*
 * Keeps one home-page label item in sync with a Room bean. The bound views are the root layout, a
 * FrescoImageView that shows either the bean's dark face image or its plain face, a
 * WebpAnimationView2 shown or hidden by the live state, and a TextView with the nickname in a
 * fixed color. setBean records its change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views the
 * set bits reach. Position, respbean and view are only stored and feed no view here.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemHomeLabelBindingImpl extends ItemHomeLabelBinding {

    /**
     * Both are null, so mapBindings fills the four slots from the views' binding tags alone, with
     * no included layouts and no lookup by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.widget.WebpAnimationView2 mboundView1;

    public ItemHomeLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings walks the root's view tree into a four-slot array: slot 0 is the root layout, 1 the
// animation view, 2 the label image and 3 the name text, matching the casts below.
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
}
    private ItemHomeLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
            , (com.ixtevo.image.widget.FrescoImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
// Each mapped view's binding tag is cleared, and setRootTag then marks only the root with this
// binding.
this.ivLabel.setTag(null);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.mboundView1 = (com.ixtevo.image.widget.WebpAnimationView2) bindings[1];
this.mboundView1.setTag(null);
this.tvLabelName.setTag(null);
setRootTag(root);
// Sets the full-refresh bit, so the first executeBindings reads every bean value and also applies
// the text color.
invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh; assigning instead of OR-ing also replaces the
                // initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows the variable does not belong to this
        // layout; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
            if (BR.position == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (BR.respbean == variableId) {
                setRespbean((com.ixtevo.entity.main.list.RespHomepageLabel) variable);
            }
            else if (BR.view == variableId) {
                setView((com.ixtevo.main.homepage.fragment.ILabelView) variable);
            }
            else if (BR.bean == variableId) {
                setBean((com.ixtevo.entity.main.list.Room) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * This setter and the next two only store the value; no dirty bit or rebind follows, so the
     * views do not change because of them.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setRespbean(@Nullable com.ixtevo.entity.main.list.RespHomepageLabel Respbean) {
        this.mRespbean = Respbean;
    }
    @Override
    public void setView(@Nullable com.ixtevo.main.homepage.fragment.ILabelView View) {
        this.mView = View;
    }
    @Override
    public void setBean(@Nullable com.ixtevo.entity.main.list.Room Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 marks the bean as changed; it is set under the same lock executeBindings
            // uses, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means each change is handled by exactly one
            // pass; bits set afterwards lead to a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsShowLiveState = false;
        java.lang.String beanFaceDarkImg = null;
        boolean beanIsSelect = false;
        java.lang.String beanIsSelectBeanFaceDarkImgBeanFace = null;
        java.lang.String beanFace = null;
        com.ixtevo.entity.main.list.Room bean = mBean;
        java.lang.String beanNickname = null;

        // 0x18 covers both a new bean (0x8) and a full refresh (0x10); with a null bean the values
        // stay false and null, so the adapters get a null image URL and nickname and false for the
        // live state.
        if ((dirtyFlags & 0x18L) != 0) {
            if (bean != null) {
                // read bean.showLiveState
                beanIsShowLiveState = bean.isShowLiveState();
                // read bean.select
                beanIsSelect = bean.isSelect();
                // read bean.nickname
                beanNickname = bean.getNickname();
            }
            // mark which face image has to be read
            if((dirtyFlags & 0x18L) != 0) {
                // The selection picks which face URL is read, recorded only in the local copy as
                // 0x40 for faceDarkImg or 0x20 for face. Example: setBean with select true gives
                // flags 0x8, then 0x48, so only getFaceDarkImg is called and ivLabel loads that
                // URL.
                if(beanIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (bean != null) {
                        // read bean.faceDarkImg
                        beanFaceDarkImg = bean.getFaceDarkImg();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (bean != null) {
                        // read bean.face
                        beanFace = bean.getFace();
                }
        }
        if((dirtyFlags & 0x18L) != 0) {

                // read bean.select ? bean.faceDarkImg : bean.face
                beanIsSelectBeanFaceDarkImgBeanFace = ((beanIsSelect) ? (beanFaceDarkImg) : (beanFace));
        }
        // All three adapters run together whenever the bean or a full refresh is pending, even if
        // only one bean field changed.
        if ((dirtyFlags & 0x18L) != 0) {
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivLabel, beanIsSelectBeanFaceDarkImgBeanFace);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView1, beanIsShowLiveState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelName, beanNickname);
        }
        // The color is applied only on a full refresh (0x10), not after setBean, because it does
        // not depend on the bean.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvLabelName.setTextColor(getColorFromResource(tvLabelName, R.color.black1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
