/*
 * Concrete binding for dialog_pk_type_selector: mapBindings collects the layout's views into an
 * array, the constructor hands them to the base class, and two click callbacks are created for the
 * instruction and settings images. Pending work is a bit mask in mDirtyFlags, where 0x1 marks a
 * changed dialog and 0x2 a full rebind. invalidateAll and setDialog set bits and request a rebind;
 * executeBindings later takes and clears the mask under a lock and installs the click listeners
 * only when 0x2 was set. Clicks go through _internalCallbackOnClick, which reads mDialog at click
 * time, so a dialog set after binding still receives them.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class DialogPkTypeSelectorBindingImpl extends DialogPkTypeSelectorBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 3, 4 and 5; slots 0, 1 and 2 are filled by mapBindings from
        // the views carrying binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line_top, 3);
        sViewsWithIds.put(R.id.iv_pk_title, 4);
        sViewsWithIds.put(R.id.recycler_view_pk_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    /**
     * Each callback carries its own id (1 or 2), which becomes the sourceId switched on in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback145;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogPkTypeSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus five views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPkTypeSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags on the root and the two tagged images after mapping keeps them
        // free for other uses of setTag.
        this.mboundView0.setTag(null);
        this.tvInstruction.setTag(null);
        this.yztvSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback145 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Guarantees the first executeBindings sees 0x2 and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x2 already covers everything a pending 0x1
                // would cause.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a rebind was requested but executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the "dialog" variable
        if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.pk.BasePkDialog) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.pk.BasePkDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a setDialog before the first bind does not cancel the
            // listener setup.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 34, the dialog, changed.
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
            // Copying and zeroing in one locked step means a change arriving during binding sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;
        // True only on the first bind or after invalidateAll; setDialog alone yields 0x1, so the
        // listeners are not reinstalled, and they need not be because they look up the dialog on
        // every click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvInstruction.setOnClickListener(mCallback144);
            this.yztvSettings.setOnClickListener(mCallback145);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId 1 comes from tvInstruction and 2 from yztvSettings; both forward the clicked
        // view to doClick, so the dialog tells them apart by view, and clicks are ignored while no
        // dialog is set.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.doClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
