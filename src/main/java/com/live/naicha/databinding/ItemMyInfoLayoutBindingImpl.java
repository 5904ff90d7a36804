/*
 * Concrete My-info row binding: the root RelativeLayout and the item name come from binding slots
 * 0 and 1, and the icon is found by id at slot 2. A rebind copies the label into itemName and, on
 * a full refresh, attaches one click listener to the root; a tap calls the adapter's itemClick
 * with the current position. The mask bits are 0x1 for the click listener, 0x2 for the position,
 * 0x4 for the item name and 0x8 for a full refresh.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter;

public class ItemMyInfoLayoutBindingImpl extends ItemMyInfoLayoutBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must stay the one the private constructor casts to YzImageView.
        sViewsWithIds.put(R.id.item_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;

    public ItemMyInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            );
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives both the name update, through the 0xc mask, and the click wiring.
                mDirtyFlags = 0x8L;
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
        // Ids 18, 84 and 57 are the ones the matching setters report; an unknown id returns false
        // and leaves state unchanged.
        if (18 == variableId) {
            setClickListener((MyInfoItemAdapter) variable);
        }
        else if (84 == variableId) {
            setPosition((Integer) variable);
        }
        else if (57 == variableId) {
            setItemName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No check in executeBindings reads 0x1, so no view changes here; the tap handler
            // reads the new listener when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Likewise 0x2 triggers no view update; the position matters only when the row is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setItemName(@Nullable java.lang.String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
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
        com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter clickListener = mClickListener;
        java.lang.String itemName = mItemName;
        java.lang.Integer position = mPosition;

        // 0xc is the item-name bit plus full refresh: setItemName leaves 0x4, and 0x4 & 0xc is
        // nonzero, so the text is set; a position-only change (0x2) skips it.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback164);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.live.naicha.ui.biz.myinfo.adapter.MyInfoItemAdapter clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;



        // Both values are read at tap time, and a null position goes to itemClick unchanged.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.itemClick(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
