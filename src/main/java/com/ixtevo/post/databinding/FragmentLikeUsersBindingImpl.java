/*
 * Binds the like-users screen layout. The constructor maps the root's children into the inherited
 * recycler, refresh layout and title bar fields, creates two click callbacks and schedules a first
 * binding pass. That pass gives the recycler a vertical linear layout manager and hands both
 * callbacks to the pull-to-refresh adapter. setLikeUserView stores the contract view, and
 * _internalCallbackOnClick reads it at click time, so a view set after binding is still reached.
 * The dirty-flag long is shared under the instance lock by the setter, invalidation and the
 * binding pass.
 */
package com.ixtevo.post.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class FragmentLikeUsersBindingImpl extends FragmentLikeUsersBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar is mapped by its id rather than by a tag, so it goes into slot 3 of the
        // array that mapBindings fills; the constructor reads it back as bindings[3].
        sViewsWithIds.put(R.id.titlebar, 3);
    }

    public FragmentLikeUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of slots mapBindings fills: root at 0, refresh layout at 1, recycler at
        // 2 and title bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLikeUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (com.ixnetor.common.ui.widget.YZTitleBar) bindings[3]
        );
        // The tags only served to locate views while mapping and are cleared once the views are
        // found.
        this.likeUsersRecycler.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.ixtevo.post.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        // This runs after both callbacks are assigned, because the binding pass it schedules
        // passes them to the refresh adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, and executeBindings tests that bit before it sets up
                // the recycler and the refresh layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this reports pending work until the first
            // binding pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than likeUserView is ignored and reported as not set.
        if (BR.likeUserView == variableId) {
            setLikeUserView((com.ixtevo.post.contract.MomentLikeUsersContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeUserView(@Nullable com.ixtevo.post.contract.MomentLikeUsersContract.View LikeUserView) {
        this.mLikeUserView = LikeUserView;
        synchronized(this) {
            // executeBindings acts only on bit 0x2, so this bit does not reconfigure the views;
            // clicks read mLikeUserView directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.likeUserView);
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
            // The flags are copied and reset in one locked step, so a setter that runs during the
            // pass marks a new change rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.contract.MomentLikeUsersContract.View likeUserView = mLikeUserView;

        if ((dirtyFlags & 0x2L) != 0) {
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.likeUsersRecycler, "vertical");
            // mCallback19 (source 1, loadMore) is the first listener argument and mCallback20
            // (source 2, refresh) is the second.
            com.ixnetor.common.ui.bindingadapter.PullToRefreshBindingAdapter.pullToRefresh(this.smartRefreshLayout, mCallback19, mCallback20);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // LikeUserView != null
        boolean likeUserViewJavaLangObjectNull = false;
        // LikeUserView
        com.ixtevo.post.contract.MomentLikeUsersContract.View likeUserView = mLikeUserView;



        // With no like-user view set, a click does nothing.
        likeUserViewJavaLangObjectNull = (likeUserView) != (null);
        if (likeUserViewJavaLangObjectNull) {




            // Source ids other than 1 and 2 fall through without a call.
            switch(sourceId) {
                case 2: {
                    // LikeUserView.refresh()
                    likeUserView.refresh();
                    break;
                }
                case 1: {
                    // LikeUserView.loadMore()
                    likeUserView.loadMore();
                    break;
                }
            }
        }
    }
}
