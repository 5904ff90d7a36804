/*
 * Binds the magic-indicator title row to a HomepageContract.View, with each of the three icons
 * forwarding clicks to one method of that view. The constructor maps six views, clears their tags,
 * builds three click listeners tagged with source ids 1 to 3 and requests a full refresh. The
 * first executeBindings then attaches the listeners. Clicks come back through
 * _internalCallbackOnClick, which reads mView at that moment, so a later setView changes the
 * target without rebinding the listeners.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

public class ItemHomeMagicindicatorTitleBindingImpl extends ItemHomeMagicindicatorTitleBinding implements com.ixtevo.main.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id: tag_view goes to slot 4 and magic_indicator
        // to slot 5 of the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag_view, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemHomeMagicindicatorTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}
    private ItemHomeMagicindicatorTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slots 0 to 3 come from binding tags: 0 is the root, 1 selectIcon, 2 tagIcon and 3 dewIcon. The
// argument order must match the parameter order of the abstract constructor.
super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
this.dewIcon.setTag(null);
this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.mboundView0.setTag(null);
this.selectIcon.setTag(null);
this.tagIcon.setTag(null);
setRootTag(root);
// listeners
mCallback32 = new com.ixtevo.main.generated.callback.OnClickListener(this, 2);
// Each listener carries the source id that _internalCallbackOnClick switches on: 1 for selectIcon,
// 2 for tagIcon and 3 for dewIcon, as attached in executeBindings.
mCallback33 = new com.ixtevo.main.generated.callback.OnClickListener(this, 3);
mCallback31 = new com.ixtevo.main.generated.callback.OnClickListener(this, 1);
// Must come after the listeners are created, because the executeBindings it schedules attaches
// them.
invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; setView uses 0x1.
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
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.contract.HomepageContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.ixtevo.main.homepage.contract.HomepageContract.View View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 records the view change, but executeBindings acts only on 0x2, so setting
            // the view re-attaches nothing; the listeners pick up the new value when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;

        // Listeners are attached only on a full refresh and never replaced, since the target view
        // is looked up at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dewIcon.setOnClickListener(mCallback33);
            this.selectIcon.setOnClickListener(mCallback31);
            this.tagIcon.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 (selectIcon) calls goTagSelect, 2 (tagIcon) calls goTag and
        // 3 (dewIcon) calls onDrawSelect(false). With no view set, a click does nothing; any other
        // id matches no case and is ignored.
        switch(sourceId) {
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goTag();
                }
                break;
            }
            case 3: {
                // view
                com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onDrawSelect(false);
                }
                break;
            }
            case 1: {
                // view
                com.ixtevo.main.homepage.contract.HomepageContract.View view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.goTagSelect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
