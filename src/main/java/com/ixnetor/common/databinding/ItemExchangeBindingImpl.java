/*
 * Binds one exchange row. The Data bean supplies the point text, the left drawable, the selection
 * state and, with the position, the expend text; the selection state chooses pink or gray text
 * colors and a selected or normal background. Clicking the row calls the presenter's clickItemDew
 * with the bean's pid and expend and the row position. Bits 0x1 to 0x8 mark position, view, bean
 * and full refresh; executeBindings ORs further bits from 0x10 to 0x200 into its local copy only.
 */
package com.ixnetor.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnetor.common.BR;
import com.ixnetor.common.R;

public class ItemExchangeBindingImpl extends ItemExchangeBinding implements com.ixnetor.common.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public ItemExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout and 1 and 2 are the two text views; the superclass
        // gets no view arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixnetor.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings (0xd, 0xc, 0x8), so a full refresh
                // redraws the whole row and attaches the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and any
            // other type throws ClassCastException.
            setPosition((int) variable);
        }
        else if (BR.view == variableId) {
            setView((com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixnetor.common.entity.exchange.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setView(@Nullable com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so setView changes nothing on
            // screen; the presenter is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setBean(@Nullable com.ixnetor.common.entity.exchange.Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean.pointStr
        java.lang.String beanPointStr = null;
        // bean.drawableLeft
        android.graphics.drawable.Drawable beanDrawableLeft = null;
        // isSelect ? @color/footseen_pink10 : @color/gray9_color
        int isSelectFootseenPink10Gray9 = 0;
        // bean
        com.ixnetor.common.entity.exchange.Data bean = mBean;
        // position
        int position = mPosition;
        // bean.getExpendText(position)
        java.lang.String beanGetExpendTextPosition = null;
        // isSelect ? @drawable/shape_common_selected : @drawable/shape_common_normal
        android.graphics.drawable.Drawable isSelectShapeCommonSelectedShapeCommonNormal = null;
        // isSelect
        boolean isSelect = false;
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // isSelect ? @color/footseen_pink10 : @color/gray9_color
        int isSelectFootseenPink10Gray91 = 0;
        // bean.isSelect()
        boolean beanIsSelect = false;


        // bean != null
        beanJavaLangObjectNull = (bean) != (null);
        // Mask 0xd covers position, bean and full refresh, because the expend text depends on both
        // the bean and the position.
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xc leaves out position, since the bean's own fields do not depend on it; for
            // example, setPosition alone gives 0x1, which skips this block and only recomputes the
            // expend text.
            if ((dirtyFlags & 0xcL) != 0) {



                if (beanJavaLangObjectNull) {
                    // read bean.pointStr
                    beanPointStr = bean.getPointStr();
                    // read bean.drawableLeft
                    beanDrawableLeft = bean.getDrawableLeft();
                    // read bean.isSelect()
                    beanIsSelect = bean.isSelect();
                }


                // read isSelect
                isSelect = beanIsSelect;
            // These branch bits go only into the local dirtyFlags, above the four variable bits,
            // so mDirtyFlags keeps its meanings.
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(beanIsSelect) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isSelect ? @color/footseen_pink10 : @color/gray9_color
                isSelectFootseenPink10Gray9 = ((isSelect) ? (getColorFromResource(mboundView2, R.color.footseen_pink10)) : (getColorFromResource(mboundView2, R.color.gray9_color)));
                // read isSelect ? @color/footseen_pink10 : @color/gray9_color
                isSelectFootseenPink10Gray91 = ((isSelect) ? (getColorFromResource(mboundView1, R.color.footseen_pink10)) : (getColorFromResource(mboundView1, R.color.gray9_color)));
                // read isSelect ? @drawable/shape_common_selected : @drawable/shape_common_normal
                isSelectShapeCommonSelectedShapeCommonNormal = ((isSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_common_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_common_normal)));
            }
            // Reached whenever bit 0x1, 0x4 or 0x8 is set; with a null bean the expend text stays
            // null and the second text view is cleared.
            if (beanJavaLangObjectNull) {
                // read bean.getExpendText(position)
                beanGetExpendTextPosition = bean.getExpendText(position);
            }
        }
        // The click listener depends on no variable, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        // With a null bean, isSelect stays false, so the row gets the gray colors, the normal
        // background, and null text and drawable.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, isSelectShapeCommonSelectedShapeCommonNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPointStr);
            this.mboundView1.setTextColor(isSelectFootseenPink10Gray91);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView1, beanDrawableLeft);
            this.mboundView2.setTextColor(isSelectFootseenPink10Gray9);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetExpendTextPosition);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // view
        com.ixnetor.common.ui.widget.pop.DewItemExchangedPopupView view = mView;
        // bean
        com.ixnetor.common.entity.exchange.Data bean = mBean;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // bean != null
        boolean beanJavaLangObjectNull = false;


        // view != null
        viewJavaLangObjectNull = (view) != (null);
        // bean != null
        beanJavaLangObjectNull = (bean) != (null);
        // Both the presenter and the bean must be non-null at click time; position is the value of
        // mPosition when the click happens.
        if ((viewJavaLangObjectNull) && (beanJavaLangObjectNull)) {



            view.clickItemDew(bean.getPid(), bean.getExpend(), position);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): view
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
