/*
 * Binds one home-list room row: a Room bean, a home list view, a label click handler, a label
 * response and a position feed the row's avatar, tags, age badge, nickname, intro, heat count and
 * state icons. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots those bits and reruns only the blocks whose mask they hit. An
 * included ticket-lock binding shares the bean and the list view. A ticket-status LiveData,
 * reached through the list view's view model, decides whether the player view should play, and
 * avatar clicks reach the label click handler through one callback.
 */
package com.ixtevo.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtevo.main.BR;
import com.ixtevo.main.R;
import com.ixtevo.main.generated.callback.OnClickListener;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;

/**
 * 首页列表房间Item
 */
public class ItemLiveBindingImpl extends ItemLiveBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the root view at binding index 0 holds the
     * item_live_ticket_lock layout, and that layout's binding lands at index 18 of the 19-slot
     * array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"item_live_ticket_lock"},
            new int[] {18},
            new int[] {R.layout.item_live_ticket_lock});
        // No views are looked up by id here, so sViewsWithIds stays null and views are located
        // only through their layout tags and the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Child binding for the included ticket-lock layout; this class forwards the bean, the
     * homepage list view, the lifecycle owner, invalidation and pending-binding checks to it.
     */
    @NonNull
    private final com.ixtevo.main.databinding.ItemLiveTicketLockBinding mboundView0;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView17;
    @NonNull
    private final com.ixtevo.image.widget.FrescoImageView mboundView3;
    @NonNull
    private final com.ixtevo.image.widget.WebpAnimationView2 mboundView8;
    @NonNull
    private final com.ixtevo.image.widget.WebpAnimationView2 mboundView9;
    /**
     * Avatar click listener with source id 1 that routes clicks to _internalCallbackOnClick; it is
     * built once in the constructor and attached to fivAvatar only when the invalidate-all bit is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Inflation entry point: mapBindings walks root and fills a 19-slot array with views and the
     * included binding, which the private constructor then unpacks by index.
     */
    public ItemLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is the ticket-status LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (com.ixtevo.image.widget.FrescoImageView) bindings[4]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (com.ixtevo.gsyplayer.GsyPlayerView) bindings[2]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[15]
            , (com.ixtevo.image.widget.FrescoImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ixtevo.image.widget.WebpAnimationView2) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Each setTag(null) drops the binding marker tag that mapBindings matched on, so the tag
        // slot of these views is empty once binding starts.
        this.btmBg.setTag(null);
        this.fivAvatar.setTag(null);
        this.ivGenderIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (com.ixtevo.main.databinding.ItemLiveTicketLockBinding) bindings[18];
        // Registering the include as a contained binding ties it to this parent, so rebinds the
        // child requests are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView17 = (com.ixtevo.image.YzImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (com.ixtevo.image.widget.FrescoImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.ixtevo.image.widget.WebpAnimationView2) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.ixtevo.image.widget.WebpAnimationView2) bindings[9];
        this.mboundView9.setTag(null);
        this.playerView.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tvAgeText.setTag(null);
        this.tvEmptyNick.setTag(null);
        this.tvHot.setTag(null);
        this.tvHotWebp.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvNickname.setTag(null);
        // Marks root with this binding so that DataBindingUtil lookups on the root view return
        // this instance.
        setRootTag(root);
        mCallback4 = new OnClickListener(this, 1);
        // Marks every expression dirty so the first pass binds all views, including the avatar
        // click listener, which only the invalidate-all bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 (flag 6) instead of OR-ing it, replacing any pending bits; 0x40
                // alone falls inside every mask in executeBindings (0x65, 0x60, 0x40, 0x44), so
                // all blocks rerun.
                mDirtyFlags = 0x40L;
        }
        // The child is invalidated too, because its own bindings run separately through
        // executeBindingsOn at the end of executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings finishes by
        // running the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; an unknown id changes nothing and returns
        // false, while a value of the wrong type fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.labelGoHomeClick == variableId) {
            setLabelGoHomeClick((com.ixtevo.main.homepage.fragment.IGoRoom) variable);
        }
        else if (BR.homepageListView == variableId) {
            setHomepageListView((com.ixtevo.main.homepage.contract.HomepageListContract.View) variable);
        }
        else if (BR.respbean == variableId) {
            setRespbean((com.ixtevo.entity.main.list.RespHomepageLabel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.ixtevo.entity.main.list.Room) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelGoHomeClick(@Nullable com.ixtevo.main.homepage.fragment.IGoRoom LabelGoHomeClick) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings reads whatever value is current when it runs.
        this.mLabelGoHomeClick = LabelGoHomeClick;
        synchronized(this) {
            // Bit 0x2 is in none of the masks in executeBindings, so this rebind changes no view;
            // the handler is read only when the avatar is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.labelGoHomeClick);
        super.requestRebind();
    }
    @Override
    public void setHomepageListView(@Nullable com.ixtevo.main.homepage.contract.HomepageListContract.View HomepageListView) {
        this.mHomepageListView = HomepageListView;
        synchronized(this) {
            // Bit 0x4 hits masks 0x65 and 0x44: the ticket-status LiveData is resolved again
            // through the new view's view model, and the view is passed on to the included
            // binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homepageListView);
        super.requestRebind();
    }
    @Override
    public void setRespbean(@Nullable com.ixtevo.entity.main.list.RespHomepageLabel Respbean) {
        this.mRespbean = Respbean;
        synchronized(this) {
            // Bit 0x8 matches no mask; respbean is only handed to goRoom on an avatar click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.respbean);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x10 matches no mask; position is only read by the click callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.ixtevo.entity.main.list.Room Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 hits masks 0x65 and 0x60, so both the player's need-play flag and every
            // bean-derived view are recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that its LiveData observation follows the same
        // lifecycle as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered through
        // updateLiveDataRegistration(0, ...) in executeBindings; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomepageListViewMHomeViewModelRespHomeTicketStatus((androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomepageListViewMHomeViewModelRespHomeTicketStatus(androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus> HomepageListViewMHomeViewModelRespHomeTicketStatus, int fieldId) {
        // Only a whole-object change (BR._all) is acted on: it sets bit 0x1 so the 0x65 block
        // recomputes needDot, and returning true asks the framework to rebind.
        if (fieldId == BR._all) {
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
            // Snapshot-and-clear under the lock: bits that setters set while this method runs stay
            // in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTag1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxBeanRoomId = 0;
        java.lang.String beanTag2 = null;
        int beanAge = 0;
        int beanLockIconImg = 0;
        java.lang.String stringValueOfBeanAge = null;
        int beanIsPk = 0;
        int beanSex = 0;
        java.lang.String beanFace = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableViewGetContextGenderAgeBackgroundIntGenderAgeFemaleIntGenderAgeMale = null;
        // Fields are copied to locals once, so each pass works from one consistent set of values
        // even if a setter runs meanwhile.
        com.ixtevo.entity.main.list.Room beanValue = mBean;
        com.ixtevo.main.homepage.contract.HomepageListContract.View homepageListView = mHomepageListView;
        int beanRoomType = 0;
        java.lang.String beanNickname = null;
        com.ixnetor.common.viewmodel.MainHomeViewModel homepageListViewMHomeViewModel = null;
        androidx.lifecycle.MutableLiveData<com.ixnetor.common.ui.widget.RespHomeTicketStatus> homepageListViewMHomeViewModelRespHomeTicketStatus = null;
        com.ixnetor.common.ui.widget.RespHomeTicketStatus respHomeTicketStatus = null;
        boolean beanIsShowHot = false;
        boolean beanIsShowLiveState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRespHomeTicketStatusNeedDotBeanRoomId = false;
        android.graphics.drawable.Drawable androidxBindingAdaptersImageViewImageDrawableImageViewContextIvGenderIconIntDrawableSelectorGenderAgeFemal = null;
        boolean beanSexEquals0 = false;
        long androidxDatabindingViewDataBindingSafeUnboxBeanHot = 0;
        boolean beanRoomTypeEquals1001 = false;
        boolean beanIsPkEquals1 = false;
        boolean beanAgeGreaterThan0 = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxBeanLockIconImg = null;
        int androidxDatabindingViewDataBindingSafeUnboxTvAgeTextContextIntFootseenPink16IntFootseenGreen = 0;
        com.ixtevo.main.homepage.fragment.IGoRoom labelGoHomeClick = mLabelGoHomeClick;
        com.ixtevo.entity.main.list.RespHomepageLabel respbean = mRespbean;
        java.lang.Integer position = mPosition;
        java.lang.String beanIntroduce = null;

        // Mask 0x65 covers ticket status, homepage list view, bean and invalidate-all, which are
        // every input of the player's need-play flag.
        if ((dirtyFlags & 0x65L) != 0) {


                // Each link of the chain list view, view model, LiveData and value is
                // null-checked; a missing link leaves the later locals at null, 0 or false.
                if (homepageListView != null) {
                    // read homepageListView.getMHomeViewModel()
                    homepageListViewMHomeViewModel = homepageListView.getMHomeViewModel();
                }
                // With no bean, roomId stays 0, and 0 is the id that needDot receives.
                if (beanValue != null) {
                    // read bean.roomId
                    androidxDatabindingViewDataBindingSafeUnboxBeanRoomId = beanValue.getRoomId();
                }
                if (homepageListViewMHomeViewModel != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus
                    homepageListViewMHomeViewModelRespHomeTicketStatus = homepageListViewMHomeViewModel.getRespHomeTicketStatus();
                }
                // Runs even when the LiveData is null, which drops any earlier observer; when the
                // list view or its view model changes, the row stops listening to the old LiveData
                // and observes the new one.
                updateLiveDataRegistration(0, homepageListViewMHomeViewModelRespHomeTicketStatus);


                if (homepageListViewMHomeViewModelRespHomeTicketStatus != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue()
                    respHomeTicketStatus = homepageListViewMHomeViewModelRespHomeTicketStatus.getValue();
                }

                // The result is inverted just below: needDot true gives isNeedPlay false, while a
                // missing status leaves needDot false and so gives isNeedPlay true.
                if (respHomeTicketStatus != null) {
                    // read homepageListView.mHomeViewModel.respHomeTicketStatus.getValue().needDot(bean.roomId)
                    androidxDatabindingViewDataBindingSafeUnboxRespHomeTicketStatusNeedDotBeanRoomId = respHomeTicketStatus.needDot(androidxDatabindingViewDataBindingSafeUnboxBeanRoomId);
                }

            // read !(homepageListView.mHomeViewModel.respHomeTicketStatus.getValue()!=null ? homepageListView.mHomeViewModel.respHomeTicketStatus.getValue().needDot(bean.roomId) : false)
            androidxDatabindingViewDataBindingSafeUnboxRespHomeTicketStatusNeedDotBeanRoomId = !androidxDatabindingViewDataBindingSafeUnboxRespHomeTicketStatusNeedDotBeanRoomId;
        }
        // Mask 0x60 is bean or invalidate-all; all bean-derived values are computed here, and a
        // null bean leaves them at their defaults of age 0, sex 0, roomType 0, pk 0 and null
        // strings.
        if ((dirtyFlags & 0x60L) != 0) {


                // Null-bean trace: age 0 makes ageGreaterThan0 false, so the age views are not
                // shown; sex 0 picks the female drawables and the pink color; the age text becomes
                // "0".
                if (beanValue != null) {
                    // read bean.pk
                    beanIsPk = beanValue.isPk();
                    // read bean.tag2
                    beanTag2 = beanValue.getTag2();
                    // read bean.showHot
                    beanIsShowHot = beanValue.isShowHot();
                    // read bean.age
                    beanAge = beanValue.getAge();
                    // read bean.lockIconImg
                    beanLockIconImg = beanValue.getLockIconImg();
                    // read bean.showLiveState
                    beanIsShowLiveState = beanValue.isShowLiveState();
                    // read bean.tag1
                    beanTag1 = beanValue.getTag1();
                    // read bean.hot
                    androidxDatabindingViewDataBindingSafeUnboxBeanHot = beanValue.getHot();
                    // read bean.face
                    beanFace = beanValue.getFace();
                    // read bean.nickname
                    beanNickname = beanValue.getNickname();
                    // read bean.roomType
                    beanRoomType = beanValue.getRoomType();
                    // read bean.sex
                    beanSex = beanValue.getSex();
                    // read bean.introduce
                    beanIntroduce = beanValue.getIntroduce();
                }


                // read (bean.pk) == (1)
            beanIsPkEquals1 = (beanIsPk) == (1);
                // read "" + bean.age
            stringValueOfBeanAge = "" + beanAge;
                // read (bean.age) > (0)
            beanAgeGreaterThan0 = (beanAge) > (0);


                // read ResourceUtils.getDrawableCheckNull(bean.lockIconImg)
            androidxDatabindingViewDataBindingSafeUnboxBeanLockIconImg = com.ixnetor.common.util.ResourceUtils.getDrawableCheckNull(beanLockIconImg);
                // read (bean.roomType) == (1001)
            beanRoomTypeEquals1001 = (beanRoomType) == (1001);
                // read (bean.sex) == (0)
            beanSexEquals0 = (beanSex) == (0);
            if((dirtyFlags & 0x60L) != 0) {
                if(beanSexEquals0) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView12.getContext(), (bean.sex) == (0) ? R.drawable.shape_gender_age_female : R.drawable.shape_gender_age_male)
            androidxAppcompatContentResAppCompatResourcesGetDrawableViewGetContextGenderAgeBackgroundIntGenderAgeFemaleIntGenderAgeMale = AppCompatResources.getDrawable(mboundView12.getContext(), beanSexEquals0 ? R.drawable.shape_gender_age_female : R.drawable.shape_gender_age_male);
                // read getColorFromResource(tvAgeText, (bean.sex) == (0) ? R.color.footseen_pink16 : R.color.footseen_green)
            androidxDatabindingViewDataBindingSafeUnboxTvAgeTextContextIntFootseenPink16IntFootseenGreen = getColorFromResource(tvAgeText, beanSexEquals0 ? R.color.footseen_pink16 : R.color.footseen_green);
                // read AppCompatResources.getDrawable(ivGenderIcon.getContext(), (bean.sex) == (0) ? R.drawable.selector_gender_age_femal : R.drawable.selector_gender_age)
            androidxBindingAdaptersImageViewImageDrawableImageViewContextIvGenderIconIntDrawableSelectorGenderAgeFemal = AppCompatResources.getDrawable(ivGenderIcon.getContext(), beanSexEquals0 ? R.drawable.selector_gender_age_femal : R.drawable.selector_gender_age);
        }
        // Applies the bean values to views; tag1 and tag2 each pass the same string to hideIfEmpty
        // and to an image loader, and the heat count and its WebP icon share the showHot flag.
        if ((dirtyFlags & 0x60L) != 0) {

            // btmBg and mboundView3 use the hide-or-show adapter and tvEmptyNick uses
            // show-or-gone, all three driven by roomType == 1001.
            ViewBindingAdapter.setViewHideOrShow(this.btmBg, beanRoomTypeEquals1001);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImage(this.fivAvatar, beanFace);
            ViewBindingAdapter.setViewShowOrGone(this.ivGenderIcon, beanAgeGreaterThan0);
            ImageViewBindingAdapter.setImageDrawable(ivGenderIcon, androidxBindingAdaptersImageViewImageDrawableImageViewContextIvGenderIconIntDrawableSelectorGenderAgeFemal);
            // The bean goes to the included binding here, and the child's bindings run at
            // executeBindingsOn below.
            mboundView0.setBean(beanValue);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView12, beanAgeGreaterThan0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView12, androidxAppcompatContentResAppCompatResourcesGetDrawableViewGetContextGenderAgeBackgroundIntGenderAgeFemaleIntGenderAgeMale);
            // lockIconImg is an int resource id turned into the background through
            // ResourceUtils.getDrawableCheckNull; with no bean that id is 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView17, androidxDatabindingViewDataBindingSafeUnboxBeanLockIconImg);
            ViewBindingAdapter.setViewHideOrShow(this.mboundView3, beanRoomTypeEquals1001);
            ViewBindingAdapter.setViewShowOrGone(this.mboundView8, beanIsShowLiveState);
            // pk is an int, and only exactly 1 shows mboundView9, so values such as 0, 2 or -1
            // leave it unshown.
            ViewBindingAdapter.setViewShowOrGone(this.mboundView9, beanIsPkEquals1);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.tag1, beanTag1);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWebPWidthWrap(this.tag1, beanTag1);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.tag2, beanTag2);
            com.ixnetor.common.ui.bindingadapter.FrescoImageViewBindingAdapter.loadImageWidthWrap(this.tag2, beanTag2);
            ViewBindingAdapter.setViewShowOrGone(this.tvAgeText, beanAgeGreaterThan0);
            TextViewBindingAdapter.setText(this.tvAgeText, stringValueOfBeanAge);
            // Age text color follows sex: 0 gives footseen_pink16 and any other value gives
            // footseen_green, matching the badge background chosen above.
            this.tvAgeText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTvAgeTextContextIntFootseenPink16IntFootseenGreen);
            ViewBindingAdapter.setViewShowOrGone(this.tvEmptyNick, beanRoomTypeEquals1001);
            com.ixnetor.common.ui.bindingadapter.TextViewBindingAdapter.setTextToLargeNumber(this.tvHot, androidxDatabindingViewDataBindingSafeUnboxBeanHot);
            ViewBindingAdapter.setViewShowOrGone(this.tvHot, beanIsShowHot);
            ViewBindingAdapter.setViewShowOrGone(this.tvHotWebp, beanIsShowHot);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.tvIntroduce, beanIntroduce);
            TextViewBindingAdapter.setText(this.tvIntroduce, beanIntroduce);
            com.ixnetor.common.ui.bindingadapter.ViewBindingAdapter.hideIfEmpty(this.tvNickname, beanNickname);
            TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
        }
        // The click listener is attached only on invalidate-all, because mCallback4 never changes
        // and reads the handler and data at click time.
        if ((dirtyFlags & 0x40L) != 0) {

            this.fivAvatar.setOnClickListener(mCallback4);
        }
        // Mask 0x44 passes the list view to the included binding whenever the view itself or
        // everything is invalidated; the child resolves the ticket status from it.
        if ((dirtyFlags & 0x44L) != 0) {

            mboundView0.setHomepageListView(homepageListView);
        }
        // setIsNeedPlay receives the inverted needDot computed in the 0x65 block.
        if ((dirtyFlags & 0x65L) != 0) {

            this.playerView.setIsNeedPlay(androidxDatabindingViewDataBindingSafeUnboxRespHomeTicketStatusNeedDotBeanRoomId);
        }
        // The child's pending bindings run last, after the bean and the list view have been pushed
        // to it above.
        executeBindingsOn(mboundView0);
    }
    /**
     * Click entry point for mCallback4; sourceId is not checked because this binding has only one
     * callback, and nothing happens when no label click handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.ixtevo.entity.main.list.Room bean = mBean;
        com.ixtevo.main.homepage.fragment.IGoRoom labelGoHomeClick = mLabelGoHomeClick;
        com.ixtevo.entity.main.list.RespHomepageLabel respbean = mRespbean;
        if (labelGoHomeClick != null) {

            // goRoom receives the clicked view plus the bean, position and label response current
            // at click time, any of which may be null.
            labelGoHomeClick.goRoom(callbackArg_0, bean, position, respbean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homepageListView.mHomeViewModel.respHomeTicketStatus
        flag 1 (0x2L): labelGoHomeClick
        flag 2 (0x4L): homepageListView
        flag 3 (0x8L): respbean
        flag 4 (0x10L): position
        flag 5 (0x20L): bean
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
