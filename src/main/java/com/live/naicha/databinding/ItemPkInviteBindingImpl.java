/*
 * Binds one invite row: an avatar, a name, two sub-texts and an invite button whose label, enabled
 * state and click come from a UiInvitePkUserBean and a PkInviteDialog. The bean is registered as
 * an observable in slot 0. Its whole-object, state and inviteText changes each set their own dirty
 * bit, and executeBindings refreshes only the views that depend on that bit. A click on the button
 * reads the current dialog and bean and forwards the bean to dialog.onItemClick. position is kept
 * only for getPosition and drives no view.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ItemPkInviteBindingImpl extends ItemPkInviteBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rich_bg_with_icon is found by id into slot 6. executeBindings never touches it, so it is
        // only exposed through richBgWithIcon.
        sViewsWithIds.put(R.id.rich_bg_with_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;


    public ItemPkInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 headView, 2 yztvName, 3 text1, 4 text2, 5 yztvInvite, and
        // 6 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPkInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.live.naicha.ui.widget.FaceImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.RichBgWithIconView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        this.headView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.yztvInvite.setTag(null);
        this.yztvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // The click listener is built before this first rebind request because the pass for bit
        // 0x20 attaches it to yztvInvite.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that falls in every mask of executeBindings, including the
                // 0x20-only block that attaches the click listener. That listener is therefore set
                // on a full invalidate and not on bean changes.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false, and a value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        // 84: position
        if (84 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // 34: dialog
        else if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog) variable);
        }
        // 10: bean
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Unlike the other setters, this sets no dirty bit and requests no rebind. Nothing in
        // executeBindings reads mPosition, so no view depends on it.
        this.mPosition = Position;
    }
    @Override
    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog Dialog) {
        // Bit 0x4 is in no mask of executeBindings, so the rebind this requests updates no view. A
        // new dialog takes effect because the click handler reads mDialog at click time.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean Bean) {
        // Moves the observable registration in slot 0 to the new bean, so changes in the old bean
        // no longer reach this row.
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
                return onChangeBean((com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (0) sets 0x1 and refreshes every bean-driven view. The state and
     * inviteText ids set 0x8 or 0x10, so only the button's enabled flag or its label is redone.
     * Any other field returns false and triggers nothing.
     */
    private boolean onChangeBean(com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean Bean, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 109: bean.state
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 50: bean.inviteText
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog dialog = mDialog;
        com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean bean = mBean;
        java.lang.String inviteText = null;
        java.lang.String beanSubText1 = null;
        java.lang.String beanSubText2 = null;
        int beanSubTextVisibility = 0;
        java.lang.String beanAvatarUrl = null;
        boolean inviteEnabled = false;
        java.lang.String beanName = null;
        int beanState = 0;
        java.lang.String toView = null;

        // The outer mask 0x39 is the union of the three inner masks, so bean values are read only
        // when at least one dependent view will be updated.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (bean != null) {
                        // read bean.inviteText
                        inviteText = bean.getInviteText();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (bean != null) {
                        // read bean.subText1
                        beanSubText1 = bean.getSubText1();
                        // read bean.name
                        beanName = bean.getName();
                        // read bean.subText2
                        beanSubText2 = bean.getSubText2();
                        // read bean.subTextVisibility
                        beanSubTextVisibility = bean.getSubTextVisibility();
                        // read bean.avatarUrl
                        beanAvatarUrl = bean.getAvatarUrl();
                    }


                    // read com.ixnetor.common.util.UiTool.getSrcPic(bean.avatarUrl)
                    toView = com.ixnetor.common.util.UiTool.getSrcPic(beanAvatarUrl);
            }
            // Example: a state change sets 0x8, which passes only mask 0x29. State 0 enables the
            // invite button and any other value, such as 1, disables it, while the name, texts and
            // avatar are left unchanged. A null bean leaves state at 0, so the button is enabled.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (bean != null) {
                        // read bean.state
                        beanState = bean.getState();
                    }


                    // read (bean.state) == (0)
                    inviteEnabled = (beanState) == (0);
            }
        }
        // Runs only on a full invalidate, since no setter or field change sets bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.yztvInvite.setOnClickListener(mCallback300);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.yztvInvite.setEnabled(inviteEnabled);
        }
        // Both sub-texts share one visibility value from the bean, so they are shown or hidden
        // together. The avatar URL goes through UiTool.getSrcPic before loading.
        if ((dirtyFlags & 0x21L) != 0) {

            com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter.loadImage(this.headView, toView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, beanSubText1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.text1, beanSubTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, beanSubText2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.text2, beanSubTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvName, beanName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvInvite, inviteText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.live.naicha.ui.biz.live.widget.pk.PkInviteDialog dialog = mDialog;
        // bean
        com.live.naicha.entity.biz.ui.UiPkInvitePkBean.UiInvitePkUserBean bean = mBean;



        // mDialog and mBean were copied to locals, so the null check and the call see the same
        // dialog even if a setter runs in between. sourceId is not checked because yztvInvite's
        // listener is the only one this class creates. With no dialog set, the click is ignored,
        // and the bean passed on may be null.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



            dialog.onItemClick(bean);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): position
        flag 2 (0x4L): dialog
        flag 3 (0x8L): bean.state
        flag 4 (0x10L): bean.inviteText
        flag 5 (0x20L): null
    flag mapping end*/
}
