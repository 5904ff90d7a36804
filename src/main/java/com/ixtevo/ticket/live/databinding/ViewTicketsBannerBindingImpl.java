/*
 * Keeps three variables and forwards them to the included status banner binding. Each setter
 * stores its value, sets its bit in mDirtyFlags under the binding's lock and asks for a rebind.
 * executeBindings later takes and clears the bits under the same lock, passes on only the changed
 * variables, and then runs the banner's pending bindings. invalidateAll and hasPendingBindings
 * cover the banner too, so the pair behaves as one binding.
 */
package com.ixtevo.ticket.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.ticket.live.BR;
import com.ixtevo.ticket.live.R;
import com.ixtevo.ticket.live.helper.TicketLiveHelper;

/**
 * Binds view_tickets_banner: its three variables are handed down to the included status banner.
 */
public class ViewTicketsBannerBindingImpl extends ViewTicketsBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes the status banner, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Tells mapBindings which view in the root slot is an include, and which slot and layout
        // its binding gets.
        sIncludes.setIncludes(0,
            new String[] {"layout_tickets_status_banner"},
            new int[] {1},
            new int[] {R.layout.layout_tickets_status_banner});
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewTicketsBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root FrameLayout and index 1 the banner binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewTicketsBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutTicketsStatusBannerBinding) bindings[1]
            );
        setContainedBinding(this.banner);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every variable for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, since bit 3 alone already makes executeBindings
                // forward all three variables.
                mDirtyFlags = 0x8L;
        }
        // The banner is invalidated too, so it re-applies its own bindings.
        banner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here.
        if (banner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.blackBackground == variableId) {
            setBlackBackground((Boolean) variable);
        }
        else if (BR.helper == variableId) {
            setHelper((TicketLiveHelper) variable);
        }
        else if (BR.showRightLayout == variableId) {
            setShowRightLayout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlackBackground(@Nullable Boolean BlackBackground) {
        this.mBlackBackground = BlackBackground;
        synchronized(this) {
            // The bit is set under the lock so that it doesn't race with executeBindings taking
            // and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blackBackground);
        super.requestRebind();
    }
    public void setHelper(@Nullable TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.helper);
        super.requestRebind();
    }
    public void setShowRightLayout(@Nullable Boolean ShowRightLayout) {
        this.mShowRightLayout = ShowRightLayout;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRightLayout);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the banner observes with the same lifecycle owner.
        banner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step; a setter that runs after this
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean blackBackground = mBlackBackground;
        TicketLiveHelper helper = mHelper;
        Boolean showRightLayout = mShowRightLayout;
        // Each variable is passed down when it changed or on a full invalidation (bit 8).
        if ((dirtyFlags & 0x9L) != 0) {

            this.banner.setBlackBackground(blackBackground);
        }
        // For example, after setHelper alone the flags are 0x2: both 0x2 & 0x9 and 0x2 & 0xc are
        // 0, so only setHelper is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {

            this.banner.setHelper(helper);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.banner.setShowRightLayout(showRightLayout);
        }
        // Runs any bindings the banner has pending as part of this pass.
        executeBindingsOn(banner);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blackBackground
        flag 1 (0x2L): helper
        flag 2 (0x4L): showRightLayout
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
