/*
 * Concrete binding for a warehouse item row. Each setter stores its variable, sets its own dirty
 * bit (bean 0x1, presenter 0x2, view model 0x4) and asks for a rebind, while invalidateAll sets
 * 0x8. executeBindings copies and clears the flags and refreshes views only when the bean bit or
 * 0x8 is set. Texts, icon, selection markers and background all come from the bean. The click
 * listener is attached only on a full invalidation and routes through _internalCallbackOnClick to
 * the view model, along with the bean and presenter read at click time.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.live.naicha.R;
import com.ixnetor.common.util.ResourceUtils;

public class ViewZuojiaWarehouseItemBindingImpl extends ViewZuojiaWarehouseItemBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_motoring is found by id, in slot 7; slots 1 to 6 hold views that mapBindings
        // locates by their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_motoring, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public ViewZuojiaWarehouseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewZuojiaWarehouseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 item root, 1 icon, 2 name, 3 price, 4 open time, 5 yivSelected, 6
        // yivSelect, 7 ll_motoring.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[4]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[6]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[5]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[3]
            );
        // Clears the tags of every view found by tag once lookup is done.
        this.itemview.setTag(null);
        this.openTime.setTag(null);
        this.yivMotoringIcon.setTag(null);
        this.yivSelect.setTag(null);
        this.yivSelected.setTag(null);
        this.ytvMotoringName.setTag(null);
        this.ytvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback149 exists, so the first executeBindings sees 0x8 and can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false, telling the caller it was not handled.
        if (127 == variableId) {
            setZuojiaBean((com.live.naicha.entity.net.RespZuojiaWarehouse.ZuojiaBean) variable);
        }
        else if (128 == variableId) {
            setZuojiaWarehousePresenter((com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract.ZuojiaWareHousePresenter) variable);
        }
        else if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setZuojiaBean(@Nullable com.live.naicha.entity.net.RespZuojiaWarehouse.ZuojiaBean ZuojiaBean) {
        this.mZuojiaBean = ZuojiaBean;
        synchronized(this) {
            // Only this bit, or 0x8, triggers the view refresh in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    public void setZuojiaWarehousePresenter(@Nullable com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract.ZuojiaWareHousePresenter zuojiaWarehousePresenter) {
        this.mZuojiaWarehousePresenter = zuojiaWarehousePresenter;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new presenter refreshes no view; it is read
            // when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 is likewise untested; the new view model takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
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
            // Copying and clearing in one locked step means a flag set by a setter after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String zuojiaBeanGetTime = null;
        java.lang.String zuojiaBeanObmname = null;
        java.lang.String zuojiaWarehouseViewModelObStateOfZuojiaBeanGetState = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewItemselectedDrawableViewItemunselectedDrawable = null;
        boolean zuojiaBeanObIsSelectedViewGONEViewVISIBLE = false;
        int zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE = 0;
        int zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE1 = 0;
        com.live.naicha.entity.net.RespZuojiaWarehouse.ZuojiaBean zuojiaBean = mZuojiaBean;
        com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract.ZuojiaWareHousePresenter zuojiaWarehousePresenter = mZuojiaWarehousePresenter;
        com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter viewModel = mViewModel;

        // 0x9 is the bean bit or the full-refresh bit. After setZuojiaBean alone the flags are
        // 0x1, so 0x1 & 0x9 is nonzero and the row redraws; after setViewModel alone they are 0x4,
        // so nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every value keeps its default: the texts stay null and the
                // status test stays false, so the row gets the same markers and background as a
                // bean whose status is not 1.
                if (zuojiaBean != null) {
                    // read zuojiaBean.getExpireTime()
                    zuojiaBeanGetTime = zuojiaBean.getExpireTime();
                    // read zuojiaBean.mname
                    zuojiaBeanObmname = zuojiaBean.mname;
                    // read zuojiaBean.status
                    zuojiaBeanObIsSelectedViewGONEViewVISIBLE = (zuojiaBean.status) == (1);
                    // read zuojiaBean.getState()
                    zuojiaWarehouseViewModelObStateOfZuojiaBeanGetState = zuojiaBean.getState();
                }


                if (zuojiaBeanObIsSelectedViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }

                // status 1 shows yivSelect and hides yivSelected, otherwise the reverse
                zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE = zuojiaBeanObIsSelectedViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE1 = zuojiaBeanObIsSelectedViewGONEViewVISIBLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // Status 1 picks shape_item_zuojia as the background and any other status picks
                // shape_item_zuojia_press; the drawable is looked up again on every pass.
                androidxDatabindingViewDataBindingSafeUnboxViewItemselectedDrawableViewItemunselectedDrawable = ResourceUtils.getDrawable(zuojiaBeanObIsSelectedViewGONEViewVISIBLE ? R.drawable.shape_item_zuojia : R.drawable.shape_item_zuojia_press);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setBackground(this.itemview, androidxDatabindingViewDataBindingSafeUnboxViewItemselectedDrawableViewItemunselectedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, zuojiaBeanGetTime);
            // The adapter's static bindingItem draws the icon from the whole bean, and it receives
            // the bean even when that is null.
            com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter.bindingItem(this.yivMotoringIcon, zuojiaBean);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.yivSelect, zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setVisibility(this.yivSelected, zuojiaWarehouseViewModelObSelectedBeanGoneVisibleVISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ytvMotoringName, zuojiaBeanObmname);
            // ytvPrice shows the bean's getState() value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ytvPrice, zuojiaWarehouseViewModelObStateOfZuojiaBeanGetState);
        }
        // Only a full refresh attaches the listener; mCallback149 is final, so one attachment per
        // invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemview.setOnClickListener(mCallback149);
        }
    }
    /**
     * mCallback149 calls this with source id 1. It reads the three variables at click time, so
     * values set after the last binding pass are used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.live.naicha.ui.biz.zuojiawarehouse.adapter.ZuojiaWarehouseViewModelAdapter viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // zuojiaBean
        com.live.naicha.entity.net.RespZuojiaWarehouse.ZuojiaBean zuojiaBean = mZuojiaBean;
        // zuojiaWarehousePresenter
        com.live.naicha.ui.biz.zuojiawarehouse.contract.ZuojiaWareHourseContract.ZuojiaWareHousePresenter zuojiaWarehousePresenter = mZuojiaWarehousePresenter;



        // A click with no view model is ignored; the bean and presenter are passed on even when
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.onZuojiaItemClick(callbackArg_0, zuojiaWarehousePresenter, zuojiaBean);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
