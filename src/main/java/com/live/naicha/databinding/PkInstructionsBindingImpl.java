/*
 * Binds a layout with a back image, a title text and a recycler view to a UiPKInstructionBean and
 * a BasePkDialog. setBean marks bit 0x1, setDialog marks 0x2, and invalidateAll sets 0x4.
 * executeBindings copies and clears those bits under the lock, and it sets the title when the bean
 * changed or a full rebind is pending. The back image's single listener is installed on the full
 * rebind. It forwards clicks to whichever dialog is held at click time, so changing the dialog
 * needs no view update.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class PkInstructionsBindingImpl extends PkInstructionsBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recycler_view has an id but no binding expression, so it is kept at slot 3 of the
        // bindings array and handed to the base class as recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback233;

    /**
     * mapBindings fills four slots: the root layout at 0, ivBack at 1, tvTitle at 2 and
     * recyclerView at 3.
     */
    public PkInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PkInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Leaves 0x4 set, so the first pass installs the listener and sets the title.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which both masks in executeBindings include, so every step
     * runs on the next pass.
     */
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

    /**
     * Id 10 goes to setBean and id 34 to setDialog; any other id returns false. The value is cast
     * without a check, so a wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setBean((com.live.naicha.entity.biz.ui.UiPKInstructionBean) variable);
        }
        else if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.BasePkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.live.naicha.entity.biz.ui.UiPKInstructionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2, so a new dialog changes only what the next click
     * calls.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bean and dialog are read once into locals, so the pass uses one consistent pair.
        com.live.naicha.entity.biz.ui.UiPKInstructionBean bean = mBean;
        java.lang.String beanTitle = null;
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;

        // 0x5 means a bean change or a full rebind. A null bean leaves beanTitle null, and that
        // null is passed to setText as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // The listener is set only on a full rebind, because it reads mDialog when a click
        // happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback233);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    /**
     * sourceId is ignored because only one listener, with id 1, exists. The clicked view is passed
     * on to doClick, and a null dialog makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;

        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {

            dialog.doClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
