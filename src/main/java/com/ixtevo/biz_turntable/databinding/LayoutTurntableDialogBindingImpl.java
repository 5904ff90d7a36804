/*
 * Finds the game dialog's views and passes them to the parent class. The public constructor calls
 * mapBindings, which walks the root once, puts the root in slot 0 and each view whose id appears
 * in sViewsWithIds in its own slot; the private constructor then casts all 25 slots into fields.
 * The layout binds no variables or expressions, so the dirty flag is the only state: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it
 * without changing any view. Every read and write of the flag happens under the instance lock.
 */
package com.ixtevo.biz_turntable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.biz_turntable.R;

public class LayoutTurntableDialogBindingImpl extends LayoutTurntableDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no nested bindings are resolved.
        sIncludes = null;

        // Slots 1 to 24 are for views with ids, and slot 0 is the root. Adding an id here also
        // needs a matching cast below and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_dismiss, 1);
        sViewsWithIds.put(R.id.root_game_view, 2);
        sViewsWithIds.put(R.id.join_user, 3);
        sViewsWithIds.put(R.id.game_count_down, 4);
        sViewsWithIds.put(R.id.btm_close_game, 5);
        sViewsWithIds.put(R.id.btm_narrow_game, 6);
        sViewsWithIds.put(R.id.btm_game_help, 7);
        sViewsWithIds.put(R.id.btm_more, 8);
        sViewsWithIds.put(R.id.click_space, 9);
        sViewsWithIds.put(R.id.view_turntable, 10);
        sViewsWithIds.put(R.id.btm_start_game, 11);
        sViewsWithIds.put(R.id.out_bg, 12);
        sViewsWithIds.put(R.id.out_face, 13);
        sViewsWithIds.put(R.id.out_nickName, 14);
        sViewsWithIds.put(R.id.out_anim, 15);
        sViewsWithIds.put(R.id.win_anim, 16);
        sViewsWithIds.put(R.id.win_face, 17);
        sViewsWithIds.put(R.id.win_nickName, 18);
        sViewsWithIds.put(R.id.win_reward_big, 19);
        sViewsWithIds.put(R.id.win_anchor_face, 20);
        sViewsWithIds.put(R.id.win_anchor_name, 21);
        sViewsWithIds.put(R.id.win_pk_times, 22);
        sViewsWithIds.put(R.id.win_reward_small, 23);
        sViewsWithIds.put(R.id.turntable_countdown, 24);
    }

    public LayoutTurntableDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutTurntableDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses the slot of its id. For example, btm_close_game is slot 5, so bindings[5]
        // becomes the first argument, btmCloseGame, and bindings[0], the root, fills
        // rootTurntable.
        super(bindingComponent, root, 0
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[8]
            , (com.ixtevo.image.YzImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.ixnetor.common.ui.widget.StrokeTextView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[15]
            , (com.ixtevo.image.YzImageView) bindings[12]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[13]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtevo.biz_turntable.TurnTableCountDownView) bindings[24]
            , (com.ixtevo.biz_turntable.TurnTableItem) bindings[10]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[20]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[21]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[16]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[17]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[18]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[22]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[19]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[23]
            );
        // Clears the tag mapBindings read from the root; setRootTag then stores this binding on
        // the root for later lookups.
        this.rootTurntable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, because no variables are declared.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor narrows it to 1, so a fresh binding
            // reports pending until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
