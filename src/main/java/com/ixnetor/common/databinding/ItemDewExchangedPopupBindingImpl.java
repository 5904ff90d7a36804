/*
 * Binds a popup layout to a DewItemExchangedPopupView presenter and a RespExchangeItemBean. Each
 * setter ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits, then pushes the presenter's shadow background, head text and exchange text, and the
 * bean's data list, into the views. Bit 0x1 means the view variable changed, 0x2 the bean, and 0x4
 * a full refresh from invalidateAll, which the constructor calls so the first pass wires
 * everything. Two click listeners made in the constructor route back through
 * _internalCallbackOnClick, which calls closePopupView or confirmExchangeDew on the presenter by
 * source id.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;
import com.ixnetor.common.R;

public class ItemDewExchangedPopupBindingImpl extends ItemDewExchangedPopupBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registering mDewBg and line here lets mapBindings put these views in slots 6 and 7 even
        // though no expression targets them; the superclass receives them as its first two view
        // arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mDewBg, 6);
        sViewsWithIds.put(R.id.line, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.ixtevo.span.widget.Html2TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    private long mDirtyFlags = -1L;

    public ItemDewExchangedPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots (0 to 7); slot 4 holds
        // the RecyclerView and slots 0, 1, 2, 3 and 5 hold the views bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDewExchangedPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the
        // view's tag slot is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.ixtevo.span.widget.Html2TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.ixnetor.common.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.ixnetor.common.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x4, and 0x4 is
                // inside every mask used in executeBindings (0x5, 0x7, 0x4), so every view is
                // refreshed on the next pass.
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
     * Returns false for any id other than view or bean, so the caller can tell the variable is not
     * part of this layout; an object of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixnetor.common.entity.exchange.RespExchangeItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView View) {
        this.mView = View;
        synchronized(this) {
            // OR-ing keeps bits that are already pending; for example, setView then setBean before
            // a frame leaves 0x3, and one pass refreshes both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixnetor.common.entity.exchange.RespExchangeItemBean Bean) {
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // view
        com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView view = mView;
        // bean
        com.ixnetor.common.entity.exchange.RespExchangeItemBean bean = mBean;
        // bean.getDataList()
        java.util.List<com.ixnetor.common.entity.exchange.Data> beanGetDataList = null;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // view.getItemExchangeViewBinder()
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder viewGetItemExchangeViewBinder = null;
        // view.getHeadText()
        java.lang.String viewGetHeadText = null;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.getShadowBg()
        android.graphics.drawable.Drawable viewGetShadowBg = null;
        // view.getExchangeDew()
        java.lang.CharSequence viewGetExchangeDew = null;


        // bean != null
        beanJavaLangObjectNull = (bean) != (null);
        // view != null
        viewJavaLangObjectNull = (view) != (null);




        // Presenter values are read only when the view bit or the full bit is set (mask 0x5); if
        // the view is null they stay null, and the background and texts are set to null.
        if ((dirtyFlags & 0x5L) != 0 && viewJavaLangObjectNull) {
            // read view.getShadowBg()
            viewGetShadowBg = view.getShadowBg();
            // read view.getExchangeDew()
            viewGetExchangeDew = view.getExchangeDew();
            // read view.getHeadText()
            viewGetHeadText = view.getHeadText();
        }
        // The list and the binder both feed setAdapter, so a change to either variable (mask 0x7)
        // fetches both again; for example, setBean alone gives flags 0x2, and 0x2 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (beanJavaLangObjectNull) {
                    // read bean.getDataList()
                    beanGetDataList = bean.getDataList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewJavaLangObjectNull) {
                    // read view.getItemExchangeViewBinder()
                    viewGetItemExchangeViewBinder = view.getItemExchangeViewBinder();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewGetShadowBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewGetHeadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewGetExchangeDew);
        }
        // The listeners and the grid layout manager depend on no variable, so they are applied
        // only on a full refresh: the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewGridLayoutManager(this.recyclerView, 3, 7, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the item_exchange row layout along with the list and binder; either of those
            // is null when the bean or the view is null.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, R.layout.item_exchange, beanGetDataList, viewGetItemExchangeViewBinder);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // mView is read when the click happens, not when the listener was made, so after
        // setView(null) both buttons do nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.closePopupView();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.confirmExchangeDew();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
