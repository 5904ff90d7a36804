/*
 * Binds a task layout whose views are looked up by id but receive no data: executeBindings only
 * clears the dirty flags, and the one variable, taskNumView, is stored without triggering a
 * rebind. The constructor maps the inflated tree into a six-slot array, hands five slots to the
 * base class fields and keeps slot 0 as the root. invalidateAll then schedules the first, empty,
 * bind pass.
 */
package com.live.naicha.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.myinfo.view.TaskNumView;
import com.live.naicha.ui.widget.TaskProgressView;
import com.live.naicha.ui.widget.WebpAnimationView;
import com.ixnetor.common.ui.widget.YzTextView;

public class ViewTaskLayoutBindingImpl extends ViewTaskLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id; slot 0 is kept for the root, so the array built by
        // mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.task_title, 1);
        sViewsWithIds.put(R.id.ll_task_num_container, 2);
        sViewsWithIds.put(R.id.task_progress, 3);
        sViewsWithIds.put(R.id.tv_task_tips, 4);
        sViewsWithIds.put(R.id.btn_gift_bg, 5);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ViewTaskLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTaskLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 5 comes first; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (WebpAnimationView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TaskProgressView) bindings[3]
            , (YzTextView) bindings[1]
            , (YzTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's own tag is cleared and this binding is stored on the root view instead, so a
        // later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit; the variable's bit 0x1L is never set by
                // setTaskNumView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this is true even before the constructor's
            // invalidateAll narrows it to 0x2L; only executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115: taskNumView
        if (115 == variableId) {
            setTaskNumView((TaskNumView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskNumView(@Nullable TaskNumView taskNumView) {
        // Only stores the value: no dirty flag is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mTaskNumView = taskNumView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, a bind pass only marks everything clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskNumView
        flag 1 (0x2L): null
    flag mapping end*/
}
