/*
 * Connects the start-broadcast share layout to two sources: a TicketLiveHelper whose anchor-ready
 * LiveData selects the lock drawable, its selected state and mboundView2's visibility, and a
 * StartBroadcastLiveView whose pop-up LiveData goes to setViewShowOrGone for startLivePop,
 * startLiveClose, startLiveTitle and mboundView5. Setters and LiveData callbacks raise bits in
 * mDirtyFlags under the instance lock, and executeBindings copies and clears them, re-reads only
 * the affected side and writes the results. Three click listeners built in the constructor are
 * attached on a full invalidation and route lock, pop and close taps into
 * _internalCallbackOnClick, which forwards each to the current view when one is set.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public class ViewStartBroadcastLiveShareBindingImpl extends ViewStartBroadcastLiveShareBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 7);
        sViewsWithIds.put(R.id.yzet_broadcast_live_title, 8);
        sViewsWithIds.put(R.id.yztv_live_manage_rules, 9);
        sViewsWithIds.put(R.id.tv_setting, 10);
        sViewsWithIds.put(R.id.yztv_start_broadcast_live, 11);
        sViewsWithIds.put(R.id.rv_live_tag, 12);
        sViewsWithIds.put(R.id.tag_title, 13);
    }
    // views
    @Nullable
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback211;
    @NonNull
    private final android.view.View.OnClickListener mCallback212;
    @NonNull
    private final android.view.View.OnClickListener mCallback210;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewStartBroadcastLiveShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count: seven views with expressions plus the seven id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewStartBroadcastLiveShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.live.naicha.ui.widget.YzLengthLimitEditText) bindings[8]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        this.frameRootView.setTag(null);
        this.ivStartLiveLock.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.startLiveClose.setTag(null);
        this.startLivePop.setTag(null);
        this.startLiveTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback211 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback210 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks 0x16 and 0x19 and is the only bit that attaches the
                // click listeners, so a full invalidation rewrites every view and re-attaches the
                // listeners.
                mDirtyFlags = 0x10L;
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
        // 46 is the helper variable id and 123 the view id, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (46 == variableId) {
            setHelper((com.ixtevo.ticket.live.helper.TicketLiveHelper) variable);
        }
        else if (123 == variableId) {
            setView((com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelper(@Nullable com.ixtevo.ticket.live.helper.TicketLiveHelper Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            // 0x4 is inside mask 0x16 only, so a new helper rewrites the lock image, its selected
            // state and mboundView2, and moves slot 1 to the new helper's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setView(@Nullable com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView View) {
        this.mView = View;
        synchronized(this) {
            // 0x8 is inside mask 0x19 only, so a new view rewrites just the pop-up group and
            // re-registers slot 0; clicks need no rebind because the callback reads mView when the
            // tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 was registered with the view's pop-up LiveData and slot 1 with the helper's
        // anchor-ready LiveData; only fieldId 0 marks them dirty, and returning true schedules a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewIsShowLivePop((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHelperIsAnchorReadyLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewIsShowLivePop(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewIsShowLivePop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelperIsAnchorReadyLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HelperIsAnchorReadyLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the view writes
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixtevo.ticket.live.helper.TicketLiveHelper helper = mHelper;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxHelperIsAnchorReadyLiveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> helperIsAnchorReadyLive = null;
        int helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockInt = 0;
        android.graphics.drawable.Drawable helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockDrawable = null;
        boolean helperIsAnchorReadyLiveAnchorReady = false;
        com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView view = mView;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewIsShowLivePop = null;

        // 0x16 is the anchor-ready bit plus the helper bit and the full-invalidation bit; the
        // inner test repeats the same mask.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {
                    helperIsAnchorReadyLive = null;
                if (helper != null) {
                    // read helper.isAnchorReadyLive
                    helperIsAnchorReadyLive = helper.isAnchorReadyLive();
                }
                // Registering null when no helper is set removes the observer from slot 1.
                updateLiveDataRegistration(1, helperIsAnchorReadyLive);


                if (helperIsAnchorReadyLive != null) {
                    // read helper.isAnchorReadyLive.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxHelperIsAnchorReadyLiveGetValue = helperIsAnchorReadyLive.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.isAnchorReadyLive.getValue())
                    helperIsAnchorReadyLiveAnchorReady = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxHelperIsAnchorReadyLiveGetValue);
                // 0x40 or 0x20 goes into the local copy only, recording which side of the
                // anchor-ready test was taken.
                if ((dirtyFlags & 0x16L) != 0) {
                    if(helperIsAnchorReadyLiveAnchorReady) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(helper.isAnchorReadyLive.getValue()) ? @drawable/selector_start_live_lock : @drawable/selector_start_live_unlock
                    helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockInt = ((helperIsAnchorReadyLiveAnchorReady) ? (R.drawable.selector_start_live_lock) : (R.drawable.selector_start_live_unlock));
                    // A true value selects selector_start_live_lock, while false, a null value, a
                    // missing LiveData or no helper all unbox to false and select
                    // selector_start_live_unlock; the drawable is resolved with the lock image's
                    // own context so that view's theme applies.
                    helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockDrawable = AppCompatResources.getDrawable(ivStartLiveLock.getContext(), helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockInt);
            }
        }
        // 0x19 is the pop-up bit plus the view bit and the full-invalidation bit; safeUnbox makes
        // the flag false when the view or its value is missing.
        if ((dirtyFlags & 0x19L) != 0) {


                viewIsShowLivePop = null;
            if (view != null) {
                // read view.isShowLivePop
                viewIsShowLivePop = view.isShowLivePop();
            }
            updateLiveDataRegistration(0, viewIsShowLivePop);


            if (viewIsShowLivePop != null) {
                // read view.isShowLivePop.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue = viewIsShowLivePop.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(view.isShowLivePop.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The drawable and setSelected come from the same flag, so the chosen selector and the
            // view's selected state always agree.
            this.ivStartLiveLock.setImageDrawable(helperIsAnchorReadyLiveAnchorReadyIvStartLiveLockAndroidDrawableSelectorStartLiveLockIvStartLiveLockAndroidDrawableSelectorStartLiveUnlockDrawable);
            this.ivStartLiveLock.setSelected(helperIsAnchorReadyLiveAnchorReady);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView2, helperIsAnchorReadyLiveAnchorReady);
        }
        // Only a full invalidation attaches listeners; a new view does not need it because the
        // listener objects stay the same.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivStartLiveLock.setOnClickListener(mCallback210);
            this.startLiveClose.setOnClickListener(mCallback212);
            this.startLivePop.setOnClickListener(mCallback211);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // All four views receive the same pop-up flag, so they always get the same value from
            // setViewShowOrGone.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.startLiveClose, androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.startLivePop, androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.startLiveTitle, androidxDatabindingViewDataBindingSafeUnboxViewIsShowLivePopGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view
        com.live.naicha.ui.biz.startlive.createlive.widget.StartBroadcastLiveView view = mView;



        // mView is read at tap time, so the most recently set view receives the click; with no
        // view set, each case does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {
                    // view.clickLivePop()
                    view.clickLivePop();
                }
                break;
            }
            // The close tap calls no close method of its own; it passes false to setLivePopShow on
            // the view.
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.setLivePopShow(boolean)
                    view.setLivePopShow(false);
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.lockClick()
                    view.lockClick();
                }
                break;
            }
        }
    }
}
