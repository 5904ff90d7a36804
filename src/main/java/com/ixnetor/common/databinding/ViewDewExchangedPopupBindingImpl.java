/*
 * Keeps the popup's views in step with a DewExchangedPopupView. setView stores the object and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; requestRebind then leads to executeBindings. That
 * pass reads the background, exchange text and top-visibility from the object and pushes them into
 * the views and the included item binding. Clicks on mboundView1 reach _internalCallbackOnClick,
 * which closes the popup.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;

public class ViewDewExchangedPopupBindingImpl extends ViewDewExchangedPopupBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root, slot 5 holds the included item_dew_exchanged
        // layout, and slot 6 is bottom_tag found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_dew_exchanged"},
            new int[] {5},
            new int[] {com.ixnetor.common.R.layout.item_dew_exchanged});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnetor.common.R.id.bottom_tag, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.databinding.ItemDewExchangedBinding mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewDewExchangedPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewDewExchangedPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.ixtevo.span.widget.Html2TextView) bindings[4]
            );
        this.mDewBg.setTag(null);
        this.mHomeTopView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.ixnetor.common.databinding.ItemDewExchangedBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDew.setTag(null);
        setRootTag(root);
        // Built once here and only attached on full-invalidate passes, so rebinding never creates
        // a new listener.
        mCallback6 = new com.ixnetor.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included item binding, so its state is rebuilt along with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is accepted; any other id returns false and leaves the binding
        // unchanged.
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
            // Bit 0x1 marks the view variable; it is ORed in so a pending 0x2 full invalidate is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setView arriving during this pass
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewBg = null;
        int viewIsShowTopBg = 0;
        java.lang.CharSequence viewExchangeText = null;
        com.ixnetor.common.ui.widget.pop.DewExchangedPopupView view = mView;

        // Mask 0x3 covers both bits: after setView alone dirtyFlags is 0x1 and after invalidateAll
        // it is 0x2, and either runs this block. With a null view the defaults stay: a null
        // background, null text and 0 for visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if (view != null) {
                    // read view.bg
                    viewBg = view.getBg();
                    // read view.exchangeText
                    viewExchangeText = view.getExchangeText();
                    // read view.isShowTopBg
                    viewIsShowTopBg = view.isShowTopBg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mDewBg, viewBg);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mHomeTopView, viewIsShowTopBg);
            this.mboundView01.setView(view);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.mboundView1, viewIsShowTopBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDew, viewExchangeText);
        }
        // Runs only when the 0x2 bit is set, so a plain setView does not reattach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
        // Flushes the included binding right after its setView above, so both layouts show the
        // same object in one pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // Reads mView once into a local, so the null check and the call see the same object; with
        // no view set a click does nothing, and sourceId is not consulted.
        com.ixnetor.common.ui.widget.pop.DewExchangedPopupView view = mView;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.closePopupView();
        }
    }
}
