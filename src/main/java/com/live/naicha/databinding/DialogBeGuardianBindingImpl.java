/*
 * Binds a dialog layout to a RespGuardianInfo bean and a BeGuardianInfoDialog. setBean and
 * setDialog store the value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears those bits and pushes the price, the expiry days and an avatar image into the views. The
 * dialog is never read while binding: the two click listeners look it up at click time and call
 * goHelp or beGuardian on it. The dirty bits share one long guarded by the object's monitor: 0x1
 * is the dialog, 0x2 the bean, and 0x4 a full pass that also attaches the listeners.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.live.naicha.R;
import com.ixnetor.common.ui.bindingadapter.YzImageViewBindingAdapter;

public class DialogBeGuardianBindingImpl extends DialogBeGuardianBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that need no binding expression into slots 6 to 11 of the bindings array;
     * slots 0 to 5 are found by the views' binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.iv_be_guardian_header, 7);
        sViewsWithIds.put(R.id.line_start, 8);
        sViewsWithIds.put(R.id.tv_guardian_text, 9);
        sViewsWithIds.put(R.id.line_end, 10);
        sViewsWithIds.put(R.id.power_recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback232;
    /**
     * Both listeners are created once in the constructor and are attached only on a pass carrying
     * flag 0x4, so they stay in place across later bean or dialog changes.
     */
    private final android.view.View.OnClickListener mCallback231;

    /**
     * Collects the inflated root's views into a 12-slot array, then hands it to the private
     * constructor, which casts each slot.
     */
    public DialogBeGuardianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogBeGuardianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[2]
            , (com.ixtevo.image.YzImageView) bindings[7]
            , (com.ixtevo.image.YzImageView) bindings[10]
            , (com.ixtevo.image.YzImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has collected the views, their binding tags are no longer needed, so
        // each bound view's tag is cleared.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixtevo.image.YzImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBeGuardian.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRemainingDay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback232 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        // Id 1 is attached to mboundView1 and leads to goHelp; id 2 is attached to tvBeGuardian
        // and leads to beGuardian in _internalCallbackOnClick.
        mCallback231 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        // Has to come after the listeners exist, because the first pass it schedules attaches
        // them.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 only. Because executeBindings tests 0x6 for the bean views, the first
     * pass still binds the texts and the image, from a null bean if none has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings, the one place the
     * flags are zeroed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 34 and 10 are the ids the setters pass to notifyPropertyChanged; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setDialog((com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog) variable);
        }
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.net.guardian.RespGuardianInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x1, which no branch of executeBindings tests, so a new dialog changes no view and
     * is first used at the next click.
     */
    @Override
    public void setDialog(@Nullable com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Example: with flags 0x2, 0x2 & 0x6 is nonzero, so the texts and the avatar are rebound; 0x2
     * & 0x4 is zero, so the listeners are not reattached.
     */
    @Override
    public void setBean(@Nullable com.live.naicha.entity.net.guardian.RespGuardianInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog dialog = mDialog;
        com.live.naicha.entity.net.guardian.RespGuardianInfo bean = mBean;
        java.lang.String beanPrice = null;
        java.lang.String beanExpireDays = null;
        java.lang.String beanRoomFace = null;
        java.lang.String resourceUrlGetterSrcPicBeanRoomFace = null;

        // If bean is null, the three strings stay null, and getSrcPic is still called with null
        // for the avatar.
        if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.expireDays
                    beanExpireDays = bean.getExpireDays();
                    // read bean.roomFace
                    beanRoomFace = bean.getRoomFace();
                }
                // read ResourceUrlGetter.getSrcPic(bean.roomFace)
                resourceUrlGetterSrcPicBeanRoomFace = ResourceUrlGetter.getSrcPic(beanRoomFace);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            YzImageViewBindingAdapter.loadImage(this.ivAvatar, resourceUrlGetterSrcPicBeanRoomFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainingDay, beanExpireDays);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback231);
            this.tvBeGuardian.setOnClickListener(mCallback232);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.live.naicha.ui.biz.live.widget.guardian.BeGuardianInfoDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // The dialog is read once into a local before the switch; if it is null, the click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.beGuardian();
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.goHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
