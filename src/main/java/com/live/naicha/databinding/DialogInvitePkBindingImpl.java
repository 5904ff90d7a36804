/*
 * Binds the invite-PK dialog layout to a bean and a BasePkDialog. setBean and setDialog store
 * their value, set a bit in mDirtyFlags and request a rebind; executeBindings later drains those
 * bits and updates the views. The bean is also observed, so its change notices set the bean bit
 * through onFieldChange. executeBindings writes the bean title into tvTitle and, on a full rebind,
 * attaches two click callbacks to ivBack and tvPkRecorders. Each callback reads mDialog only when
 * a click happens and passes the clicked view to doClick, so a new dialog never needs a view
 * update.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class DialogInvitePkBindingImpl extends DialogInvitePkBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by layout id, at indexes 4 and 5 of the array that
        // mapBindings fills; indexes 1 to 3 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.twinkling_refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view_pk_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;

    public DialogInvitePkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots (0 is the root, 1 to 5 are child
        // views); the private constructor picks the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInvitePkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which setBean uses for the
        // bean.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[4]
            );
        // Tags are cleared only on the tag-located views, once mapBindings has used them; the
        // id-mapped list and refresh layout are not touched.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPkRecorders.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Schedules the first executeBindings, so the listeners and title are applied even if no
        // setter ever runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It replaces the all-ones start value rather than
                // being ORed into it, so later masks see only known bits.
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
        // Any id other than 10 or 34 returns false, which tells the caller this layout did not
        // take the variable.
        if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPkInvitePkBean) variable);
        }
        else if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.BasePkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPkInvitePkBean Bean) {
        // Moves observed slot 0 onto the new bean, so only the current bean's change notices reach
        // onChangeBean.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2, which no mask in executeBindings contains. A new dialog therefore changes
     * no view, and clicks pick it up by reading mDialog at click time.
     */
    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.pk.BasePkDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the bean registered in setBean; this binding has no other slots, so any
            // other id returns false.
            return onChangeBean((com.live.naicha.entity.biz.ui.UiPkInvitePkBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.live.naicha.entity.biz.ui.UiPkInvitePkBean BeanObj, int fieldId) {
        // Only fieldId 0 sets the bean bit. Returning true is what makes the base class request a
        // rebind; any other property id returns false and schedules nothing.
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
            // Bits are read and zeroed under the lock, so a setter running during the pass sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.live.naicha.entity.biz.ui.UiPkInvitePkBean Bean = mBean;
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog Dialog = mDialog;

        // 0x5 covers the bean bit and the full-rebind bit. For example, after only setBean,
        // dirtyFlags = 0x1 and 0x1 & 0x5 = 0x1, so the title is read again.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean leaves beanTitle null, and that null is then written to tvTitle.
                if (Bean != null) {
                    // read bean.title
                    beanTitle = Bean.getTitle();
                }
        }
        // Listeners are set only on a full rebind. They never need resetting, because they look up
        // mDialog themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback35);
            this.tvPkRecorders.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;

                // If no dialog is set, the click does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            // Behaves exactly like source 1, except for the view passed to doClick.
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.doClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll sets it to 0x4 before any rebind,
     * because field initialisers run before the constructor body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
