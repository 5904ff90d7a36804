/*
 * Binds the item_dew_exchanged layout to a DewExchangedPopupView. In executeBindings, its gemPrice
 * and dewPrice strings are copied into gemText and dewPrice. Two click callbacks on demContainer
 * and dewContainer call startExchangedDew or startExchangedGem on the view current at click time.
 * There are two dirty flags: 0x1 when the view is replaced and 0x2 for a full refresh. Nothing is
 * observed, so the price texts change only after setView or invalidateAll, not when values inside
 * the same view change.
 */
package com.ixnetor.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;
import com.ixnetor.common.R;

public class ItemDewExchangedBindingImpl extends ItemDewExchangedBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are found by id; slots 0 to 4 are the containers and price texts whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_dew_name, 7);
        sViewsWithIds.put(R.id.iv_dew_icon, 8);
    }

    public ItemDewExchangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the bindings array size, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDewExchangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields. Slot order gives exchangeContainer slot 0 (the root), demContainer 1,
        // gemText 2, dewContainer 3 and dewPrice 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.demContainer.setTag(null);
        this.dewContainer.setTag(null);
        this.dewPrice.setTag(null);
        this.exchangeContainer.setTag(null);
        this.gemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixnetor.common.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ixnetor.common.generated.callback.OnClickListener(this, 1);
        // Both callbacks exist before this first full pass, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It is inside mask 0x3, so a full pass also
                // re-reads both prices.
                mDirtyFlags = 0x2L;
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
        // Only BR.view is accepted; any other id returns false and stores nothing.
        if (BR.view == variableId) {
            setView((com.ixnetor.common.ui.widget.pop.DewExchangedPopupView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixnetor.common.ui.widget.pop.DewExchangedPopupView View) {
        this.mView = View;
        synchronized(this) {
            // 0x1 is in 0x3 but not 0x2, so a new view refreshes both texts and leaves the
            // listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setView during this pass
            // raises a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixnetor.common.ui.widget.pop.DewExchangedPopupView view = mView;
        java.lang.String viewGemPrice = null;
        java.lang.String viewDewPrice = null;

        // Either flag refreshes the prices. With a null view both strings stay null and are
        // written to the texts as null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (view != null) {
                    // read View.gemPrice
                    viewGemPrice = view.getGemPrice();
                    // read View.dewPrice
                    viewDewPrice = view.getDewPrice();
                }
        }
        // Only a full refresh attaches listeners; they read mView at click time, so replacing the
        // view needs no re-attaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.demContainer.setOnClickListener(mCallback4);
            this.dewContainer.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dewPrice, viewDewPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gemText, viewGemPrice);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // A click on demContainer calls startExchangedDew on the current view, or does nothing
            // if none is set.
            case 1: {
                // view
                com.ixnetor.common.ui.widget.pop.DewExchangedPopupView view1 = mView;
                // view != null
                boolean viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {

                    view1.startExchangedDew();
                }
                break;
            }
            // A click on dewContainer calls startExchangedGem, with the same null check.
            case 2: {
                // view
                com.ixnetor.common.ui.widget.pop.DewExchangedPopupView view2 = mView;
                // view != null
                boolean viewJavaLangObjectNull2 = (view2) != (null);
                if (viewJavaLangObjectNull2) {

                    view2.startExchangedGem();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
