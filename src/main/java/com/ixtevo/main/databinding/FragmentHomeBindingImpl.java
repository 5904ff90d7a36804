/*
 * Implements FragmentHomeBinding by mapping the inflated view tree into an index array and
 * tracking pending work in the bit mask mDirtyFlags. Both setView and change notices from the
 * three included bindings set bits and request a rebind. executeBindings later copies and clears
 * the mask under the lock. It pushes the contract view into each included binding when the view
 * bit or the full-invalidate bit is set, then runs the children's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to the same three children so they stay
 * in step with this parent.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call states that the container at index 0, 1 or 2 holds an included
        // layout. That layout's binding lands at index 3, 4 or 5 of the 10-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_home_title"},
            new int[] {3},
            new int[] {R.layout.item_home_title});
        sIncludes.setIncludes(1, 
            new String[] {"item_home_search"},
            new int[] {4},
            new int[] {R.layout.item_home_search});
        sIncludes.setIncludes(2, 
            new String[] {"item_home_magicindicator_title"},
            new int[] {5},
            new int[] {R.layout.item_home_magicindicator_title});
        // Views that have ids but no expressions get the fixed slots 6 to 9, which the private
        // constructor casts into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conndinator_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.labelView, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 10-slot array that follows the index scheme of
        // the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of local observed slots, matching cases 0 to 2 of
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixtevo.main.homepage.widget.AppBarLayout2) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.ixtevo.main.databinding.ItemHomeMagicindicatorTitleBinding) bindings[5]
            , (com.ixtevo.main.databinding.ItemHomeSearchBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixtevo.main.databinding.ItemHomeTitleBinding) bindings[3]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[9]
            );
        // Registering each included binding as contained lets its change notices reach
        // onFieldChange on this binding.
        setContainedBinding(this.indicatorTitle);
        setContainedBinding(this.itemHomeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was read during mapping so it is not left on the container view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings pass pushes the contract view
        // into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x10 replaces any pending bits because it
                // alone already passes the 0x18 test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        itemHomeSearch.invalidateAll();
        indicatorTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask or any included binding still has some. The
            // mask is read under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (itemHomeSearch.hasPendingBindings()) {
            return true;
        }
        if (indicatorTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view variable is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 makes the next executeBindings pass hand this view, including a null one, to
            // all three children.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so any LiveData it observes follows the same lifecycle
        // as this binding.
        title.setLifecycleOwner(lifecycleOwner);
        itemHomeSearch.setLifecycleOwner(lifecycleOwner);
        indicatorTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a child was registered. Unmatched slots return
        // false, and then no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHomeSearch((com.ixtevo.main.databinding.ItemHomeSearchBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.ixtevo.main.databinding.ItemHomeTitleBinding) object, fieldId);
            case 2 :
                return onChangeIndicatorTitle((com.ixtevo.main.databinding.ItemHomeMagicindicatorTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHomeSearch(com.ixtevo.main.databinding.ItemHomeSearchBinding ItemHomeSearch, int fieldId) {
        // Only a whole-object notice, with fieldId equal to BR._all, sets bit 0x1. Other field ids
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.ixtevo.main.databinding.ItemHomeTitleBinding Title, int fieldId) {
        // Same rule as for the search child, but it sets bit 0x2 for the title binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIndicatorTitle(com.ixtevo.main.databinding.ItemHomeMagicindicatorTitleBinding IndicatorTitle, int fieldId) {
        // Same rule again, setting bit 0x4 for the indicator title binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask under the lock means that changes arriving during
            // this pass set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;
        // 0x18 is the view bit 0x8 or the full bit 0x10. For example, after setView alone the mask
        // is 0x8, so 0x8 & 0x18 is nonzero and the view is forwarded. A mask of only 0x1 to 0x4
        // skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.indicatorTitle.setView(view);
            this.itemHomeSearch.setView(view);
            this.title.setView(view);
        }
        // The children run their pending bindings on every pass, whatever bits were set.
        executeBindingsOn(title);
        executeBindingsOn(itemHomeSearch);
        executeBindingsOn(indicatorTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHomeSearch
        flag 1 (0x2L): title
        flag 2 (0x4L): indicatorTitle
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
