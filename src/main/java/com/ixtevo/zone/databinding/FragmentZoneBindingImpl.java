/*
 * Binds the fragment_zone layout, including three nested bindings for included layouts. The
 * constructor maps 22 view slots: three come from includes located by tag, 17 from an id table,
 * plus the root and the content container. It registers the nested bindings as children and marks
 * everything dirty. Dirty bits 0x1, 0x2 and 0x4 track the bottom, top and center includes, and 0x8
 * means a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to all three children, so the tree is refreshed, queried and run as one.
 */
package com.ixtevo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.zone.BR;
import com.ixtevo.zone.R;

public class FragmentZoneBindingImpl extends FragmentZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 22, the same slot count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The first argument is the index of the containing view. The root in slot 0 holds the top
        // and bottom operate layouts, which go into slots 3 and 4 and are matched by their tag
        // names.
        sIncludes.setIncludes(0, new String[]{"view_zone_top_operate", "view_zone_bottom_operate"}, new int[]{3, 4},
                new int[]{R.layout.view_zone_top_operate, R.layout.view_zone_bottom_operate});
        // The view in slot 1, constrainZoneContent, holds the center info layout, which goes into
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"view_zone_center_info"}, new int[]{2},
                new int[]{R.layout.view_zone_center_info});
        // Covers slots 5 through 21. Slots 0 to 4 are found through tags and the include table
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview_zone, 5);
        sViewsWithIds.put(R.id.iv_zone_avatar, 6);
        sViewsWithIds.put(R.id.view_avatar_bottom_content, 7);
        sViewsWithIds.put(R.id.constrain_zone_firefly_income, 8);
        sViewsWithIds.put(R.id.tv_zone_firefly_text, 9);
        sViewsWithIds.put(R.id.first_layout, 10);
        sViewsWithIds.put(R.id.iv_income_first, 11);
        sViewsWithIds.put(R.id.second_layout, 12);
        sViewsWithIds.put(R.id.iv_income_second, 13);
        sViewsWithIds.put(R.id.third_layout, 14);
        sViewsWithIds.put(R.id.iv_income_third, 15);
        sViewsWithIds.put(R.id.view_zone_center, 16);
        sViewsWithIds.put(R.id.scroll_tab_id, 17);
        sViewsWithIds.put(R.id.vp_dynamic_zone, 18);
        sViewsWithIds.put(R.id.fl_add_bg, 19);
        sViewsWithIds.put(R.id.tv_add_dynamic, 20);
        sViewsWithIds.put(R.id.zone_tran_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three included bindings, numbered as in onFieldChange: 0
        // bottom, 1 top, 2 center. Slot 0 is not passed up and is held in mboundView0.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixnetor.common.ui.widget.RichBgWithIconView) bindings[10]
            , (android.widget.FrameLayout) bindings[19]
            , (com.ixtevo.zone.databinding.ViewZoneBottomOperateBinding) bindings[4]
            , (com.ixtevo.zone.databinding.ViewZoneTopOperateBinding) bindings[3]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[11]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[13]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[15]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[6]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (com.ixnetor.common.ui.widget.scrollablelayout.ScrollableLayoutView) bindings[5]
            , (com.ixnetor.common.ui.widget.RichBgWithIconView) bindings[12]
            , (com.ixnetor.common.ui.widget.RichBgWithIconView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[20]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[16]
            , (com.duolingo.open.rtlviewpager.RtlViewPager) bindings[18]
            , (com.ixtevo.zone.databinding.ViewZoneCenterInfoBinding) bindings[2]
            , (com.ixtevo.zone.dialog.ZoneTranDialogView) bindings[21]
            );
        // Clears the tag that mapping used to locate the content container.
        this.constrainZoneContent.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.includeBottomOperate);
        setContainedBinding(this.includeTopOperate);
        // Assigned after super because the parent constructor does not take the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.zoneCenter);
        setRootTag(root);
        // Runs after the includes are registered, so its forwarding to them finds every child
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Each child is also invalidated, so the whole tree
                // refreshes in the next pass.
                mDirtyFlags = 0x8L;
        }
        zoneCenter.invalidateAll();
        includeTopOperate.invalidateAll();
        includeBottomOperate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn, and returns at the
            // first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (zoneCenter.hasPendingBindings()) {
            return true;
        }
        if (includeTopOperate.hasPendingBindings()) {
            return true;
        }
        if (includeBottomOperate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // fragment_zone declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child keeps lifecycle-aware observers in the included layouts
        // tied to the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        zoneCenter.setLifecycleOwner(lifecycleOwner);
        includeTopOperate.setLifecycleOwner(lifecycleOwner);
        includeBottomOperate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the order of the local fields given in the constructor. Any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottomOperate((com.ixtevo.zone.databinding.ViewZoneBottomOperateBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTopOperate((com.ixtevo.zone.databinding.ViewZoneTopOperateBinding) object, fieldId);
            case 2 :
                return onChangeZoneCenter((com.ixtevo.zone.databinding.ViewZoneCenterInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottomOperate(com.ixtevo.zone.databinding.ViewZoneBottomOperateBinding IncludeBottomOperate, int fieldId) {
        // Only a whole-binding change, BR._all, marks this include dirty. A single-property change
        // returns false and triggers nothing here.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bits are ORed in. For example, a bottom change followed by a top change leaves 0x1 |
            // 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeTopOperate(com.ixtevo.zone.databinding.ViewZoneTopOperateBinding IncludeTopOperate, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeZoneCenter(com.ixtevo.zone.databinding.ViewZoneCenterInfoBinding ZoneCenter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during their
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings immediately, in the order center, top, bottom,
        // instead of waiting for the child's own pass.
        executeBindingsOn(zoneCenter);
        executeBindingsOn(includeTopOperate);
        executeBindingsOn(includeBottomOperate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottomOperate
        flag 1 (0x2L): includeTopOperate
        flag 2 (0x4L): zoneCenter
        flag 3 (0x8L): null
    flag mapping end*/
}
