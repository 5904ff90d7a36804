/*
 * Concrete binding for the item_settings2 row, which maps its seven bound views and pushes the
 * stored values into them. Every setter stores its value, sets its own bit in mDirtyFlags under
 * the object lock, notifies listeners with the same id that setVariable dispatches on, and
 * requests a rebind. When executeBindings runs later, it takes and clears the flags in one locked
 * step. It then updates only the views whose own bit, or the all-views bit 128, is set. The lock
 * guards the flags alone; the values themselves are read outside it.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

public class ItemSettings2BindingImpl extends ItemSettings2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits in use: 1 disableRightArrow, 2 endText, 4 bottomLine, 8 background, 16 subTitle, 32
     * setAlpha, 64 title, and 128 for every view at once.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final View mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final View mboundView6;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; each id handled matches the one its setter passes to notifyPropertyChanged.
        if (35 == variableId) {
            setDisableRightArrow((Boolean) variable);
        } else if (39 == variableId) {
            setEndText((String) variable);
        } else if (13 == variableId) {
            setBottomLine((Boolean) variable);
        } else if (8 == variableId) {
            setBackground((Boolean) variable);
        } else if (110 == variableId) {
            setSubTitle((String) variable);
        } else if (104 == variableId) {
            setSetAlpha((Boolean) variable);
        } else if (118 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public ItemSettings2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects seven views from the root, indexes 0 to 6: a FrameLayout at 0,
        // plain views at 1 and 6, TextViews at 2 to 4 and an ImageView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemSettings2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag((Object) null);
        setRootTag(root);
        // Sets only the all-views bit, so the first binding pass fills every view regardless of
        // which setters ran before.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 128 alone already matches every mask in
            // executeBindings.
            this.mDirtyFlags = 128;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 128 from invalidateAll, means a binding pass is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void setDisableRightArrow(Boolean DisableRightArrow) {
        this.mDisableRightArrow = DisableRightArrow;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setEndText(String EndText) {
        this.mEndText = EndText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setBottomLine(Boolean BottomLine) {
        this.mBottomLine = BottomLine;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setBackground(Boolean Background) {
        this.mBackground = Background;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setSubTitle(String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    public void setSetAlpha(Boolean SetAlpha) {
        this.mSetAlpha = SetAlpha;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero to super), so there is
        // no field change to react to.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        float alpha;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // and requests another pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Boolean mDisableRightArrow = this.mDisableRightArrow;
        String mEndText = this.mEndText;
        Boolean mBottomLine = this.mBottomLine;
        Boolean mBackground = this.mBackground;
        String mSubTitle = this.mSubTitle;
        Boolean mSetAlpha = this.mSetAlpha;
        String mTitle = this.mTitle;
        boolean viewShowOrGone = false;
        // When the bit is clear, this false is never used, since the view update below is guarded
        // by the same mask 129 (128 | 1); safeUnbox turns a null Boolean into false.
        boolean disableRightArrow = (dirtyFlags & 129) != 0 ? ViewDataBinding.safeUnbox(mDisableRightArrow) : false;
        boolean bottomLine = (dirtyFlags & 132) != 0 ? ViewDataBinding.safeUnbox(mBottomLine) : false;
        if ((dirtyFlags & 136) != 0) {
            viewShowOrGone = ViewDataBinding.safeUnbox(mBackground);
        }
        long j = dirtyFlags & 160;
        if (j != 0) {
            // Worked case: setSetAlpha(true) sets bit 32, and 32 & 160 is non-zero, so alpha
            // becomes 0.6; false or null gives 1.0.
            boolean setAlpha = ViewDataBinding.safeUnbox(mSetAlpha);
            if (j != 0) {
                if (setAlpha) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if (setAlpha) {
                alpha = 0.6f;
            } else {
                alpha = 1.0f;
            }
        } else {
            // This 0.0 never reaches the view, because the setAlpha call below is guarded by the
            // same 160 mask.
            alpha = 0.0f;
        }
        long j2 = dirtyFlags & 192;
        // View.setAlpha needs API level 11, hence the build SDK check before fading the root.
        if ((dirtyFlags & 160) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(alpha);
        }
        if ((dirtyFlags & 136) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView1, viewShowOrGone);
        }
        // Mask 192 is 128 | 64. For example, setTitle alone leaves the flags at 64, so the title
        // text is set, while 64 & 144 is zero and the subtitle is left untouched.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mTitle);
        }
        if ((dirtyFlags & 144) != 0) {
            // Under mask 144 (128 | 16), the subtitle is first passed to hideIfEmpty, then set as
            // the text.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.mboundView3, mSubTitle);
            TextViewBindingAdapter.setText(this.mboundView3, mSubTitle);
        }
        if ((dirtyFlags & 130) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, mEndText);
        }
        if ((dirtyFlags & 129) != 0) {
            // The arrow ImageView goes through setViewHideOrShow, while the plain views at indexes
            // 1 and 6 use setViewShowOrGone with background and bottomLine.
            ViewBindingAdapter.setViewHideOrShow(this.mboundView5, disableRightArrow);
        }
        if ((dirtyFlags & 132) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView6, bottomLine);
        }
    }
}
