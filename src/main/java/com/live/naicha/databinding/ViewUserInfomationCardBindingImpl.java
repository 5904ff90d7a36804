/*
 * Binds a user information card layout to two variables, a card controller (the view) and a
 * response bean, and sends the card's clicks back to that controller. The setters and the two
 * observed LiveData fields OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and reads only the values whose bits are set. It adds extra branch
 * bits for the booleans it computes, then pushes text, images and visibility to the views. Click
 * listeners are attached only on a full invalidation, and each carries a numeric id that
 * _internalCallbackOnClick maps to a controller call using the current view and bean.
 */
package com.live.naicha.databinding;

import android.view.View;

import com.live.naicha.R;

/**
 * Holds the bound views, the click listeners and the dirty-bit state. Callers must set the view
 * and bean variables before values appear; until then every bean-derived field binds its default
 * (0, "0", null).
 */
public class ViewUserInfomationCardBindingImpl extends ViewUserInfomationCardBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * Always null because this layout pulls in no included layouts, so mapBindings has none to
     * resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to fixed slots in the bindings array, so the
     * constructor can still cast and pass them to the base class.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 38 to 41 sit above every index used by an expression, which is why the array size
        // in the public constructor is 42 (indexes 0 to 41).
        sViewsWithIds.put(R.id.tv_follow, 38);
        sViewsWithIds.put(R.id.tv_fans, 39);
        sViewsWithIds.put(R.id.tv_dimonds, 40);
        sViewsWithIds.put(R.id.tv_fires, 41);
    }
    // views
    private final com.ixnetor.common.ui.widget.RichWidget mboundView37;
    /**
     * Two views have no public field in the base class and are kept here so executeBindings can
     * set their listeners and, for the rich widget, the level.
     */
    private final com.ixnetor.common.ui.widget.YzTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener richWidgetListener;
    /**
     * Each listener is a callback object carrying a source id. A click arrives in
     * _internalCallbackOnClick with that id instead of running its own logic.
     */
    private final android.view.View.OnClickListener followAnimationListener;
    private final android.view.View.OnClickListener atListener;
    private final android.view.View.OnClickListener liveManagerListener;
    private final android.view.View.OnClickListener reportListener;
    private final android.view.View.OnClickListener guardianListener;
    private final android.view.View.OnClickListener chatListener;
    private final android.view.View.OnClickListener blackListener;
    private final android.view.View.OnClickListener followListener;
    private final android.view.View.OnClickListener nicknameListener;
    private final android.view.View.OnClickListener gagListener;
    private final android.view.View.OnClickListener zoneListener;
    private final android.view.View.OnClickListener kickOutListener;
    /**
     * Id 13 is attached to the avatar and, like the nickname, zone and rich widget ids, ends in
     * goZone.
     */
    private final android.view.View.OnClickListener mCallback18;

    public ViewUserInfomationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks the root views and fills a 42-slot array, placing tagged views by tag
        // index and the sViewsWithIds views at 38 to 41.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 42, sIncludes, sViewsWithIds));
    }
    private ViewUserInfomationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the LiveData slots 0 (followed)
        // and 1 (background drawable) used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, roots[0], 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[36]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[9]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[10]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[11]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[25]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[1]
            , (com.ixnetor.common.ui.widget.SexAgeView) bindings[8]
            , (com.ixnetor.common.ui.widget.CustomStarBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[40]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[23]
            , (android.widget.TextView) bindings[39]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[24]
            , (android.widget.TextView) bindings[38]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the layout markers mapBindings used to find each view, so they
        // do not stay on the views or collide with other uses of the tag.
        this.bg.setTag(null);
        this.blackMark.setTag(null);
        this.creditTitle.setTag(null);
        this.extMenu1.setTag(null);
        this.extMenu2.setTag(null);
        this.fivAvatar.setTag(null);
        this.fivLevel.setTag(null);
        this.followAnimation.setTag(null);
        this.ivAt.setTag(null);
        this.ivChat.setTag(null);
        this.ivFollow.setTag(null);
        this.ivMedal1.setTag(null);
        this.ivMedal2.setTag(null);
        this.ivMedal3.setTag(null);
        this.ivZone.setTag(null);
        this.line.setTag(null);
        // Views without a base-class field are cast from their binding slots here (37 and 4) and
        // tagged like the rest.
        this.mboundView37 = (com.ixnetor.common.ui.widget.RichWidget) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (com.ixnetor.common.ui.widget.YzTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reportBtn.setTag(null);
        this.sexAgeViewRoom.setTag(null);
        this.star.setTag(null);
        this.tvConstellation.setTag(null);
        this.tvCulture.setTag(null);
        this.tvDimondsNum.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFireflyId.setTag(null);
        this.tvFiresNum.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvGag.setTag(null);
        this.tvHeight.setTag(null);
        this.tvKitOut.setTag(null);
        this.tvLiveManager.setTag(null);
        this.tvMark.setTag(null);
        this.tvNickname.setTag(null);
        this.tvOccupation.setTag(null);
        this.tvSign.setTag(null);
        this.tvTimeLevel.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root views so it can be looked up from them later.
        setRootTag(roots);
        // listeners
        richWidgetListener = new com.live.naicha.generated.callback.OnClickListener(this, 14);
        // Ids run from 1 to 14 with no gaps; the switch in _internalCallbackOnClick must have a
        // case for each id attached to a view, or that click does nothing.
        followAnimationListener = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        atListener = new com.live.naicha.generated.callback.OnClickListener(this, 8);
        liveManagerListener = new com.live.naicha.generated.callback.OnClickListener(this, 10);
        reportListener = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        guardianListener = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        chatListener = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        blackListener = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        followListener = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        nicknameListener = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        gagListener = new com.live.naicha.generated.callback.OnClickListener(this, 11);
        zoneListener = new com.live.naicha.generated.callback.OnClickListener(this, 9);
        kickOutListener = new com.live.naicha.generated.callback.OnClickListener(this, 12);
        mCallback18 = new com.live.naicha.generated.callback.OnClickListener(this, 13);
        // Runs last so the first executeBindings sees flag 0x10 and binds every value and listener
        // once.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x10 rather than ORing it in, because every branch mask in
     * executeBindings includes 0x10 and would run anyway.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and LiveData callbacks that may run on other
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags matter, since the layout has no child bindings to check.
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
     * Returns false for an unknown id so the caller can tell the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 123 and 10 are the same ids this class passes to notifyPropertyChanged in setView and
        // setBean.
        if (123 == variableId) {
            setView((com.live.naicha.ui.biz.live.widget.UserInformationCardView) variable);
        }
        else if (10 == variableId) {
            setBean((com.live.naicha.entity.net.room.RespUserInformationCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the rebind that requestRebind schedules sees the
     * new reference.
     */
    @Override
    public void setView(com.live.naicha.ui.biz.live.widget.UserInformationCardView View) {
        this.mView = View;
        // Bit 0x4 makes executeBindings re-read everything that depends on the view: menus,
        // background, follow state and single-chat mode.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that the view property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x8 re-runs only the bean branch; view-driven visibility is left alone.
     */
    @Override
    public void setBean(com.live.naicha.entity.net.room.RespUserInformationCard Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the LiveData observers registered in executeBindings; localFieldId is the slot
     * number given to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots return false and
        // cause no work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFollowed((com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewBackgroundDrawable((com.kelin.mvvmlight.InitMutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the followed flag; setting 0x1 falls inside the 0x15 masks, so follow visibility
     * is recomputed on the next pass.
     */
    private boolean onChangeViewFollowed(com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> ViewFollowed, int fieldId) {
        // Field id 0 stands for the whole value; other field ids are ignored and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the background drawable; 0x2 falls only in the 0x16 masks, so just the bg
     * background is reset.
     */
    private boolean onChangeViewBackgroundDrawable(com.kelin.mvvmlight.InitMutableLiveData<android.graphics.drawable.Drawable> ViewBackgroundDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the masks built from the flag map: 0x14 is view or all, 0x15 adds followed, 0x16
     * adds background and 0x18 is bean or all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies are read once so one pass binds a consistent pair even if a setter runs at the
        // same time.
        com.live.naicha.ui.biz.live.widget.UserInformationCardView view = mView;
        com.live.naicha.entity.net.room.RespUserInformationCard bean = mBean;
        boolean viewInformationCardIsMine = false;
        boolean viewInformationCardIsNotMine = false;
        android.graphics.drawable.Drawable backgroundDrawableGetValue = null;
        boolean viewExt2MenuShow = false;
        com.ixtevo.entity.Privilege beanUserPrivilege = null;
        java.lang.String beanUserCulture = null;
        float beanAvgLevel = 0f;
        java.lang.String beanUserOccupation = null;
        java.lang.String beanUserConstellation = null;
        java.lang.String beanUserNickname = null;
        java.lang.String beanUserFace = null;
        int beanUserAge = 0;
        int beanUserSex = 0;
        int beanUserLevel = 0;
        java.lang.String beanMedal1 = null;
        java.lang.String beanMedal2 = null;
        java.lang.String beanMedal3 = null;
        boolean beanMedal1NotNull = false;
        boolean beanMedal2NotNull = false;
        boolean beanMedal3NotNull = false;
        boolean beanVChatCredit = false;
        boolean beanNoVChatCredit = false;
        boolean beanUserPrivilegeVip = false;
        boolean beanUserIsMe = false;
        boolean cultureShow = false;
        boolean occupationShow = false;
        boolean constellationShow = false;
        boolean weightShow = false;
        java.lang.String ilikeText = null;
        java.lang.String likemeText = null;
        java.lang.String richText = null;
        java.lang.String charmText = null;
        java.lang.String avgLevelText = null;
        java.lang.String weightText = null;
        java.lang.String heightText = null;
        java.lang.String fireflyIdText = null;
        java.lang.String levText = null;
        java.lang.String signText = null;
        java.lang.String blackMarkText = null;

        // 0x17 covers followed, background, view and all; a bean-only change skips every view read
        // below.
        if ((dirtyFlags & 0x17L) != 0) {
            // Ownership is re-read on a followed change too, because follow visibility below
            // depends on whether the card is the user's own.
            if ((dirtyFlags & 0x15L) != 0) {
                if (view != null) {
                    viewInformationCardIsMine = view.getInformationCardIsMine();
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    // Records 0x40000 (mine) or 0x20000 (not mine) only when the view or all
                    // changed; 0x20000 later gates the isSingleChat read.
                    dirtyFlags |= viewInformationCardIsMine ? 0x40000L : 0x20000L;
                }
                // 0x80000 (not mine) is one of the two bits that allow the followed LiveData to be
                // read and registered further down.
                dirtyFlags |= viewInformationCardIsMine ? 0x100000L : 0x80000L;
                viewInformationCardIsNotMine = !viewInformationCardIsMine;
                // 0x400 is the other such bit; both are set together whenever the card is not the
                // user's own.
                dirtyFlags |= viewInformationCardIsNotMine ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (view != null) {
                    viewExt2MenuShow = view.ext2MenuShow();
                }
                // 0x40 is set only when the extra menu shows; otherwise the manager level is never
                // fetched and liveManagerShow stays false.
                dirtyFlags |= viewExt2MenuShow ? 0x40L : 0x20L;
            }
            // The background is looked up again on a view change as well, since a new view may
            // return a different LiveData.
            if ((dirtyFlags & 0x16L) != 0) {
                com.kelin.mvvmlight.InitMutableLiveData<android.graphics.drawable.Drawable> viewBackgroundDrawable = null;
                if (view != null) {
                    viewBackgroundDrawable = view.getBackgroundDrawable();
                }
                // Registering slot 1, or clearing it with null, ties later drawable changes to
                // onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, viewBackgroundDrawable);
                if (viewBackgroundDrawable != null) {
                    backgroundDrawableGetValue = viewBackgroundDrawable.getValue();
                }
            }
        }
        // With a null bean every counter binds as "0", text fields bind null, and the medals and
        // star bind as hidden.
        if ((dirtyFlags & 0x18L) != 0) {
            com.live.naicha.entity.net.room.VChatInfo beanChatWith = null;
            com.live.naicha.entity.net.room.User beanUser = null;
            int beanIlike = 0;
            long beanRich = 0;
            int beanIsBlack = 0;
            long beanLikeme = 0;
            // Values are read into locals first so a null bean, user or chat partner falls back to
            // the defaults declared above.
            if (bean != null) {
                beanChatWith = bean.getChatWith();
                beanUser = bean.getUser();
                beanIlike = bean.getIlike();
                beanVChatCredit = bean.hasVChatCredit();
                beanMedal3 = bean.getMedal3();
                beanRich = bean.getRich();
                beanIsBlack = bean.isBlack();
                beanMedal2 = bean.getMedal2();
                beanLikeme = bean.getLikeme();
                beanMedal1 = bean.getMedal1();
            }
            // A missing chat partner leaves the average at 0f, which the star bar and tvMark then
            // show.
            if (beanChatWith != null) {
                beanAvgLevel = beanChatWith.getAvgLevel();
            }
            java.lang.String beanUserRealUid = null;
            java.lang.String beanUserSign = null;
            long beanUserCharm = 0;
            java.lang.String beanUserHeight = null;
            int beanUserUid = 0;
            java.lang.String beanUserLev = null;
            java.lang.String beanUserWeight = null;
            if (beanUser != null) {
                beanUserSex = beanUser.getSex();
                beanUserCharm = beanUser.getCharm();
                beanUserCulture = beanUser.getCulture();
                beanUserPrivilege = beanUser.getPrivilege();
                beanUserOccupation = beanUser.getOccupation();
                beanUserConstellation = beanUser.getConstellation();
                beanUserNickname = beanUser.getNickname();
                beanUserLevel = beanUser.getLevel();
                beanUserWeight = beanUser.getWeight();
                beanUserHeight = beanUser.getHeight();
                beanUserUid = beanUser.getUid();
                beanUserLev = beanUser.getLev();
                beanUserAge = beanUser.getAge();
                beanUserRealUid = beanUser.getRealUid();
                beanUserSign = beanUser.getSign();
                beanUserFace = beanUser.getFace();
            }
            // Counts become text by string concatenation, for example an ilike of 7 gives "7" and
            // a rich value of 1200 gives "1200".
            ilikeText = "" + beanIlike;
            beanNoVChatCredit = !beanVChatCredit;
            beanMedal3NotNull = beanMedal3 != null;
            richText = "" + beanRich;
            // Only the exact value 1 counts as blacklisted; for example 1 selects the cancel_black
            // text and 0 or 2 selects black_mark.
            boolean beanIsBlackInt1 = beanIsBlack == 1;
            beanMedal2NotNull = beanMedal2 != null;
            likemeText = "" + beanLikeme;
            beanMedal1NotNull = beanMedal1 != null;
            // Bits 0x100 and 0x80 record this branch; nothing below reads them.
            dirtyFlags |= beanIsBlackInt1 ? 0x100L : 0x80L;
            avgLevelText = "" + beanAvgLevel;
            charmText = "" + beanUserCharm;
            // Unit suffixes are appended to the raw strings, for example weight "55" gives "55kg"
            // and height "170" gives "170cm".
            weightText = beanUserWeight + "kg";
            heightText = beanUserHeight + "cm";
            // The ID label comes from a string resource and the numeric uid is appended right
            // after it with no separator.
            fireflyIdText = this.tvFireflyId.getResources().getString(R.string.room_info_card_yabo_id) + beanUserUid;
            levText = "Lv" + beanUserLev;
            // The comparison uses the real uid, not the numeric uid shown in tvFireflyId.
            beanUserIsMe = com.ixtevo.center.data.AccountInfoUtils.isMe(beanUserRealUid);
            // The signature passes through StringReplaceHelper before display, so tvSign may
            // differ from the stored text.
            signText = com.ixtevo.utils.StringReplaceHelper.replaceString(beanUserSign);
            if (beanIsBlackInt1) {
                blackMarkText = this.blackMark.getResources().getString(R.string.cancel_black);
            } else {
                blackMarkText = this.blackMark.getResources().getString(R.string.black_mark);
            }
            // Only a non-null empty string hides these fields; a null value leaves them shown with
            // null text.
            boolean beanUserCultureIsEmpty = beanUserCulture != null ? beanUserCulture.isEmpty() : false;
            if (beanUserPrivilege != null) {
                beanUserPrivilegeVip = beanUserPrivilege.vip;
            }
            // Bits 0x4000 and 0x2000 record the VIP branch; the richLevel check below reads
            // beanUserPrivilegeVip directly.
            dirtyFlags |= beanUserPrivilegeVip ? 0x4000L : 0x2000L;
            boolean beanUserOccupationIsEmpty = beanUserOccupation != null ? beanUserOccupation.isEmpty() : false;
            boolean beanUserConstellationIsEmpty = beanUserConstellation != null ? beanUserConstellation.isEmpty() : false;
            boolean beanUserWeightIsEmpty = beanUserWeight != null ? beanUserWeight.isEmpty() : false;
            cultureShow = !beanUserCultureIsEmpty;
            occupationShow = !beanUserOccupationIsEmpty;
            constellationShow = !beanUserConstellationIsEmpty;
            // height and weight share the weight visibility
            weightShow = !beanUserWeightIsEmpty;
        }
        // The rich widget gets the user level only for VIP users; for example level 12 without VIP
        // binds 0, and with VIP binds 12.
        int richLevel = 0;
        if ((dirtyFlags & 0x18L) != 0 && beanUserPrivilegeVip) {
            richLevel = beanUserLevel;
        }
        // Checked only when bit 0x40 was set, that is, when the extra menu is shown.
        boolean viewLiveManagerLevelAtLeast2 = false;
        if ((dirtyFlags & 0x40L) != 0) {
            int viewLiveManagerLevel = 0;
            if (view != null) {
                viewLiveManagerLevel = view.getLiveManagerLevel();
            }
            // A level of 2 or more allows the live manager entry; for example 1 gives false and 2
            // gives true.
            viewLiveManagerLevelAtLeast2 = viewLiveManagerLevel >= 2;
        }
        // Reused below: after the followed read it is forced true on the own card, so the follow
        // button logic treats the own card as followed.
        boolean viewFollowedGetValue = false;
        // 0x80400 means the card is not the user's own, so followed is observed only on other
        // users' cards.
        if ((dirtyFlags & 0x80400L) != 0) {
            com.kelin.mvvmlight.InitMutableLiveData<java.lang.Boolean> viewFollowed = null;
            if (view != null) {
                viewFollowed = view.getFollowed();
            }
            updateLiveDataRegistration(0, viewFollowed);
            // safeUnbox turns a missing LiveData or a null value into false.
            viewFollowedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewFollowed != null ? viewFollowed.getValue() : null);
        }
        // Reused below: it first holds single-chat mode and is later overwritten to mean the
        // follow button is hidden.
        boolean viewSingleChat = false;
        // 0x20000 is set only when the view or all changed and the card is not mine; on the own
        // card single chat is never read here.
        if ((dirtyFlags & 0x20000L) != 0 && view != null) {
            viewSingleChat = view.isSingleChat();
        }
        boolean liveManagerShow = false;
        boolean mineOrSingleChat = false;
        // Both values are needed only when view or all changed, matching the 0x14 block that
        // applies them.
        if ((dirtyFlags & 0x14L) != 0) {
            liveManagerShow = viewExt2MenuShow ? viewLiveManagerLevelAtLeast2 : false;
            // The own card counts as single chat here, so extMenu1, ivAt, ivChat, ivZone and line
            // all receive the same true flag.
            mineOrSingleChat = viewInformationCardIsMine ? true : viewSingleChat;
        }
        // Decides the follow animation; it is true only when followed and the card is someone
        // else's.
        boolean followedAndNotMine = false;
        if ((dirtyFlags & 0x15L) != 0) {
            // On the own card this stays false even if the followed value was true.
            followedAndNotMine = viewInformationCardIsNotMine ? viewFollowedGetValue : false;
            // Forcing true here makes the 0x1000 bit and the later follow-button check treat the
            // own card as followed.
            if (viewInformationCardIsMine) {
                viewFollowedGetValue = true;
            }
            // 0x10000 and 0x800 both lead into the next block; 0x8000 and 0x1000 do not.
            dirtyFlags |= followedAndNotMine ? 0x10000L : 0x8000L;
            dirtyFlags |= viewFollowedGetValue ? 0x1000L : 0x800L;
        } else {
            viewFollowedGetValue = false;
        }
        // Stays false unless the card is another user's, is followed and is not in single-chat
        // mode.
        boolean followAnimationShow = false;
        // Single chat is re-read here because a followed-only change does not set 0x20000, so the
        // read above would have been skipped.
        if ((dirtyFlags & 0x10800L) != 0) {
            if (view != null) {
                viewSingleChat = view.isSingleChat();
            }
            // For example followed true, not mine, not single chat gives true; the same case in
            // single-chat mode gives false.
            if ((dirtyFlags & 0x10000L) != 0) {
                followAnimationShow = !viewSingleChat;
            }
        }
        // Example: not mine, not followed, single chat leaves viewSingleChat true, so ivFollow
        // turns invisible; not single chat leaves it false, so ivFollow shows.
        if ((dirtyFlags & 0x15L) != 0) {
            // follow button is hidden once followed (or on the own card)
            if (viewFollowedGetValue) {
                // From here on, viewSingleChat holds whether ivFollow is hidden. It is true when
                // followed or on the own card; otherwise it keeps the single-chat value.
                viewSingleChat = true;
            }
            // Keeps the animation hidden whenever the followed-and-not-mine condition fails,
            // whatever the single-chat read gave.
            if (!followedAndNotMine) {
                followAnimationShow = false;
            }
        } else {
            // When none of followed, view or all changed, these values are not applied, so their
            // contents do not matter.
            followAnimationShow = false;
            viewSingleChat = false;
        }
        // Every bean-driven view is refreshed together; a change to one bean field re-binds all of
        // them.
        if ((dirtyFlags & 0x18L) != 0) {
            // beanUserIsMe is the flag for both blackMark and reportBtn, so the two views always
            // follow the same rule.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.blackMark, beanUserIsMe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blackMark, blackMarkText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrInvisible(this.creditTitle, beanNoVChatCredit);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, beanUserFace);
            // The level badge gets both the level and the privilege object, which may be null for
            // a user without one.
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadVipLevel(this.fivLevel, beanUserLevel, beanUserPrivilege);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivMedal1, beanMedal1);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivMedal1, beanMedal1NotNull);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivMedal2, beanMedal2);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivMedal2, beanMedal2NotNull);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.ivMedal3, beanMedal3);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.ivMedal3, beanMedal3NotNull);
            // Receives 0 for users without VIP, as computed for richLevel above.
            this.mboundView37.setRichLevel(richLevel);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.reportBtn, beanUserIsMe);
            this.sexAgeViewRoom.setAge(beanUserAge);
            this.sexAgeViewRoom.setGender(beanUserSex);
            // The star bar and creditTitle or tvMark use opposite flags, so exactly one of them is
            // shown for a given credit state.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.star, beanVChatCredit);
            this.star.setStarMark(beanAvgLevel);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvConstellation, constellationShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConstellation, beanUserConstellation);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvCulture, cultureShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCulture, beanUserCulture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDimondsNum, richText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, likemeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFireflyId, fireflyIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFiresNum, charmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowNum, ilikeText);
            // tvHeight uses weightShow; see the existing note on shared visibility.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvHeight, weightShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, heightText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrInvisible(this.tvMark, beanNoVChatCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMark, avgLevelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanUserNickname);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvOccupation, occupationShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOccupation, beanUserOccupation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, signText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeLevel, levText);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvWeight, weightShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, weightText);
        }
        // Listeners and touch interception are set only on a full invalidation, because the
        // listener objects are final and never change.
        if ((dirtyFlags & 0x10L) != 0) {
            // bg is given touch interception with true so taps on the card background are handled
            // there.
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.interceptTouch(this.bg, true);
            this.blackMark.setOnClickListener(blackListener);
            this.fivAvatar.setOnClickListener(mCallback18);
            this.followAnimation.setOnClickListener(followAnimationListener);
            this.ivAt.setOnClickListener(atListener);
            this.ivChat.setOnClickListener(chatListener);
            this.ivFollow.setOnClickListener(followListener);
            this.ivZone.setOnClickListener(zoneListener);
            this.mboundView37.setOnClickListener(richWidgetListener);
            this.mboundView4.setOnClickListener(guardianListener);
            this.reportBtn.setOnClickListener(reportListener);
            this.tvGag.setOnClickListener(gagListener);
            this.tvKitOut.setOnClickListener(kickOutListener);
            this.tvLiveManager.setOnClickListener(liveManagerListener);
            this.tvNickname.setOnClickListener(nicknameListener);
        }
        // Runs on a drawable change or a view change, using the value read in the 0x16 block
        // above.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bg, backgroundDrawableGetValue);
        }
        // extMenu2, tvGag and tvKitOut share viewExt2MenuShow, while tvLiveManager also needs a
        // manager level of 2 or more.
        if ((dirtyFlags & 0x14L) != 0) {
            // mineOrSingleChat is the flag for extMenu1, ivAt, ivChat, ivZone and line alike.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.extMenu1, mineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.extMenu2, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivAt, mineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivChat, mineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.ivZone, mineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewHideOrShow(this.line, mineOrSingleChat);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvGag, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvKitOut, viewExt2MenuShow);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.tvLiveManager, liveManagerShow);
        }
        // Applies the follow values finished in the 0x15 blocks above; the two views are set
        // together so they never disagree.
        if ((dirtyFlags & 0x15L) != 0) {
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrGone(this.followAnimation, followAnimationShow);
            // The inverted flag makes ivFollow visible only when the card is not mine, not
            // followed and not in single-chat mode; otherwise it stays invisible but keeps its
            // space.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.setViewShowOrInvisible(this.ivFollow, !viewSingleChat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.live.naicha.ui.biz.live.widget.UserInformationCardView view = mView;
        // Reads the fields once per click so a setter running at the same time cannot swap the
        // view or bean between the null check and the call.
        com.live.naicha.entity.net.room.RespUserInformationCard bean = mBean;
        boolean viewNotNull = view != null;
        boolean beanNotNull = bean != null;

        // Ids match the constructor: 1 report, 2 black, 3 nickname, 4 guardian, 5 follow, 6 follow
        // animation, 7 chat, 8 at, 9 zone, 10 manager, 11 gag, 12 kick out, 13 avatar, 14 rich
        // widget.
        switch(sourceId) {
            case 10: {
                if (viewNotNull && beanNotNull) {
                    view.showLiveManagerDialog(bean.getUser());
                }
                break;
            }
            case 1: {
                if (viewNotNull && beanNotNull) {
                    view.report(bean.getUser());
                }
                break;
            }
            // Kick out passes the whole bean and checks only for a view, unlike the calls that
            // pass bean.getUser().
            case 12: {
                if (viewNotNull) {
                    view.kickUser(bean);
                }
                break;
            }
            case 3: {
                if (viewNotNull && beanNotNull) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            // Avatar, nickname, zone icon and rich widget clicks all lead to the same goZone call
            // with the card's user.
            case 13: {
                if (viewNotNull && beanNotNull) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            case 11: {
                if (viewNotNull && beanNotNull) {
                    view.showLiveGagDialog(bean.getUser());
                }
                break;
            }
            case 6: {
                if (viewNotNull && beanNotNull) {
                    view.follow(bean.getUser());
                }
                break;
            }
            // The follow button and the follow animation both call follow with the card's user.
            case 5: {
                if (viewNotNull && beanNotNull) {
                    view.follow(bean.getUser());
                }
                break;
            }
            case 9: {
                if (viewNotNull && beanNotNull) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            case 14: {
                if (viewNotNull && beanNotNull) {
                    view.goZone(bean.getUser());
                }
                break;
            }
            // The black mark passes the whole bean and checks only for a view.
            case 2: {
                if (viewNotNull) {
                    view.black(bean);
                }
                break;
            }
            // The guardian entry needs no user, so only the view is checked.
            case 4: {
                if (viewNotNull) {
                    view.showGuardianDialog();
                }
                break;
            }
            case 8: {
                if (viewNotNull && beanNotNull) {
                    view.atUser(bean.getUser());
                }
                break;
            }
            case 7: {
                if (viewNotNull && beanNotNull) {
                    view.chatWith(bean.getUser());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.followed
        flag 1 (0x2L): view.backgroundDrawable
        flag 2 (0x4L): view
        flag 3 (0x8L): bean
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
