/*
 * Connects the dialog's clickable views to a SelectAdultPopupView through four numbered click
 * callbacks. The constructor maps the inflated tree into a bindings array, clears the binding tags
 * and creates the callbacks. It then calls invalidateAll, so the first executeBindings attaches
 * every callback to its view. On a click, a callback reports its number to
 * _internalCallbackOnClick. That method reads mView at that moment and calls one action on it. The
 * setters and executeBindings share mDirtyFlags, and every read or write of it happens under a
 * lock on this.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class DialogSelectAdultBindingImpl extends DialogSelectAdultBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that are found by layout id and get slots 5 to 8 of the bindings array.
        // Slots 0 to 4 are the root and the four clickable views, which are found by their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.all_content_select_text, 7);
        sViewsWithIds.put(R.id.yanzhi_select_text, 8);
    }
    // views
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The 9 is the size of the bindings array, one slot for each index 0 through 8.
     */
    public DialogSelectAdultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the order of the superclass constructor's parameters. For example, slot 2
     * becomes allContentSelect and slot 4 becomes checkButton. The 0 means no observable fields
     * are tracked.
     */
    private DialogSelectAdultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.lib.ui.widget.FireflyButton) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[8]
            );
        // Clears the tags the mapping step used to find these views. setRootTag then ties this
        // binding to the root view.
        this.allContentSelect.setTag(null);
        this.allYanzhiSelect.setTag(null);
        this.bgRoot.setTag(null);
        this.checkButton.setTag(null);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.ixtevo.main.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2 so that the first executeBindings attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x2 alone. That is enough, because executeBindings tests only that
     * bit. requestRebind schedules executeBindings instead of running it immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set. The all-ones start value counts as pending even
     * before invalidateAll runs.
     */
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
     * Accepts only BR.view; any other id returns false and leaves everything unchanged. A value
     * for BR.view that is not a SelectAdultPopupView throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.widget.SelectAdultPopupView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * notifyPropertyChanged tells observers of this binding that the view property changed. The
     * 0x1 bit is never tested in executeBindings.
     */
    @Override
    public void setView(@Nullable com.ixtevo.main.homepage.widget.SelectAdultPopupView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy. A setView that runs
     * afterwards sets its bit again and requests a new rebind, so it is not lost. Example: after
     * only setView, the copy is 0x1, so 0x1 & 0x2 is 0 and no listener is reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.widget.SelectAdultPopupView view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.allContentSelect.setOnClickListener(mCallback2);
            this.allYanzhiSelect.setOnClickListener(mCallback3);
            this.checkButton.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * Unknown source ids fall through without any action. Each case copies mView into a local
     * variable first, so the null check and the call see the same reference even if setView runs
     * in between. A click while mView is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixtevo.main.homepage.widget.SelectAdultPopupView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.closeDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixtevo.main.homepage.widget.SelectAdultPopupView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectAllContent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixtevo.main.homepage.widget.SelectAdultPopupView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.selectYanZhiContent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixtevo.main.homepage.widget.SelectAdultPopupView view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onConfirm();
                }
                break;
            }
        }
    }

    /**
     * Returns false because this binding registers no observable fields, so no field change can
     * require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
