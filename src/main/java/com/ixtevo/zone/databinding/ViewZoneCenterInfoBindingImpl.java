/*
 * Binds the zone center info layout's views to typed fields, with no bound variables. A static
 * table maps six view ids to slots 38–43 of a 44-slot array. mapBindings fills that array from the
 * root views, and the private constructor passes the slots to the superclass in its parameter
 * order. The constructor then clears each bound view's tag and marks everything dirty so a rebind
 * is requested. No variable or observable field is handled, so executeBindings only clears the
 * dirty flags, and after that first pass hasPendingBindings returns false.
 */
package com.ixtevo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.zone.R;

public class ViewZoneCenterInfoBindingImpl extends ViewZoneCenterInfoBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by id rather than by tag. Each value is a slot index in the
        // bindings array: R.id.tv_care_num lands in slot 38 and reaches the superclass as the cast
        // of bindings[38].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_care_num, 38);
        sViewsWithIds.put(R.id.tv_fans_num, 39);
        sViewsWithIds.put(R.id.recycler_photo, 40);
        sViewsWithIds.put(R.id.iv_medal1, 41);
        sViewsWithIds.put(R.id.iv_medal2, 42);
        sViewsWithIds.put(R.id.iv_medal3, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView33;

    /**
     * Used when the layout's root is an array of views. 44 sizes the bindings array to cover slots
     * 0 to 43.
     */
    public ViewZoneCenterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass argument is a cast slot of bindings. The argument order must match the
     * superclass constructor's parameter order, and a cast throws ClassCastException if a view's
     * type in the layout differs.
     */
    private ViewZoneCenterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // views[0] is the root view, and 0 means no observable local fields are tracked.
        super(bindingComponent, views[0], 0
            , (com.ixnetor.common.ui.widget.CityView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[41]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[42]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[43]
            , (com.ixtevo.image.YzImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[27]
            , (com.ixtevo.image.YzImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.ixnetor.common.ui.widget.SexAgeView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[38]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[39]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[20]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[19]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[23]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[22]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[34]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[28]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[26]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[31]
            , (com.ixtevo.zone.widget.ZoneContentEvaluateItemView) bindings[17]
            , (android.view.View) bindings[25]
            , (com.ixtevo.zone.fragment.VoiceSignView) bindings[3]
            );
        // Clears the tag each bound view carried in the layout, after mapBindings has already used
        // the tags to place the views in their slots.
        this.cityview.setTag(null);
        this.constrainCare.setTag(null);
        this.constrainFans.setTag(null);
        this.flMedialContainer.setTag(null);
        this.groupMedia.setTag(null);
        this.ivBeGuardian.setTag(null);
        this.ivLevelIcon.setTag(null);
        this.ivMedalRightArrow.setTag(null);
        this.ivVerifyTag.setTag(null);
        this.ivZuojia.setTag(null);
        this.ivZuojiaRightArrow.setTag(null);
        // The LinearLayout in slot 33 has no superclass field, so this class keeps its own
        // reference.
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.recyclerLabel.setTag(null);
        this.sexAgeView.setTag(null);
        this.tvCenterNickName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvFireflyIncome.setTag(null);
        this.tvFireflyIncomeText.setTag(null);
        this.tvGemNum.setTag(null);
        this.tvGemText.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMedalText.setTag(null);
        this.tvPhotoText.setTag(null);
        this.tvUserId.setTag(null);
        this.tvZoneMedalNum.setTag(null);
        this.tvZoneMotoringNum.setTag(null);
        this.tvZuojiaText.setTag(null);
        this.viewBottomPlaceholder.setTag(null);
        this.viewLine0.setTag(null);
        this.viewLine1.setTag(null);
        this.viewLine2.setTag(null);
        this.viewLine3.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        this.viewMedal.setTag(null);
        this.viewSingleLiveCredit.setTag(null);
        this.viewZuojia.setTag(null);
        this.voiceSign.setTag(null);
        // Attaches this binding to the root views before invalidateAll schedules the first rebind.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings takes to clear the flags.
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it marks a full rebind as due.
                mDirtyFlags = 0x1L;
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
     * The layout has no variables, so any id is ignored yet reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Nothing is written to views; the pass only resets the flags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
