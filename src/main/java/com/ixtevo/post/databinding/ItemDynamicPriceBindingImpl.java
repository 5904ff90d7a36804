/*
 * Binds one price option row: the root container's background and the text view's text and color
 * follow the bound price entry, and a click on the container hands that entry back to the owning
 * list view. Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits, reads the entry, and pushes the results into the views. Bit
 * 0x4 is set only by invalidateAll and marks a full refresh; it is the only bit that makes
 * executeBindings attach the click listener.
 */
package com.ixtevo.post.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixtevo.post.BR;
import com.ixtevo.post.R;

/**
 * Clicks from the root come back through _internalCallbackOnClick, because this class is the
 * Listener for mCallback63.
 */
public class ItemDynamicPriceBindingImpl extends ItemDynamicPriceBinding implements com.ixtevo.post.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback63;

    public ItemDynamicPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 views of the layout into an array indexed by binding
        // position; no includes or id-only views exist, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDynamicPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed to find this view while mapping bindings, so it is cleared once
        // the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.ixtevo.post.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x4.
                // Because 0x4 & 0x6 != 0, a full refresh also redraws the entry-driven views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.ixtevo.post.widget.DynamicPriceRecylerView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.moments.ReadingPriceBean.DataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.ixtevo.post.widget.DynamicPriceRecylerView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is outside both masks in executeBindings, so a new view redraws nothing; the
            // click handler reads mView when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixtevo.entity.moments.ReadingPriceBean.DataList Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 falls within mask 0x6, so a new entry refreshes the background, text color
            // and text.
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
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // leaves fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.post.widget.DynamicPriceRecylerView view = mView;
        com.ixtevo.entity.moments.ReadingPriceBean.DataList bean = mBean;
        java.lang.String beanPriceValContent = null;
        int viewViewTvPriceValColorGray9ColorViewBeanIsSelectedViewViewTvPriceValColorFootseenPink10 = 0;
        Drawable androidViewBeanSelectedDrawableShapeCommonPriceNormalAndroidViewBeanSelectedDrawableShapeCommonPriceSelected = null;
        boolean beanIsSelect = false;

        // Example: setBean with a selected entry sets 0x2, and 0x2 & 0x6 != 0, so the pink color
        // and the selected shape are chosen. An unselected entry, or a null one, gets gray9 and
        // the normal shape.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the text stays null and beanIsSelect stays false, so the row
                // falls back to the unselected look.
                if (bean != null) {
                    // read bean.priceValContent
                    beanPriceValContent = bean.getPriceValContent();
                    // read bean.isSelect()
                    beanIsSelect = bean.isSelect();
                }
            // Records in the local copy only which branch was taken; mDirtyFlags itself is not
            // changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read bean.isSelect() ? @color/footseen_pink10 : @color/gray9_color
                viewViewTvPriceValColorGray9ColorViewBeanIsSelectedViewViewTvPriceValColorFootseenPink10 = beanIsSelect ? getColorFromResource(this.mboundView1, R.color.footseen_pink10) : getColorFromResource(this.mboundView1, R.color.gray9_color);
                // read bean.isSelect() ? @drawable/shape_common_price_selected : @drawable/shape_common_price_normal
                androidViewBeanSelectedDrawableShapeCommonPriceNormalAndroidViewBeanSelectedDrawableShapeCommonPriceSelected = beanIsSelect ? AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_common_price_selected) : AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.shape_common_price_normal);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The background and the text color both come from the same beanIsSelect, so the two
            // always agree.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidViewBeanSelectedDrawableShapeCommonPriceNormalAndroidViewBeanSelectedDrawableShapeCommonPriceSelected);
            this.mboundView1.setTextColor(viewViewTvPriceValColorGray9ColorViewBeanIsSelectedViewViewTvPriceValColorFootseenPink10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPriceValContent);
        }
        // The listener object never changes, so attaching it on a full refresh is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback63);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.ixtevo.post.widget.DynamicPriceRecylerView view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // bean
        com.ixtevo.entity.moments.ReadingPriceBean.DataList bean = mBean;



        // With no view set the click is ignored; bean is passed on as it is, even when null.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.selectPrice(bean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
