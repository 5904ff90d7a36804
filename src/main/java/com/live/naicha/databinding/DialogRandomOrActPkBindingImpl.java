/*
 * Binds a PK dialog layout to a UiPkInfoOrMatchingBean and a BasePkDialog. setBean, a bean-wide
 * change notice or invalidateAll sets dirty bits and requests a rebind. executeBindings then
 * snapshots and clears those bits and derives show/gone flags from the bean's UI type and detail
 * URL. It pushes text, images and visibility to the views, using extra local bits to record which
 * branch each condition took so later steps read only what they need. Four click listeners are
 * attached on full invalidation, and each forwards the tapped view to the dialog's doClick.
 */
package com.live.naicha.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;
import com.live.naicha.entity.biz.ui.UiPkInfoOrMatchingBean;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.ui.biz.live.widget.pk.BasePkDialog;

public class DialogRandomOrActPkBindingImpl extends DialogRandomOrActPkBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_timer has an id but no bound expression, so mapBindings finds it by id and stores it
        // at index 14; it is left out of the tag clearing below.
        sViewsWithIds.put(R.id.tv_timer, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final WebpAnimationView2 mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;

    public DialogRandomOrActPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering the indexes 0 to 14 cast below; sIncludes
        // is null because no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogRandomOrActPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the bean, registered in setBean and
        // routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[9]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.live.naicha.ui.widget.WebpAnimationView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[3]
            , (com.ixnetor.common.ui.widget.timedowncount.StrategyCountDownTextView) bindings[14]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view.
        this.ivBack.setTag(null);
        this.ivLeftUser.setTag(null);
        this.ivRightUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (WebpAnimationView2) bindings[13];
        this.mboundView13.setTag(null);
        this.pkCircle.setTag(null);
        this.pkCircleAnim.setTag(null);
        this.seeTails.setTag(null);
        this.tips.setTag(null);
        this.tvPkRecorders.setTag(null);
        this.tvTitle.setTag(null);
        this.yztvStartpk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 3);
        // Each wrapper holds this binding and a source id: mCallback23 (1) goes on ivBack,
        // mCallback25 (2) on tvPkRecorders, mCallback26 (3) on yztvStartpk and mCallback27 (4) on
        // seeTails, as executeBindings attaches them.
        mCallback27 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        // Marks full invalidation so the first executeBindings pushes every value and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside mask 0x5 and also drives the listener
                // and account block, so every view is refreshed on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the field to 0, and turns true again when a
            // setter or change notice marks a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 34 and 10 map to dialog and bean; any other id returns false, meaning the
        // variable does not belong to this binding.
        if (34 == variableId) {
            setDialog((BasePkDialog) variable);
        }
        else if (10 == variableId) {
            setBean((UiPkInfoOrMatchingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable BasePkDialog Dialog) {
        // The dialog is not observed and no binding block tests 0x2, so a new dialog changes no
        // view; the click handler reads mDialog when a click happens.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable UiPkInfoOrMatchingBean Bean) {
        // Moves observation slot 0 to the new bean, dropping the old one, so later property
        // changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((UiPkInfoOrMatchingBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(UiPkInfoOrMatchingBean Bean, int fieldId) {
        // Field id 0 means every bean property changed and re-marks 0x1; a notice for any single
        // named property returns false and leaves the views untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasePkDialog dialog = mDialog;
        UiPkInfoOrMatchingBean bean = mBean;
        Drawable beanPkTypeFace = null;
        String beanTips = null;
        String beanFAvatarUrl = null;
        String beanDetailUrl = null;
        String beanFUserName = null;
        String beanBottomButtonText = null;
        String beanTitle = null;
        int beanUiType = 0;
        boolean beanCenterIconShow = false;
        boolean beanUiTypeIs5 = false;
        boolean beanUiTypeIs2 = false;
        boolean beanUiTypeIsNot3 = false;
        boolean beanUiTypeIs3 = false;
        boolean beanUiTypeIs4 = false;
        boolean beanUiTypeIs1 = false;
        boolean beanHasDetailUrl = false;
        boolean beanDetailUrlNotEmpty = false;
        boolean showDetail = false;
        boolean showActPk = false;
        boolean showTipsByType = false;
        boolean showTips = false;
        boolean showSeeTails = false;

        // Mask 0x5 is bean (0x1) or full invalidation (0x4). With a null bean the defaults stay:
        // UI type 0, so only ivBack shows (0 != 3) and the texts and avatar URL are null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.FAvatarUrl
                    beanFAvatarUrl = bean.getFAvatarUrl();
                    // read bean.centerIconShow()
                    beanCenterIconShow = bean.centerIconShow();
                    // read bean.tips
                    beanTips = bean.getTips();
                    // read bean.BottomButtonText
                    beanBottomButtonText = bean.getBottomButtonText();
                    // read bean.pkTypeFace
                    beanPkTypeFace = bean.getPkTypeFace();
                    // read bean.FUserName
                    beanFUserName = bean.getFUserName();
                    // read bean.Title
                    beanTitle = bean.getTitle();
                    // read bean.UiType
                    beanUiType = bean.getUiType();
                }

                // read bean.UiType == 5
                beanUiTypeIs5 = beanUiType == 5;
                // read bean.UiType == 2
                beanUiTypeIs2 = beanUiType == 2;
                // read bean.UiType != 3
                beanUiTypeIsNot3 = beanUiType != 3;
                // read bean.UiType == 3
                beanUiTypeIs3 = beanUiType == 3;
            // 0x10 means type 5, so the detail URL must be read; 0x200 means not type 5, so the
            // type-4 check is needed. 0x8 and 0x400 are set but never tested.
            if((dirtyFlags & 0x5L) != 0) {
                if(beanUiTypeIs5) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }

                if((dirtyFlags & 0x5L) != 0) {
                    // 0x80 means not type 2, so the type-1 check for showActPk is needed; 0x100 is
                    // set but never tested.
                    if(beanUiTypeIs2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // The detail URL is read here only for type 5, since showDetail ignores it for other
        // types.
        if ((dirtyFlags & 0x10L) != 0) {

                if (bean != null) {
                    // read bean.DetailUrl
                    beanDetailUrl = bean.getDetailUrl();
                }
                // read bean.DetailUrl != null
                beanHasDetailUrl = beanDetailUrl != null;
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read bean.UiType == 4
                beanUiTypeIs4 = beanUiType == 4;
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read bean.UiType == 1
                beanUiTypeIs1 = beanUiType == 1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Type 5 with a non-null URL gives showDetail and showTipsByType true. Type 1
                // gives showActPk true through the 0x80 branch, and type 4 gives showTipsByType
                // true through 0x200.
                showDetail = beanUiTypeIs5 ? beanHasDetailUrl : false;
                showActPk = beanUiTypeIs2 ? true : beanUiTypeIs1;
                showTipsByType = beanUiTypeIs5 ? true : beanUiTypeIs4;

                // 0x1000 requests the emptiness check below only when the detail view could show;
                // 0x800, 0x20 and 0x40 are never tested.
                if(showDetail) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if(showTipsByType) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // For type 5, a URL of "" makes showDetail true (non-null) but
                // beanDetailUrlNotEmpty false, so seeTails stays gone; a null URL already stopped
                // at showDetail false.
                if (bean != null) {
                    // read bean.DetailUrl
                    beanDetailUrl = bean.getDetailUrl();
                }
                // read !bean.DetailUrl.isEmpty()
                beanDetailUrlNotEmpty = !(beanDetailUrl != null ? beanDetailUrl.isEmpty() : false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Type 3 also shows the tips, so tips appear for types 3, 4 and 5; type 3
                // additionally hides ivBack and shows pkCircleAnim.
                showTips = showTipsByType ? true : beanUiTypeIs3;
                showSeeTails = showDetail ? beanDetailUrlNotEmpty : false;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.ivBack, beanUiTypeIsNot3);
            ViewBindingAdapter.setViewShowOrGone(this.ivLeftUser, showActPk);
            ViewBindingAdapter.setViewShowOrGone(this.ivRightUser, showActPk);
            // The right avatar and mboundView12's name follow the bean on every bean change,
            // unlike the left avatar and mboundView10's name.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivRightUser, beanFAvatarUrl);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView10, showActPk);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView12, showActPk);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanFUserName);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView13, showActPk);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pkCircle, beanPkTypeFace);
            ViewBindingAdapter.setViewShowOrGone(this.pkCircle, beanCenterIconShow);
            ViewBindingAdapter.setViewShowOrGone(this.pkCircleAnim, beanUiTypeIs3);
            ViewBindingAdapter.setViewShowOrGone(this.seeTails, showSeeTails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tips, beanTips);
            ViewBindingAdapter.setViewShowOrGone(this.tips, showTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yztvStartpk, beanBottomButtonText);
        }
        // The current account's avatar and name are read only under 0x4 (construction or
        // invalidateAll), so a later setBean does not refresh them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback23);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivLeftUser, com.ixtevo.center.data.AccountInfoUtils.getCurrentAvatar());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, com.ixtevo.center.data.AccountInfoUtils.getCurrentName());
            this.seeTails.setOnClickListener(mCallback27);
            this.tvPkRecorders.setOnClickListener(mCallback25);
            this.yztvStartpk.setOnClickListener(mCallback26);
        }
    }
    /**
     * Ids 1 to 4 come from ivBack, tvPkRecorders, yztvStartpk and seeTails; every case passes the
     * clicked view to dialog.doClick and drops the click when no dialog is set. Copying mDialog to
     * a local keeps the null check and the call on the same reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.live.naicha.ui.biz.live.widget.pk.BasePkDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.doClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.doClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
