/*
 * Wires the exit-register dialog's five clickable views to an ExitRegisterDialogOnClickListener.
 * The constructor collects the views from the inflated layout, creates one click callback per
 * source id and calls invalidateAll, so the first executeBindings pass attaches those callbacks.
 * Each callback comes back through _internalCallbackOnClick, which reads mClick at tap time and
 * calls the matching listener method, so replacing the listener later needs no reattaching.
 * mDirtyFlags, guarded by synchronized(this), records what changed between passes.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class DialogExitRegisterBindingImpl extends DialogExitRegisterBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 to 7 hold views that have ids but
        // no expressions, while slots 0 to 4 are the views that get click callbacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.bottom_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * mapBindings fills an 8-slot array with the layout's views, found by binding tag or through
     * the id table, before the private constructor unpacks it.
     */
    public DialogExitRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogExitRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-only views and the two buttons to the superclass fields; 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[2]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings located these views through their tags; clearing the tags leaves them null
        // once lookup is done.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback94 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback92 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, which attaches all five click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to only 0x2, the bit that guards listener attachment, replacing the
            // all-ones starting value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a click change that causes no view update, counts as pending.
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
        // 17 is the same id setClick passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (17 == variableId) {
            setClick((com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 only records the change; executeBindings has no step for it, because the
            // callbacks read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next one. Example: after setClick alone the flags are 0x1, 0x1 & 0x2
        // is 0, and nothing is reattached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener click = mClick;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attaches callbacks by source id: 1 on the root layout, 2 on confirm, 3 on cancel, 4
            // and 5 on the two image buttons.
            this.cancel.setOnClickListener(mCallback93);
            this.confirm.setOnClickListener(mCallback92);
            this.mboundView0.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback94);
            this.mboundView4.setOnClickListener(mCallback95);
        }
    }
    /**
     * Called by each callback with its source id. Sources 1 and 3 both call onCancelClick, so
     * tapping the root background and the cancel button act alike; 4 calls onFacebookClick and 5
     * onGoogleClick. A null mClick drops the tap.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.live.naicha.ui.widget.login.ExitRegisterDialogOnClickListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click != null
        boolean clickJavaLangObjectNull3 = false;
        // click != null
        boolean clickJavaLangObjectNull4 = false;


        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCancelClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {



                    click.onConfirmClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {



                    click.onCancelClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {



                    click.onFacebookClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull4 = (click) != (null);
                if (clickJavaLangObjectNull4) {



                    click.onGoogleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
