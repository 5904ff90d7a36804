/*
 * Binds the settings fragment layout to typed view references and evaluates no data expressions. A
 * static table gives each identified view a slot. The public constructor has the library walk the
 * inflated tree into a 34-slot array, and the private constructor casts those slots into the
 * parent class's fields. The layout declares no variables or observable fields, so a rebind only
 * clears the dirty flag. The synchronized flag methods just track whether a rebind is still
 * pending.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, which
        // has no entry here and is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.ll_facebook_head, 2);
        sViewsWithIds.put(R.id.yziv_facebook_icon, 3);
        sViewsWithIds.put(R.id.ll_twitter_head, 4);
        sViewsWithIds.put(R.id.yziv_twitter_icon, 5);
        sViewsWithIds.put(R.id.ll_line_head, 6);
        sViewsWithIds.put(R.id.yziv_line_icon, 7);
        sViewsWithIds.put(R.id.ll_weixin_head, 8);
        sViewsWithIds.put(R.id.yziv_weixin_icon, 9);
        sViewsWithIds.put(R.id.ll_id_head, 10);
        sViewsWithIds.put(R.id.yziv_id_icon, 11);
        sViewsWithIds.put(R.id.view_phone_item, 12);
        sViewsWithIds.put(R.id.view_modify_pwd, 13);
        sViewsWithIds.put(R.id.privacy_setting, 14);
        sViewsWithIds.put(R.id.gf_certification, 15);
        sViewsWithIds.put(R.id.video_live_item_switch, 16);
        sViewsWithIds.put(R.id.voice_live_price, 17);
        sViewsWithIds.put(R.id.video_live_price, 18);
        sViewsWithIds.put(R.id.view_sound_tips, 19);
        sViewsWithIds.put(R.id.view_shake_tips, 20);
        sViewsWithIds.put(R.id.stranger_message_switch, 21);
        sViewsWithIds.put(R.id.view_drift_bottle, 22);
        sViewsWithIds.put(R.id.change_language, 23);
        sViewsWithIds.put(R.id.view_invisible_set, 24);
        sViewsWithIds.put(R.id.view_launch_sound, 25);
        sViewsWithIds.put(R.id.live_settings, 26);
        sViewsWithIds.put(R.id.view_check_version_update, 27);
        sViewsWithIds.put(R.id.view_to_help, 28);
        sViewsWithIds.put(R.id.view_language, 29);
        sViewsWithIds.put(R.id.view_clear_cache, 30);
        sViewsWithIds.put(R.id.progress_clear_cache, 31);
        sViewsWithIds.put(R.id.view_network_detect, 32);
        sViewsWithIds.put(R.id.view_exit_login, 33);
    }
    /**
     * Root view from slot 0, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 34 covers slots 0 to 33. A view added to the table with slot 34 or higher needs
        // this size raised, or mapping writes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order. Each
        // cast must match the view class in the layout, or construction fails with
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixnetor.common.util.SettingItem) bindings[23]
            , (com.ixnetor.common.util.SettingItem) bindings[15]
            , (com.ixnetor.common.util.SettingItem) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixnetor.common.util.SettingItem) bindings[14]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ScrollView) bindings[1]
            , (com.ixnetor.common.util.SettingItem) bindings[21]
            , (com.ixnetor.common.util.SettingItem) bindings[16]
            , (com.ixnetor.common.util.SettingItem) bindings[18]
            , (com.ixnetor.common.util.SettingItem) bindings[27]
            , (com.ixnetor.common.util.SettingItem) bindings[30]
            , (com.ixnetor.common.util.SettingItem) bindings[22]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[33]
            , (com.ixnetor.common.util.SettingItem) bindings[24]
            , (com.ixnetor.common.util.SettingItem) bindings[29]
            , (com.ixnetor.common.util.SettingItem) bindings[25]
            , (com.ixnetor.common.util.SettingItem) bindings[13]
            , (com.ixnetor.common.util.SettingItem) bindings[32]
            , (com.ixnetor.common.util.SettingItem) bindings[12]
            , (com.ixnetor.common.util.SettingItem) bindings[20]
            , (com.ixnetor.common.util.SettingItem) bindings[19]
            , (com.ixnetor.common.util.SettingItem) bindings[28]
            , (com.ixnetor.common.util.SettingItem) bindings[17]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixtevo.image.YzImageView) bindings[11]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[5]
            , (com.ixtevo.image.YzImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root, so the view no longer carries
        // it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first pass, which has
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags can be written by invalidateAll and executeBindings and read by
        // hasPendingBindings, so every access locks on this binding.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored for any id and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flags are reset, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
