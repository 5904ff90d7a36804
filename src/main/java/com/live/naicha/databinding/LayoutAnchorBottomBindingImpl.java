/*
 * Drives the anchor's bottom control bar from a LiveContentBottomView by observing its LiveData
 * fields. Their values decide which buttons show, the message badge count, the settings drawable
 * and a hint dot, while clicks forward to methods on the same bottom view. Setters and LiveData
 * changes set bits in mDirtyFlags, and executeBindings snapshots them, reads only the values whose
 * bits are set, derives conditions and applies them to the views. Derived branches are recorded as
 * extra high bits, so a later step knows which way an earlier one went and can skip LiveData reads
 * it does not need.
 */
package com.live.naicha.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixtevo.image.widget.WebpAnimationView2;
import com.kelin.mvvmlight.InitMutableLiveData;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.BR;
import com.live.naicha.generated.callback.OnClickListener;
import com.live.naicha.ui.biz.live.widget.live.LiveContentBottomView;
import com.ixnetor.common.ui.widget.MessageAnimView;

public class LayoutAnchorBottomBindingImpl extends LayoutAnchorBottomBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback209;
    private final View.OnClickListener mCallback206;
    private final View.OnClickListener mCallback207;
    private final View.OnClickListener mCallback204;
    private final View.OnClickListener mCallback208;

    public LayoutAnchorBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eight slots for eight views; sViewsWithIds is null because every view here has a binding
        // expression and is found by its tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAnchorBottomBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 8 is the local field count, one per LiveData slot 0 to 7 shared by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, roots[0], 8
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[0]
            , (MessageAnimView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (View) bindings[6]
            , (WebpAnimationView2) bindings[5]
            );
        this.gameInterface2.setTag(null);
        this.imgGiftOrCameraMenu2.setTag(null);
        this.ivRoomBottomMenuAnchor.setTag(null);
        this.ivRoomMessageAnchor.setTag(null);
        this.ivRoomSettings.setTag(null);
        this.matchingIcon.setTag(null);
        this.viewMenuHint.setTag(null);
        this.webpFirstRechargeEnter2.setTag(null);
        // The layout has several root views, and each is tagged so the binding can be found from
        // any of them.
        setRootTag(roots);
        // listeners
        mCallback205 = new OnClickListener(this, 2);
        mCallback209 = new OnClickListener(this, 6);
        mCallback206 = new OnClickListener(this, 3);
        mCallback207 = new OnClickListener(this, 4);
        mCallback204 = new OnClickListener(this, 1);
        mCallback208 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit: it is part of every input mask in executeBindings
                // and alone attaches the click listeners; assigning it also replaces the all-ones
                // start value.
                mDirtyFlags = 0x400L;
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
        // Ids 51 and 14 equal those the setters notify with; unknown ids return false without
        // touching state.
        if (51 == variableId) {
            setIsAnchor((Boolean) variable);
        }
        else if (14 == variableId) {
            setBottomView((LiveContentBottomView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAnchor(@Nullable Boolean IsAnchor) {
        this.mIsAnchor = IsAnchor;
        synchronized(this) {
            // 0x100 is in the 0x70c and 0x784 masks, so a new anchor flag recomputes the anchor
            // controls, first recharge entry and game button.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setBottomView(@Nullable LiveContentBottomView BottomView) {
        this.mBottomView = BottomView;
        synchronized(this) {
            // 0x200 is in every input mask, so a new bottom view makes every LiveData be re-read
            // and re-registered against it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration for that LiveData;
        // returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomViewBottomSettingButtonDrawable((InitMutableLiveData<Drawable>) object, fieldId);
            case 1 :
                return onChangeBottomViewHasTaskUnread((InitMutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBottomViewIsEditorModel((InitMutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBottomViewHasFirstCharge((InitMutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeBottomViewUnreadMessageCount((InitMutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeBottomViewHasChatMessageUnread((InitMutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomViewIsPkMatching((InitMutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeBottomViewGameEnterInterface((InitMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomViewBottomSettingButtonDrawable(InitMutableLiveData<Drawable> BottomViewBottomSettingButtonDrawable, int fieldId) {
        // LiveData reports only whole-object changes (BR._all), so any new value sets bit 0x1; the
        // handlers below do the same with bits 0x2 to 0x80 in slot order.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasTaskUnread(InitMutableLiveData<Boolean> BottomViewHasTaskUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewIsEditorModel(InitMutableLiveData<Boolean> BottomViewIsEditorModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasFirstCharge(InitMutableLiveData<Boolean> BottomViewHasFirstCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewUnreadMessageCount(InitMutableLiveData<Integer> BottomViewUnreadMessageCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewHasChatMessageUnread(InitMutableLiveData<Boolean> BottomViewHasChatMessageUnread, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewIsPkMatching(InitMutableLiveData<Boolean> BottomViewIsPkMatching, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomViewGameEnterInterface(InitMutableLiveData<Integer> BottomViewGameEnterInterface, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAnchor = mIsAnchor;
        LiveContentBottomView bottomView = mBottomView;

        // read ViewDataBinding.safeUnbox(isAnchor)
        boolean isAnchorValue = false;
        // 0x70c covers isEditorModel, hasFirstCharge, isAnchor, bottomView and full refresh, the
        // inputs of the anchor-control result. The branch is kept as 0x10000 when anchor or 0x8000
        // when not, so later steps know whether isEditorModel must be read.
        if ((dirtyFlags & 0x70cL) != 0) {
            isAnchorValue = ViewDataBinding.safeUnbox(isAnchor);
            if(isAnchorValue) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        Drawable bottomSettingButtonDrawableValue = null;
        boolean hasTaskUnreadValue = false;
        int unreadMessageCountValue = 0;
        boolean isPkMatchingValue = false;
        boolean gameEnterInterfaceIsOne = false;
        // 0x7f7 is every input bit except hasFirstCharge (0x8), which is read further down and
        // only when the anchor controls show.
        if ((dirtyFlags & 0x7f7L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                InitMutableLiveData<Drawable> bottomSettingButtonDrawable = null;
                if (bottomView != null) {
                    // read bottomView.bottomSettingButtonDrawable
                    bottomSettingButtonDrawable = bottomView.getBottomSettingButtonDrawable();
                }
                // Registering on each pass moves the observer to the LiveData of the current
                // bottomView, or drops it when none is available; the value then stays null and
                // the settings drawable is cleared.
                updateLiveDataRegistration(0, bottomSettingButtonDrawable);
                if (bottomSettingButtonDrawable != null) {
                    bottomSettingButtonDrawableValue = bottomSettingButtonDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x622L) != 0) {
                InitMutableLiveData<Boolean> hasTaskUnread = null;
                if (bottomView != null) {
                    // read bottomView.hasTaskUnread
                    hasTaskUnread = bottomView.getHasTaskUnread();
                }
                updateLiveDataRegistration(1, hasTaskUnread);
                hasTaskUnreadValue = ViewDataBinding.safeUnbox(hasTaskUnread != null ? hasTaskUnread.getValue() : null);
                // 0x80000 (no task unread) later triggers reading hasChatMessageUnread; 0x100000
                // marks the true branch.
                if(hasTaskUnreadValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                InitMutableLiveData<Integer> unreadMessageCount = null;
                if (bottomView != null) {
                    // read bottomView.unreadMessageCount
                    unreadMessageCount = bottomView.getUnreadMessageCount();
                }
                updateLiveDataRegistration(4, unreadMessageCount);
                // safeUnbox turns a null count into 0, so with no bottom view setBadgeCount
                // receives 0.
                unreadMessageCountValue = ViewDataBinding.safeUnbox(unreadMessageCount != null ? unreadMessageCount.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                InitMutableLiveData<Boolean> isPkMatching = null;
                if (bottomView != null) {
                    // read bottomView.isPkMatching
                    isPkMatching = bottomView.isPkMatching();
                }
                updateLiveDataRegistration(6, isPkMatching);
                isPkMatchingValue = ViewDataBinding.safeUnbox(isPkMatching != null ? isPkMatching.getValue() : null);
            }
            // 0x784 covers isEditorModel, gameEnterInterface, isAnchor, bottomView and full
            // refresh. Only the value 1 counts: a value of 2, or null (unboxed to 0), gives false
            // and bit 0x800, while 1 gives 0x1000.
            if ((dirtyFlags & 0x784L) != 0) {
                InitMutableLiveData<Integer> gameEnterInterface = null;
                if (bottomView != null) {
                    // read bottomView.gameEnterInterface
                    gameEnterInterface = bottomView.getGameEnterInterface();
                }
                updateLiveDataRegistration(7, gameEnterInterface);
                // read 1 == ViewDataBinding.safeUnbox(bottomView.gameEnterInterface.getValue())
                gameEnterInterfaceIsOne = ViewDataBinding.safeUnbox(gameEnterInterface != null ? gameEnterInterface.getValue() : null) == 1;
                if(gameEnterInterfaceIsOne) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // When only gameEnterInterface changed, 0x70c is clear and isAnchor was not read at the
        // top. For example, flags 0x80 with value 1 set 0x1000, so isAnchor is read here for the
        // AND below. The inner test records the anchor branch only when the top step also ran.
        if ((dirtyFlags & 0x1000L) != 0) {
            isAnchorValue = ViewDataBinding.safeUnbox(isAnchor);
            if ((dirtyFlags & 0x70cL) != 0) {
                if(isAnchorValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }

        // chat unread is only read when no task is unread
        boolean hasChatMessageUnreadValue = false;
        // When a task is unread the chat value stays false, which cannot change the OR computed
        // below.
        if ((dirtyFlags & 0x80000L) != 0) {
            InitMutableLiveData<Boolean> hasChatMessageUnread = null;
            if (bottomView != null) {
                // read bottomView.hasChatMessageUnread
                hasChatMessageUnread = bottomView.getHasChatMessageUnread();
            }
            updateLiveDataRegistration(5, hasChatMessageUnread);
            hasChatMessageUnreadValue = ViewDataBinding.safeUnbox(hasChatMessageUnread != null ? hasChatMessageUnread.getValue() : null);
        }

        // read (1 == gameEnterInterface) && isAnchor
        boolean gameEnterForAnchor = false;
        if ((dirtyFlags & 0x784L) != 0) {
            // Kept as 0x4000 when true so that isEditorModel gets read; when false the game button
            // hides without it.
            gameEnterForAnchor = gameEnterInterfaceIsOne && isAnchorValue;
            if(gameEnterForAnchor) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        boolean showMenuHint = false;
        // Shares hasTaskUnread's mask, which also contains the chat bit 0x20. For example, task
        // false and chat true gives true, so the hint dot shows.
        if ((dirtyFlags & 0x622L) != 0) {
            showMenuHint = hasTaskUnreadValue || hasChatMessageUnreadValue;
        }

        // read !ViewDataBinding.safeUnbox(bottomView.isEditorModel.getValue())
        boolean notEditorModel = false;
        // 0x14000 is anchor true (0x10000) or game-for-anchor true (0x4000). isEditorModel is read
        // only when an AND using it could still be true; otherwise notEditorModel stays false, and
        // both results are false anyway.
        if ((dirtyFlags & 0x14000L) != 0) {
            InitMutableLiveData<Boolean> isEditorModel = null;
            if (bottomView != null) {
                isEditorModel = bottomView.isEditorModel();
            }
            updateLiveDataRegistration(2, isEditorModel);
            notEditorModel = !ViewDataBinding.safeUnbox(isEditorModel != null ? isEditorModel.getValue() : null);
        }
        // The game button shows only for an anchor outside editor mode with gameEnterInterface
        // equal to 1.
        boolean showGameInterface = (dirtyFlags & 0x784L) != 0 && gameEnterForAnchor && notEditorModel;

        // read isAnchor && !isEditorModel
        boolean showAnchorControls = false;
        // Kept as 0x40000 when true, which gates reading hasFirstCharge.
        if ((dirtyFlags & 0x70cL) != 0) {
            showAnchorControls = isAnchorValue && notEditorModel;
            if(showAnchorControls) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }

        boolean hasFirstChargeValue = false;
        // hasFirstCharge is read only while the anchor controls show; otherwise the recharge entry
        // hides without it.
        if ((dirtyFlags & 0x40000L) != 0) {
            InitMutableLiveData<Boolean> hasFirstCharge = null;
            if (bottomView != null) {
                // read bottomView.hasFirstCharge
                hasFirstCharge = bottomView.getHasFirstCharge();
            }
            updateLiveDataRegistration(3, hasFirstCharge);
            hasFirstChargeValue = ViewDataBinding.safeUnbox(hasFirstCharge != null ? hasFirstCharge.getValue() : null);
        }
        // Uses 0x70c, so a hasFirstCharge change (0x8) also refreshes the entry. For example, an
        // anchor outside editor mode with first charge true shows it.
        boolean firstRechargeDirty = (dirtyFlags & 0x70cL) != 0;
        boolean showFirstRecharge = firstRechargeDirty && showAnchorControls && hasFirstChargeValue;

        // batch finished
        if ((dirtyFlags & 0x784L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.gameInterface2, showGameInterface);
        }
        // Listeners depend on no variable, so they are set only on full refresh; matchingIcon and
        // viewMenuHint get none.
        if ((dirtyFlags & 0x400L) != 0) {
            this.gameInterface2.setOnClickListener(mCallback207);
            this.imgGiftOrCameraMenu2.setOnClickListener(mCallback209);
            this.ivRoomBottomMenuAnchor.setOnClickListener(mCallback204);
            this.ivRoomMessageAnchor.setOnClickListener(mCallback205);
            this.ivRoomSettings.setOnClickListener(mCallback206);
            this.webpFirstRechargeEnter2.setOnClickListener(mCallback208);
        }
        // 0x704 is 0x70c without hasFirstCharge, which these four buttons do not depend on.
        if ((dirtyFlags & 0x704L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.imgGiftOrCameraMenu2, showAnchorControls);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomBottomMenuAnchor, showAnchorControls);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomMessageAnchor, showAnchorControls);
            ViewBindingAdapter.setViewShowOrGone(this.ivRoomSettings, showAnchorControls);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.ivRoomMessageAnchor.setBadgeCount(unreadMessageCountValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRoomSettings, bottomSettingButtonDrawableValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.matchingIcon, isPkMatchingValue);
        }
        if ((dirtyFlags & 0x622L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.viewMenuHint, showMenuHint);
        }
        if (firstRechargeDirty) {
            ViewBindingAdapter.setViewShowOrGone(this.webpFirstRechargeEnter2, showFirstRecharge);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // bottomView != null
        boolean bottomViewJavaLangObjectNull = false;
        // bottomView
        LiveContentBottomView bottomView = mBottomView;



        // mBottomView is read once into a local, so a click while no bottom view is set does
        // nothing. The ids match the OnClickListener constructors: for example, id 4 comes from
        // gameInterface2 and id 6 from imgGiftOrCameraMenu2.
        switch(sourceId) {
            case 1: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.showBottomMenu();
                }
                break;
            }
            case 2: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.goMessagePage();
                }
                break;
            }
            case 3: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.showRoomSettingsDialog();
                }
                break;
            }
            case 4: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.showGameMenu();
                }
                break;
            }
            case 5: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.showFirstChargeDialog();
                }
                break;
            }
            case 6: {
                // bottomView != null
                bottomViewJavaLangObjectNull = (bottomView) != (null);
                // bottomView != null
                if (bottomViewJavaLangObjectNull) {


                    bottomView.showGiftDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomView.bottomSettingButtonDrawable
        flag 1 (0x2L): bottomView.hasTaskUnread
        flag 2 (0x4L): bottomView.isEditorModel
        flag 3 (0x8L): bottomView.hasFirstCharge
        flag 4 (0x10L): bottomView.unreadMessageCount
        flag 5 (0x20L): bottomView.hasChatMessageUnread
        flag 6 (0x40L): bottomView.isPkMatching
        flag 7 (0x80L): bottomView.gameEnterInterface
        flag 8 (0x100L): isAnchor
        flag 9 (0x200L): bottomView
        flag 10 (0x400L): null
        higher flags: branch results of the derived conditions
    flag mapping end*/
}
