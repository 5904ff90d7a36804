/*
 * Routes three clicks to the StartLiveChooseView held in mView. The constructor creates three
 * listeners tagged 1, 2 and 3, and executeBindings attaches them to the root, startLive and
 * startShare. Each tap comes back through _internalCallbackOnClick with its tag. Listeners are
 * attached only on a pass after invalidateAll (bit 0x2); setView sets only bit 0x1, so changing
 * the view never re-attaches them, and the callback reads mView at tap time instead.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

/**
 * Binds view_startlive_choose: the two buttons start a live or a share post, and a tap elsewhere
 * closes the dialog.
 */
public class ViewStartliveChooseBindingImpl extends ViewStartliveChooseBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_live, 1);
        sViewsWithIds.put(R.id.start_share, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor and reused on every pass, so reattaching never makes a new
     * listener.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ViewStartliveChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, start_live and start_share.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewStartliveChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.view returns false; the object must be a StartLiveChooseView or the
        // cast throws.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.widget.StartLiveChooseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies BR.view; the next pass sees that bit but has nothing to update for
     * it.
     */
    public void setView(@Nullable com.ixtevo.main.homepage.widget.StartLiveChooseView view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit counts. setView alone (0x1) leaves the listeners as
        // attached, which is enough because they look up mView on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.startLive.setOnClickListener(mCallback2);
            this.startShare.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixtevo.main.homepage.widget.StartLiveChooseView view = mView;
        // A tap before setView, or after setView(null), does nothing.
        if (view == null) {
            return;
        }
        // 1 comes from the root, 2 from startLive and 3 from startShare, as paired in
        // executeBindings; any other id is ignored.
        switch(sourceId) {
            case 1: {
                view.close();
                break;
            }
            case 2: {
                view.goLive();
                break;
            }
            case 3: {
                view.goShare();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
