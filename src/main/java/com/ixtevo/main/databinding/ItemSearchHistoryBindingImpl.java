/*
 * Binds one search-history row, a FrameLayout root holding a TextView that shows the keyword text
 * and passes clicks to the search view. Setting the view or bean stores it, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and writes
 * only the affected values into the TextView. A click arrives through the listener with id 1 and
 * reads the current view and bean at that moment, so the listener is attached once and does not
 * need rebuilding when either changes.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's two bound views into an array, with the root at index 0
        // and the TextView at index 1, and the private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        // Sets the initial-bind bit so the first pass attaches the listener and writes the text
        // even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 is inside both masks that
                // executeBindings tests, so every view is refreshed anyway.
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
        // Casts without checking, so a value of the wrong type throws ClassCastException; an
        // unknown id returns false.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.search.vmp.SearchContract.SearchView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.main.search.entity.Keyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.search.vmp.SearchContract.SearchView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // No view in this layout reads the view variable, so the bit only schedules a pass; clicks
        // pick up the new view when they happen.
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ixtevo.main.search.entity.Keyword Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
        com.ixtevo.main.search.entity.Keyword bean = mBean;
        java.lang.String beanText = null;

        // Example: after setBean the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is read
        // again; a null bean leaves beanText null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.getText()
                    beanText = bean.getText();
                }
        }
        // Only the initial-bind bit attaches the listener; setBean alone gives 0x2 & 0x4 = 0 and
        // leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // view
        com.ixtevo.main.search.vmp.SearchContract.SearchView view = mView;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // bean
        com.ixtevo.main.search.entity.Keyword bean = mBean;



        // Nothing happens unless both view and bean are set at click time; sourceId is ignored
        // because only one callback id exists.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                view.onHistoryKeywordClick(bean.getText());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
