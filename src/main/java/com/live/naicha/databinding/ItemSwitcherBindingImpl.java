/*
 * Keeps the item_switcher row in step with its six bindable values. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind; executeBindings then snapshots and clears
 * the bits and updates only the views whose masks match. switcher and alphaSwitcher together
 * decide the alpha of switcherImage, switcher alone decides its selected state, and bottomLine
 * decides whether bottomLineView is shown. The texts and the click listener are set directly, and
 * no observable fields are tracked, so changes arrive only through the setters.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSwitcherBindingImpl extends ItemSwitcherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView switcherImage;
    @NonNull
    private final android.view.View bottomLineView;

    public ItemSwitcherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Slot 1 becomes title and slot 2 subTitle; slot 0 is the ConstraintLayout
        // root, slot 3 switcherImage and slot 4 bottomLineView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switcherImage = (android.widget.ImageView) bindings[3];
        this.switcherImage.setTag(null);
        this.bottomLineView = (android.view.View) bindings[4];
        this.bottomLineView.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that guards a view update, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged. Unknown ids return
        // false and store nothing, and a value of the wrong type for a known id throws
        // ClassCastException.
        if (113 == variableId) {
            setSwitcher((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setBottomLine((java.lang.Boolean) variable);
        }
        else if (110 == variableId) {
            setSubTitle((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setAlphaSwitcher((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setSwitchClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in masks 0x51 and 0x41, so a new switcher value recomputes both the alpha and
     * the selected state.
     */
    public void setSwitcher(@Nullable java.lang.Boolean Switcher) {
        this.mSwitcher = Switcher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setBottomLine(@Nullable java.lang.Boolean BottomLine) {
        this.mBottomLine = BottomLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setSubTitle(@Nullable java.lang.String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies only in mask 0x51, so it recomputes the alpha; alphaSwitcher itself is read
     * only when switcher is true.
     */
    public void setAlphaSwitcher(@Nullable java.lang.Boolean AlphaSwitcher) {
        this.mAlphaSwitcher = AlphaSwitcher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSwitchClick(@Nullable android.view.View.OnClickListener SwitchClick) {
        this.mSwitchClick = SwitchClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switcher = mSwitcher;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomLine = false;
        java.lang.Boolean bottomLine = mBottomLine;
        java.lang.String subTitle = mSubTitle;
        java.lang.String title = mTitle;
        java.lang.Boolean alphaSwitcher = mAlphaSwitcher;
        float alphaSwitcherFloat10f6f = 0f;
        android.view.View.OnClickListener switchClick = mSwitchClick;
        boolean alphaSwitcherSwitcher = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAlphaSwitcher = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSwitcher = false;

        if ((dirtyFlags & 0x51L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(switcher)
            androidxDatabindingViewDataBindingSafeUnboxSwitcher = androidx.databinding.ViewDataBinding.safeUnbox(switcher);
            if((dirtyFlags & 0x51L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSwitcher) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x42L) != 0) {
            // read bottomLine
            androidxDatabindingViewDataBindingSafeUnboxBottomLine = androidx.databinding.ViewDataBinding.safeUnbox(bottomLine);
        }
        // alphaSwitcher is unboxed only when switcher was true in this pass; otherwise the unboxed
        // value stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(alphaSwitcher)
            androidxDatabindingViewDataBindingSafeUnboxAlphaSwitcher = androidx.databinding.ViewDataBinding.safeUnbox(alphaSwitcher);
        }
        // Worked example: switcher true with alphaSwitcher true gives 0.6f, and switcher true with
        // alphaSwitcher false or null gives 1f. Switcher false gives 1f whatever alphaSwitcher
        // holds.
        if ((dirtyFlags & 0x51L) != 0) {
            // read switcher ? alphaSwitcher : false
            if (androidxDatabindingViewDataBindingSafeUnboxSwitcher) {
                alphaSwitcherSwitcher = androidxDatabindingViewDataBindingSafeUnboxAlphaSwitcher;
            } else {
                alphaSwitcherSwitcher = false;
            }
            if((dirtyFlags & 0x51L) != 0) {
                if(alphaSwitcherSwitcher) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read (switcher ? alphaSwitcher : false) ? 0.6f : 1f
            alphaSwitcherFloat10f6f = ((alphaSwitcherSwitcher) ? (0.6f) : (1f));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // setAlpha is called only when getBuildSdkInt() reports API level 11 or higher; below
            // that, the image keeps its current alpha.
            if(getBuildSdkInt() >= 11) {
                this.switcherImage.setAlpha(alphaSwitcherFloat10f6f);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // A null switchClick is passed straight to setOnClickListener on switcherImage.
            this.switcherImage.setOnClickListener(switchClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The selected state follows switcher alone, with null counting as unselected.
            this.switcherImage.setSelected(androidxDatabindingViewDataBindingSafeUnboxSwitcher);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null bottomLine unboxes to false and is passed as false to setViewShowOrGone.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.bottomLineView, androidxDatabindingViewDataBindingSafeUnboxBottomLine);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // hideIfEmpty runs before the text is set, and both receive the same subTitle, which
            // may be null.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.subTitle, subTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, subTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switcher
        flag 1 (0x2L): bottomLine
        flag 2 (0x4L): subTitle
        flag 3 (0x8L): title
        flag 4 (0x10L): alphaSwitcher
        flag 5 (0x20L): switchClick
        flag 6 (0x40L): null
        flag 7 (0x80L): (switcher ? alphaSwitcher : false) ? 0.6f : 1f
        flag 8 (0x100L): (switcher ? alphaSwitcher : false) ? 0.6f : 1f
        flag 9 (0x200L): switcher ? alphaSwitcher : false
        flag 10 (0x400L): switcher ? alphaSwitcher : false
    flag mapping end*/
}
