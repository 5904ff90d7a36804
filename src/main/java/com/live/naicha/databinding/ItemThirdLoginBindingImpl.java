/*
 * Wires the two image views to the IThirdLogin held in mView. The constructor creates one click
 * wrapper per view, executeBindings attaches them on a full invalidate, and
 * _internalCallbackOnClick maps each wrapper's source id to a login call with a fixed int
 * argument. setView only stores the value and marks bit 0x1, because the handler reads mView when
 * the click happens.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThirdLoginBindingImpl extends ItemThirdLoginBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemThirdLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThirdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes ivFacebook, slot 1 ivGoogle and slot 0 the ConstraintLayout root. A local
        // field count of 0 means onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.ivFacebook.setTag(null);
        this.ivGoogle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so the listeners are attached on
                // the first pass and after each invalidateAll. The 0x1 bit from setView causes a
                // pass that changes no view.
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
        if (123 == variableId) {
            setView((com.live.naicha.ui.biz.login.fragment.IThirdLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.live.naicha.ui.biz.login.fragment.IThirdLogin View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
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
        com.live.naicha.ui.biz.login.fragment.IThirdLogin view = mView;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivFacebook.setOnClickListener(mCallback2);
            this.ivGoogle.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view
        com.live.naicha.ui.biz.login.fragment.IThirdLogin view = mView;

        // A click on ivFacebook (id 2) calls login(6) and a click on ivGoogle (id 1) calls
        // login(4). With no IThirdLogin set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view::login

                    view.login(6);
                }
                break;
            }
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view::login

                    view.login(4);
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
