/*
 * Binds the live bottom bar, whose root holds two included layouts (an anchor bottom bar and a
 * viewer bottom bar) plus the sender edit view. isAnchor and bottomView are forwarded to both
 * included bindings, and the bottomView's send callback goes to the sender view. The bottomView's
 * isEditorModel live data decides whether the sender view is shown or gone. Invalidation, pending
 * checks, the lifecycle owner and each executeBindings pass also reach both included bindings, so
 * the three refresh together.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.naicha.R;

public class ViewLiveBottomBindingImpl extends ViewLiveBottomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both includes hang off the root (entry 0) and land in slots 2 and 3 of the five mapped
        // slots. The bezier view takes slot 4, and the sender view, found by tag, takes slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_anchor_bottom", "layout_viewer_bottom"},
            new int[] {2, 3},
            new int[] {R.layout.layout_anchor_bottom,
                R.layout.layout_viewer_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bezier_view_location, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.live.naicha.databinding.LayoutAnchorBottomBinding mboundView2;
    @Nullable
    private final com.live.naicha.databinding.LayoutViewerBottomBinding mboundView3;

    public ViewLiveBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLiveBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the isEditorModel live data that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (com.live.naicha.ui.biz.live.widget.SenderEditView) bindings[1]
            );
        this.mboundView2 = (com.live.naicha.databinding.LayoutAnchorBottomBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (com.live.naicha.databinding.LayoutViewerBottomBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.senderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. The included bindings are invalidated as well
                // because they keep their own dirty bits.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since this binding runs their
        // passes.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 51 is isAnchor and id 14 is bottomView. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (51 == variableId) {
            setIsAnchor((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setBottomView((com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setBottomView(@Nullable com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the isEditorModel live data of the
                // current bottomView.
                return onChangeBottomViewIsEditorModel((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel, int fieldId) {
        // A change of the live data's value sets bit 0x1, and returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAnchor = mIsAnchor;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewIsEditorModel = null;
        com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
        java.lang.Boolean bottomViewIsEditorModelGetValue = null;
        com.live.naicha.ui.biz.live.widget.SenderEditView.SendCallback bottomViewGetSendCallback = null;
        boolean safeUnboxBottomViewIsEditorModelGetValue = false;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. For example, flags 0x2 (isAnchor only) give 0x2 &
        // 0xd = 0, so the block is skipped and only the includes' isAnchor is set.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (bottomView != null) {
                        // read bottomView.isEditorModel
                        bottomViewIsEditorModel = bottomView.isEditorModel();
                    }
                    // Registering again on each pass moves the observer to the current
                    // bottomView's live data, or drops it when there is none.
                    updateLiveDataRegistration(0, bottomViewIsEditorModel);


                    if (bottomViewIsEditorModel != null) {
                        // read bottomView.isEditorModel.value
                        bottomViewIsEditorModelGetValue = bottomViewIsEditorModel.getValue();
                    }
            }

            // Mask 0xc is bits 0x4 and 0x8, so a live data change alone (0x1) does not read the
            // callback again.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (bottomView != null) {
                        // read bottomView.getSendCallback
                        bottomViewGetSendCallback = bottomView.getSendCallback();
                    }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isEditorModel.value)
                safeUnboxBottomViewIsEditorModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewIsEditorModelGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setBottomView(bottomView);
            this.mboundView3.setBottomView(bottomView);
            this.senderView.setCallback(bottomViewGetSendCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setIsAnchor(isAnchor);
            this.mboundView3.setIsAnchor(isAnchor);
        }
        // safeUnbox has already turned a null live data value into false before it reaches
        // setViewShowOrGone.
        if ((dirtyFlags & 0xdL) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.senderView, safeUnboxBottomViewIsEditorModelGetValue);
        }
        // The included bindings run within this pass, so their views update together with this
        // layout's.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.isEditorModel
        flag 1 (0x2L): isAnchor
        flag 2 (0x4L): bottomView
        flag 3 (0x8L): null
    flag mapping end*/
}
