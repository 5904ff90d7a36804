/*
 * Keeps two text views in the tag header in step with two LiveData values exposed by the bound
 * tag-detail view: a visit text and the tag name. setTagView marks bit 0x4. executeBindings then
 * fetches each LiveData again, registers it in its observer slot (0 for visits, 1 for the name),
 * and copies its current value into the text. When a registered LiveData emits later,
 * onFieldChange sets that slot's bit (0x1 or 0x2), so the next pass refreshes only that text.
 */
package com.ixtevo.post.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.post.BR;
import com.ixtevo.post.R;

public class ItemFragmentMomentTagHeaderBindingImpl extends ItemFragmentMomentTagHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_eye is located by id, at index 3; no expression is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_eye, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixnetor.common.ui.widget.YzTextView mboundView2;

    public ItemFragmentMomentTagHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 views: the root at 0, tvTag at 1, the visit text at 2 and the eye at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFragmentMomentTagHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give the two LiveData observer slots that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (YzImageView) bindings[3], (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixnetor.common.ui.widget.YzTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both 0xd and 0xe, so both texts
                // refresh.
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
        if (BR.tagView == variableId) {
            setTagView((com.ixtevo.post.contract.MomentTagDetailContract.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTagView(@Nullable com.ixtevo.post.contract.MomentTagDetailContract.View TagView) {
        this.mTagView = TagView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case number matches the slot index passed to updateLiveDataRegistration.
                return onChangeTagViewVisitLiveData((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTagViewTagNameLiveData((com.kelin.mvvmlight.InitMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagViewVisitLiveData(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> TagViewVisitLiveData, int fieldId) {
        // Only BR._all counts as a change; any other fieldId returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagViewTagNameLiveData(com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> TagViewTagNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.ixtevo.post.contract.MomentTagDetailContract.View tagView = mTagView;
        java.lang.String tagViewTagNameLiveDataValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> tagViewVisitLiveData = null;
        java.lang.String tagViewVisitLiveDataValue = null;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.String> tagViewTagNameLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1|0x4|0x8. Example: when the visit LiveData emits, the bits become 0x1,
            // which matches 0xd but not 0xe, so only the visit text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                if (tagView != null) {
                    // read tagView.getVisitLiveData()
                    tagViewVisitLiveData = tagView.getVisitLiveData();
                }
                // Points slot 0 at the current LiveData, or clears it when tagView is null, so a
                // LiveData that was replaced no longer triggers rebinds.
                updateLiveDataRegistration(0, tagViewVisitLiveData);


                if (tagViewVisitLiveData != null) {
                    // read tagView.getVisitLiveData().getValue()
                    tagViewVisitLiveDataValue = tagViewVisitLiveData.getValue();
                }
            }
            // 0xe = 0x2|0x4|0x8: the name text changes with its own LiveData, with tagView, or on
            // a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (tagView != null) {
                    // read tagView.getTagNameLiveData()
                    tagViewTagNameLiveData = tagView.getTagNameLiveData();
                }
                updateLiveDataRegistration(1, tagViewTagNameLiveData);


                if (tagViewTagNameLiveData != null) {
                    // read tagView.getTagNameLiveData().getValue()
                    tagViewTagNameLiveDataValue = tagViewTagNameLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when tagView or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagViewVisitLiveDataValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, tagViewTagNameLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagView.visitLiveData
        flag 1 (0x2L): tagView.tagNameLiveData
        flag 2 (0x4L): tagView
        flag 3 (0x8L): null
    flag mapping end*/
}
