/*
 * Keeps a bottom layout's eight views in step with a LiveContentBottomView and a nullable isAnchor
 * flag. It decides what each view is given through setViewShowOrGone, sets the message badge
 * count, and sends seven click listeners to methods on the bottom view. Setters and six observed
 * LiveData slots each OR a bit into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the expressions whose inputs are
 * marked. Branch bits from 0x200 upward are added inside executeBindings, so a LiveData is read
 * only when a short-circuit needs its value.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * Its OnClickListener instances are each built with an id from 1 to 7, and that id comes back as
 * sourceId in _internalCallbackOnClick.
 */
public class LayoutViewerBottomBindingImpl extends LayoutViewerBottomBinding  implements com.live.naicha.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the layout has no included layouts and no views held only by id. Every
        // slot in the bindings array is a view with a binding expression.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback279;
    @NonNull
    private final android.view.View.OnClickListener mCallback277;
    @NonNull
    private final android.view.View.OnClickListener mCallback283;
    @NonNull
    private final android.view.View.OnClickListener mCallback281;
    @NonNull
    private final android.view.View.OnClickListener mCallback278;
    @NonNull
    private final android.view.View.OnClickListener mCallback282;
    @NonNull
    private final android.view.View.OnClickListener mCallback280;

    /**
     * Takes an array of root views, so the layout may have several top-level views. mapBindings
     * gathers the eight bound views from all of them into bindings[0] to bindings[7], and roots[0]
     * becomes the binding's root.
     */
    public LayoutViewerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutViewerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 6 is the count of observed local fields, matching the slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, roots[0], 6
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.ixnetor.common.ui.widget.MessageAnimView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[0]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.gameInterface2.setTag(null);
        this.imgGiftOrCameraMenu.setTag(null);
        this.ivRoomBottomMenu.setTag(null);
        this.ivRoomMessage.setTag(null);
        this.ivTurntable.setTag(null);
        // Slot 7 has no named field in the base binding, so it is kept here and later receives the
        // combined unread result.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvViewerChat.setTag(null);
        this.webpFirstRechargeEnter.setTag(null);
        // Links this binding to every root view, so it can be looked up later from any of them.
        setRootTag(roots);
        // listeners
        mCallback279 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback277 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback283 = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        mCallback281 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback278 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback282 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback280 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        // Runs after the field initializer, so the first pass sees only 0x100. That bit forces
        // every expression and also the listener assignments.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of ORing into them. 0x100 is part of every input mask tested in
     * executeBindings, so this bit alone makes the next pass recompute all views and set all
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set. This binding has no child bindings to ask.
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
     * Any id other than 51 or 14 returns false, which tells the caller the variable does not
     * belong to this layout. The value is cast without a check, so a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Marks 0x40, then notifies property 51 so callbacks registered on this binding see the
     * change. Traced: 0x40 hits masks 0x1c3, 0x1e1 and 0x1c1 but not 0x188 or 0x194, so the badge
     * count and the unread view are left untouched.
     */
    public void setIsAnchor(@Nullable java.lang.Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    /**
     * 0x80 is in every input mask, so a new bottom view recomputes every view and re-registers
     * each LiveData slot it reaches against the new object. Listeners are not reset, because they
     * read mBottomView at click time.
     */
    public void setBottomView(@Nullable com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true means
     * a dirty bit was set and a rebind follows; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewIsEditorModel((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBottomViewHasFirstCharge((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomViewHasTaskUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomViewUnreadMessageCount((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBottomViewHasChatMessageUnread((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBottomViewGameEnterInterface((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks the bit; any other fieldId returns false and
     * schedules nothing. The other five handlers follow the same pattern, each with its own bit.
     */
    private boolean onChangeBottomViewIsEditorModel(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x1c3, and the value itself is read only when branch bit 0x4000
     * is set during the pass.
     */
    private boolean onChangeBottomViewHasFirstCharge(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasFirstCharge, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasTaskUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasTaskUnread, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in masks 0x188 and 0x1fd, so a count change just re-reads the count and
     * resets the badge.
     */
    private boolean onChangeBottomViewUnreadMessageCount(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> BottomViewUnreadMessageCount, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches mask 0x194. The chat flag is re-read, and the task flag is re-read only
     * when the chat flag is false.
     */
    private boolean onChangeBottomViewHasChatMessageUnread(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> BottomViewHasChatMessageUnread, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reaches mask 0x1e1, which feeds only the game view's result.
     */
    private boolean onChangeBottomViewGameEnterInterface(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> BottomViewGameEnterInterface, int fieldId) {
        if (fieldId == com.live.naicha.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock before any work. A change arriving mid-pass sets
     * mDirtyFlags again and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass uses one pair of values even
        // if a setter runs meanwhile.
        java.lang.Boolean isAnchor = mIsAnchor;
        com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
        boolean isAnchorBooleanInverse = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> bottomViewUnreadMessageCount = null;
        java.lang.Integer bottomViewUnreadMessageCountValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxBottomViewUnreadMessageCount = 0;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewHasChatMessageUnread = null;
        java.lang.Boolean bottomViewHasChatMessageUnreadValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomViewHasChatMessageUnread = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Integer> bottomViewGameEnterInterface = null;
        java.lang.Integer bottomViewGameEnterInterfaceValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxBottomViewGameEnterInterface = 0;
        boolean bottomViewGameEnterInterfaceEqualsInt1 = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewHasTaskUnread = null;
        java.lang.Boolean bottomViewHasTaskUnreadValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomViewHasTaskUnread = false;
        boolean bottomViewHasTaskUnreadOrBottomViewHasChatMessageUnread = false;
        boolean bottomViewGameEnterInterfaceEqualsInt1AndIsAnchorBooleanInverse = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewIsEditorModel = null;
        java.lang.Boolean bottomViewIsEditorModelValue = null;
        boolean bottomViewIsEditorModelValueInverse = false;
        boolean isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse = false;
        boolean gameInterfaceShow = false;
        com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> bottomViewHasFirstCharge = null;
        java.lang.Boolean bottomViewHasFirstChargeValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBottomViewHasFirstCharge = false;
        boolean firstRechargeEnterShow = false;

        // 0x1c3 covers every input of the results that depend on !isAnchor. A null isAnchor
        // unboxes to false, so it counts as not anchor. The result picks branch bit 0x1000 when
        // true or 0x800 when false.
        if ((dirtyFlags & 0x1c3L) != 0) {

                // read !isAnchor
                isAnchorBooleanInverse = !androidx.databinding.ViewDataBinding.safeUnbox(isAnchor);
            if((dirtyFlags & 0x1c3L) != 0) {
                if(isAnchorBooleanInverse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // 0x1fd is every input except hasFirstCharge, which is read only later under its own
        // branch bit.
        if ((dirtyFlags & 0x1fdL) != 0) {

            if ((dirtyFlags & 0x188L) != 0) {

                    // With no bottom view the LiveData stays null, the slot 3 registration is
                    // cleared, and the count unboxes to 0, so the badge is set to 0.
                    if (bottomView != null) {
                        // read bottomView.unreadMessageCount
                        bottomViewUnreadMessageCount = bottomView.getUnreadMessageCount();
                    }
                    // Points slot 3 at this LiveData, so a later change to it reaches
                    // onFieldChange with 3 and sets 0x8.
                    updateLiveDataRegistration(3, bottomViewUnreadMessageCount);

                    if (bottomViewUnreadMessageCount != null) {
                        // read bottomView.unreadMessageCount.value
                        bottomViewUnreadMessageCountValue = bottomViewUnreadMessageCount.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.unreadMessageCount.value)
                    androidxDatabindingViewDataBindingSafeUnboxBottomViewUnreadMessageCount = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewUnreadMessageCountValue);
            }
            // The expression is hasTaskUnread || hasChatMessageUnread, but the chat flag is read
            // first. If it is true, the pass sets 0x400 and neither reads nor re-registers the
            // task flag. If it is false, the pass sets 0x200 and reads the task flag further down.
            if ((dirtyFlags & 0x194L) != 0) {

                    if (bottomView != null) {
                        // read bottomView.hasChatMessageUnread
                        bottomViewHasChatMessageUnread = bottomView.getHasChatMessageUnread();
                    }
                    updateLiveDataRegistration(4, bottomViewHasChatMessageUnread);

                    if (bottomViewHasChatMessageUnread != null) {
                        // read bottomView.hasChatMessageUnread.value
                        bottomViewHasChatMessageUnreadValue = bottomViewHasChatMessageUnread.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasChatMessageUnread.value)
                    androidxDatabindingViewDataBindingSafeUnboxBottomViewHasChatMessageUnread = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewHasChatMessageUnreadValue);
                if((dirtyFlags & 0x194L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBottomViewHasChatMessageUnread) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1e1L) != 0) {

                    // A null LiveData or a null value unboxes to 0, which is not equal to 1, so
                    // the game condition is false.
                    if (bottomView != null) {
                        // read bottomView.gameEnterInterface
                        bottomViewGameEnterInterface = bottomView.getGameEnterInterface();
                    }
                    updateLiveDataRegistration(5, bottomViewGameEnterInterface);

                    if (bottomViewGameEnterInterface != null) {
                        // read bottomView.gameEnterInterface.value
                        bottomViewGameEnterInterfaceValue = bottomViewGameEnterInterface.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEnterInterface.value)
                    androidxDatabindingViewDataBindingSafeUnboxBottomViewGameEnterInterface = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewGameEnterInterfaceValue);

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEnterInterface.value)) == (1)
                    bottomViewGameEnterInterfaceEqualsInt1 = (androidxDatabindingViewDataBindingSafeUnboxBottomViewGameEnterInterface) == (1);
                // Picks 0x10000 when the value equals 1 and 0x8000 otherwise; the && further down
                // relies on these bits.
                if((dirtyFlags & 0x1e1L) != 0) {
                    if(bottomViewGameEnterInterfaceEqualsInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }

            // When only gameEnterInterface changed (dirty 0x20), the first !isAnchor block did not
            // run, so !isAnchor is computed here for the && below. In that case the inner 0x1c3
            // test fails and 0x1000 is not added.
            if((dirtyFlags & 0x10000L) != 0) {

                    // read !isAnchor
                    isAnchorBooleanInverse = !androidx.databinding.ViewDataBinding.safeUnbox(isAnchor);
                if((dirtyFlags & 0x1c3L) != 0) {
                    if(isAnchorBooleanInverse) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

        // Reached only under 0x200, that is, when the chat flag is false and the OR needs the task
        // flag. Otherwise the task value stays false, but the OR is already true.
        if ((dirtyFlags & 0x200L) != 0) {

                if (bottomView != null) {
                    // read bottomView.hasTaskUnread
                    bottomViewHasTaskUnread = bottomView.getHasTaskUnread();
                }
                updateLiveDataRegistration(2, bottomViewHasTaskUnread);

                if (bottomViewHasTaskUnread != null) {
                    // read bottomView.hasTaskUnread.value
                    bottomViewHasTaskUnreadValue = bottomViewHasTaskUnread.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasTaskUnread.value)
                androidxDatabindingViewDataBindingSafeUnboxBottomViewHasTaskUnread = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewHasTaskUnreadValue);
        }
        // Example: chat false and task true gives true; chat true gives true without the task flag
        // being read.
        if ((dirtyFlags & 0x194L) != 0) {

            // read bottomView.hasTaskUnread || bottomView.hasChatMessageUnread
            bottomViewHasTaskUnreadOrBottomViewHasChatMessageUnread = androidxDatabindingViewDataBindingSafeUnboxBottomViewHasTaskUnread || androidxDatabindingViewDataBindingSafeUnboxBottomViewHasChatMessageUnread;
        }
        // If the game value is not 1, !isAnchor may not have been computed this pass, but the &&
        // is false either way. The result picks 0x40000 or 0x20000.
        if ((dirtyFlags & 0x1e1L) != 0) {

                    // read (androidx.databinding.ViewDataBinding.safeUnbox(bottomView.gameEnterInterface.value)) == (1) && !isAnchor
                    bottomViewGameEnterInterfaceEqualsInt1AndIsAnchorBooleanInverse = ((bottomViewGameEnterInterfaceEqualsInt1) && (isAnchorBooleanInverse));
                if((dirtyFlags & 0x1e1L) != 0) {
                    if(bottomViewGameEnterInterfaceEqualsInt1AndIsAnchorBooleanInverse) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // isEditorModel is read only when a result using it can still be true: !isAnchor is true
        // (0x1000) or the game condition holds (0x40000). For an anchor with no game entry it is
        // not read, its inverse stays false, and slot 0 keeps its previous registration.
        if ((dirtyFlags & 0x41000L) != 0) {

                if (bottomView != null) {
                    // read bottomView.isEditorModel
                    bottomViewIsEditorModel = bottomView.isEditorModel();
                }
                updateLiveDataRegistration(0, bottomViewIsEditorModel);

                if (bottomViewIsEditorModel != null) {
                    // read bottomView.isEditorModel.value
                    bottomViewIsEditorModelValue = bottomViewIsEditorModel.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(bottomView.isEditorModel.value)
                bottomViewIsEditorModelValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(bottomViewIsEditorModelValue);
        }
        // This is the shared condition for the four menu views, and it also gates the
        // first-recharge view. It picks 0x4000 when true and 0x2000 when false.
        if ((dirtyFlags & 0x1c3L) != 0) {

                    // read !isAnchor && !bottomView.isEditorModel.value
                    isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse = ((isAnchorBooleanInverse) && (bottomViewIsEditorModelValueInverse));
                if((dirtyFlags & 0x1c3L) != 0) {
                    if(isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // Example: game value 1, isAnchor false and isEditorModel false give true. Being an
        // anchor, or being in editor mode, gives false.
        if ((dirtyFlags & 0x1e1L) != 0) {

                // read (bottomView.gameEnterInterface.value == 1 && !isAnchor) && !bottomView.isEditorModel.value
                gameInterfaceShow = ((bottomViewGameEnterInterfaceEqualsInt1AndIsAnchorBooleanInverse) && (bottomViewIsEditorModelValueInverse));
        }
        // hasFirstCharge is read only when the not-anchor-and-not-editor condition is true.
        // Otherwise the recharge result stays false without that LiveData being touched.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (bottomView != null) {
                    // read bottomView.hasFirstCharge
                    bottomViewHasFirstCharge = bottomView.getHasFirstCharge();
                }
                // Only this branch registers slot 1, so hasFirstCharge changes are observed only
                // after a pass has reached it.
                updateLiveDataRegistration(1, bottomViewHasFirstCharge);

                if (bottomViewHasFirstCharge != null) {
                    // read bottomView.hasFirstCharge.value
                    bottomViewHasFirstChargeValue = bottomViewHasFirstCharge.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasFirstCharge.value)
                androidxDatabindingViewDataBindingSafeUnboxBottomViewHasFirstCharge = androidx.databinding.ViewDataBinding.safeUnbox(bottomViewHasFirstChargeValue);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {

                    // read (!isAnchor && !bottomView.isEditorModel.value) && (androidx.databinding.ViewDataBinding.safeUnbox(bottomView.hasFirstCharge.value))
                    firstRechargeEnterShow = ((isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse) && (androidxDatabindingViewDataBindingSafeUnboxBottomViewHasFirstCharge));
        }

        // The game view is updated whenever any input of its condition changed, including a full
        // rebind.
        if ((dirtyFlags & 0x1e1L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.gameInterface2, gameInterfaceShow);
        }
        // Listeners are assigned only on the full-rebind bit, which invalidateAll sets.
        if ((dirtyFlags & 0x100L) != 0) {

            this.gameInterface2.setOnClickListener(mCallback282);
            this.imgGiftOrCameraMenu.setOnClickListener(mCallback278);
            this.ivRoomBottomMenu.setOnClickListener(mCallback279);
            this.ivRoomMessage.setOnClickListener(mCallback280);
            this.ivTurntable.setOnClickListener(mCallback281);
            this.tvViewerChat.setOnClickListener(mCallback277);
            this.webpFirstRechargeEnter.setOnClickListener(mCallback283);
        }
        // 0x1c1 leaves out 0x2 because hasFirstCharge is not an input of these four views.
        if ((dirtyFlags & 0x1c1L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu, isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenu, isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomMessage, isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse);
            ViewBindingAdapter.setViewShowOrGone(this.tvViewerChat, isAnchorBooleanInverseAndBottomViewIsEditorModelValueInverse);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivRoomMessage.setBadgeCount(androidxDatabindingViewDataBindingSafeUnboxBottomViewUnreadMessageCount);
        }
        // mboundView7 receives true when either unread flag is true.
        if ((dirtyFlags & 0x194L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.mboundView7, bottomViewHasTaskUnreadOrBottomViewHasChatMessageUnread);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {

            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter, firstRechargeEnterShow);
        }
    }

    /**
     * callbackArg_0 is unused. Ids map as the listeners were set in executeBindings: 1
     * tvViewerChat calls showKeyboard, 2 imgGiftOrCameraMenu showGiftDialog, 3 ivRoomBottomMenu
     * showBottomMenu, 4 ivRoomMessage goMessagePage, 5 ivTurntable showTurnTable, 6 gameInterface2
     * showGameMenu, 7 webpFirstRechargeEnter showFirstChargeDialog. A null bottom view, or an id
     * with no case, does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // bottomView
        com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView bottomView = mBottomView;
        // bottomView != null
        boolean BottomViewNull = false;

        switch(sourceId) {
            case 7: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showFirstChargeDialog();
                }
                break;
            }
            case 5: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showTurnTable();
                }
                break;
            }
            case 3: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showBottomMenu();
                }
                break;
            }
            case 1: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showKeyboard();
                }
                break;
            }
            case 6: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showGameMenu();
                }
                break;
            }
            case 4: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.goMessagePage();
                }
                break;
            }
            case 2: {
                BottomViewNull = (bottomView) != (null);
                // bottomView != null
                if (BottomViewNull) {

                    bottomView.showGiftDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.isEditorModel
        flag 1 (0x2L): bottomView.hasFirstCharge
        flag 2 (0x4L): bottomView.hasTaskUnread
        flag 3 (0x8L): bottomView.unreadMessageCount
        flag 4 (0x10L): bottomView.hasChatMessageUnread
        flag 5 (0x20L): bottomView.gameEnterInterface
        flag 6 (0x40L): isAnchor
        flag 7 (0x80L): bottomView
        flag 8 (0x100L): null
        flag 9 (0x200L): bottomView.hasChatMessageUnread.value is false
        flag 10 (0x400L): bottomView.hasChatMessageUnread.value is true
        flag 11 (0x800L): !isAnchor is false
        flag 12 (0x1000L): !isAnchor is true
        flag 13 (0x2000L): !isAnchor && !bottomView.isEditorModel.value is false
        flag 14 (0x4000L): !isAnchor && !bottomView.isEditorModel.value is true
        flag 15 (0x8000L): bottomView.gameEnterInterface.value == 1 is false
        flag 16 (0x10000L): bottomView.gameEnterInterface.value == 1 is true
        flag 17 (0x20000L): bottomView.gameEnterInterface.value == 1 && !isAnchor is false
        flag 18 (0x40000L): bottomView.gameEnterInterface.value == 1 && !isAnchor is true
    flag mapping end*/
}
