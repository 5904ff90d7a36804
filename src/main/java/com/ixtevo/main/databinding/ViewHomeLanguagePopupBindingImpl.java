/*
 * Keeps the language list in step with two variables. setView and setBean store their object, mark
 * a dirty bit (0x1 for the view, 0x2 for the bean) and ask for a rebind. executeBindings later
 * reads both and pushes them into the RecyclerView in one pass. invalidateAll marks 0x4, which
 * also sets the vertical linear layout manager, so that step runs on the first pass and after
 * every full invalidation but not when only a variable changes.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;

/**
 * Binds view_home_language_popup: the language list shows bean.dataList as item_language_tag rows,
 * bound through view.languageViewBinder.
 */
public class ViewHomeLanguagePopupBindingImpl extends ViewHomeLanguagePopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.language_recyclerview, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewHomeLanguagePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewHomeLanguagePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the layout manager is set even if no variable is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter. Any other id returns false, so the caller knows this layout
        // has no such variable, and an object of the wrong type fails the cast.
        if (BR.view == variableId) {
            setView((com.ixtevo.main.homepage.widget.HomeLanguagePopupView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.RespHomeLanguage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 notes the view changed; notifyPropertyChanged tells observers of this binding, and
     * requestRebind defers the actual view work.
     */
    public void setView(@Nullable com.ixtevo.main.homepage.widget.HomeLanguagePopupView view) {
        this.mView = view;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public void setBean(@Nullable com.ixtevo.entity.main.RespHomeLanguage bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.main.homepage.widget.HomeLanguagePopupView view = mView;
        com.ixtevo.entity.main.RespHomeLanguage bean = mBean;
        java.util.List<com.ixtevo.entity.main.RespHomeLanguageBean> beanDataList = null;
        com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.ViewBinder viewLanguageViewBinder = null;
        // 0x7 means any of the three bits. For example, a lone setBean (0x2) still rereads both
        // view and bean, so the adapter always gets the current pair.
        if ((dirtyFlags & 0x7L) != 0) {
            if (bean != null) {
                // read bean.dataList
                beanDataList = bean.getDataList();
            }
            if (view != null) {
                // read view.languageViewBinder
                viewLanguageViewBinder = view.getLanguageViewBinder();
            }
        }
        // Only after invalidateAll (0x4); a setter alone leaves the layout manager as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.languageRecyclerview, "vertical");
        }
        // The rows are item_language_tag, bound by the popup's view binder; nothing is shown
        // until the language list is set.
        if ((dirtyFlags & 0x7L) != 0 && beanDataList != null) {
            com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.languageRecyclerview, R.layout.item_language_tag, beanDataList, viewLanguageViewBinder);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
