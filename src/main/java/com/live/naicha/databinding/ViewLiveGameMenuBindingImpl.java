/*
 * Binds a FrameLayout holding one RecyclerView to a LiveGameMenuView, which supplies the item list
 * and view binder. setView stores the view and marks flag 0x1, and invalidateAll marks 0x2.
 * executeBindings sets a horizontal linear layout manager only on the 0x2 pass. It rebuilds the
 * adapter from the view's game list on either bit. No LiveData or observable fields are tracked,
 * so only these two calls trigger rebinding.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ViewLiveGameMenuBindingImpl extends ViewLiveGameMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ViewLiveGameMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLiveGameMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit. That bit alone drives the layout-manager call and also
                // satisfies the 0x3 adapter mask, so a full pass does both.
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
        // Only variable id 123 is accepted. Any other id returns false and leaves mView unchanged.
        if (123 == variableId) {
            setView((com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0x1 triggers only the adapter rebuild, not the layout-manager call.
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
        com.live.naicha.ui.biz.live.widget.live.LiveGameMenuView View = mView;
        java.util.List<com.live.naicha.entity.net.room.Game> viewRespLiveGameListGameList = null;
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder viewViewBinder = null;
        com.live.naicha.entity.net.room.RespLiveGameList viewRespLiveGameList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view set, the binder and list stay null and are still passed to
                // setAdapter below.
                if (View != null) {
                    // read View.viewBinder
                    viewViewBinder = View.getViewBinder();
                    // read View.respLiveGameList
                    viewRespLiveGameList = View.getRespLiveGameList();
                }


                if (viewRespLiveGameList != null) {
                    // read View.respLiveGameList.GameList
                    viewRespLiveGameListGameList = viewRespLiveGameList.getGameList();
                }
        }
        // Runs only on the construction or invalidateAll pass, so a later setView does not reset
        // the layout manager.
        if ((dirtyFlags & 0x2L) != 0) {

            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.mboundView1, "horizontal");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Rebuilds the adapter with the item_live_game layout whenever the view changes or on
            // a full pass. For example, a setView after construction produces dirtyFlags 0x1,
            // which skips the block above and runs only this one.
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, R.layout.item_live_game, viewRespLiveGameListGameList, viewViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View
        flag 1 (0x2L): null
    flag mapping end*/
}
