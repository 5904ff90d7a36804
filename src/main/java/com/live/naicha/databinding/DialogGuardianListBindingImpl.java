/*
 * Fills the guardian list dialog's views from three bound values and routes three clicks to a
 * GuardianListDialog. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings then reads and clears the bits and updates only what they cover: the avatar
 * image from anchorAvatar, the title text from bean, and the click callbacks once after
 * invalidateAll. Clicks go through _internalCallbackOnClick, which reads mDialog at tap time, so a
 * new dialog takes effect without reattaching listeners.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naichalive.android.R;

public class DialogGuardianListBindingImpl extends DialogGuardianListBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 hold views found by id that carry no expressions; slots 0 to 5 are views
        // with bindings or clicks, found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.a2w, 6);
        sViewsWithIds.put(com.live.naicha.R.id.bottom_bar, 7);
        sViewsWithIds.put(com.live.naicha.R.id.tw_refresh, 8);
        sViewsWithIds.put(com.live.naicha.R.id.recycler, 9);
        sViewsWithIds.put(com.live.naicha.R.id.tips, 10);
        sViewsWithIds.put(com.live.naicha.R.id.bottom_bar_group, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback20;

    public DialogGuardianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 12 slots, one per index used by the tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGuardianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its nine named views; ivRank, ivAvatar and tvBeGuardian come from
        // tagged slots and have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[8]
            );
        this.ivAvatar.setTag(null);
        this.ivRank.setTag(null);
        // The root, the title text view and the help image have no public field and are kept here
        // for bindings and clicks.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixtevo.image.YzImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBeGuardian.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x8, which every update test includes (0x8, 0xa, 0xc), so the next
            // pass refreshes the avatar, title and listeners together.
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
        // 34, 6 and 10 are the ids the matching setters also pass to notifyPropertyChanged;
        // unknown ids return false.
        if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog) variable);
        }
        else if (6 == variableId) {
            setAnchorAvatar((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.net.guardian.RespGuardianList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 has no update step in executeBindings; the dialog is only read when a view
            // is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setAnchorAvatar(@Nullable java.lang.String AnchorAvatar) {
        this.mAnchorAvatar = AnchorAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setBean(@Nullable com.live.naicha.entity.net.guardian.RespGuardianList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter called during the pass adds bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog dialog = mDialog;
        java.lang.String anchorAvatar = mAnchorAvatar;
        com.live.naicha.entity.net.guardian.RespGuardianList bean = mBean;
        java.lang.String beanTitle = null;
        java.lang.String anchorAvatarJavaLangObjectNullPassAnchorAvatarSrcPic = null;

        // 0xa means anchorAvatar changed (0x2) or everything was invalidated (0x8). Example: after
        // setBean alone the flags are 0x4, so 0x4 & 0xa is 0 and the avatar is not reloaded, while
        // 0x4 & 0xc is 0x4 and the title is reset.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(anchorAvatar)
                    anchorAvatarJavaLangObjectNullPassAnchorAvatarSrcPic = com.ixtevo.http.connection.hostmanager.ResourceUrlGetter.getSrcPic(anchorAvatar);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, beanTitle stays null and the text view receives null text.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads the resolved address into ivAvatar through YzImageViewBindingAdapter, only
            // when the avatar bit or full invalidation is set.
            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.ivAvatar, anchorAvatarJavaLangObjectNullPassAnchorAvatarSrcPic);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivRank.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
            this.tvBeGuardian.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Sets the title on mboundView2 through the library's TextViewBindingAdapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTitle);
        }
    }
    /**
     * Dispatches by source id: 1 calls goRank, 2 goHelp, 3 beGuardian; when mDialog is null the
     * tap is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog != null
        boolean dialogJavaLangObjectNull1 = false;
        // dialog != null
        boolean dialogJavaLangObjectNull2 = false;
        // dialog
        com.live.naicha.ui.biz.live.widget.guardian.GuardianListDialog dialog = mDialog;


        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.goRank();
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {



                    dialog.goHelp();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull2 = (dialog) != (null);
                if (dialogJavaLangObjectNull2) {



                    dialog.beGuardian();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): anchorAvatar
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
