/*
 * Binds the single-chat call layout to a SingleChatCallFragment: thirty-one observables on that
 * fragment drive view visibility, button clickability and one status text, and nineteen click
 * listeners send taps back to fragment methods. The constructor collects the views, creates the
 * listeners and marks everything dirty; setViewModel or a change callback arriving through
 * onFieldChange then sets bits in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock, re-registers and reads only the observables whose bits are
 * set, and pushes the values into the views. Bit 31 stands for a new fragment and bit 32 for a
 * full refresh, so either one re-reads every field, while the plain click listeners are attached
 * only on a full refresh. Taps land in _internalCallbackOnClick, which dispatches by source id and
 * does nothing while no fragment is set.
 */
package com.live.naicha.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.live.naicha.R;

/**
 * Implementing the Listener interface lets every
 * com.live.naicha.generated.callback.OnClickListener built in the constructor hold this binding
 * and a number, and route its clicks into _internalCallbackOnClick here; the bound variable is the
 * fragment itself, and its public of-prefixed observables are read directly as fields.
 */
public class FragmentSingleChatCallBindingImpl extends FragmentSingleChatCallBinding implements com.live.naicha.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them and every slot comes
     * from tags or from sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 39 through 57 of the bindings array, for views that have an
     * id but no binding expression; slots 0 through 38 come from the views' binding tags, which is
     * why the constructor can cast bindings[39] and higher directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Nineteen entries here plus tagged slots 0 through 38 make 58 slots in all, the size
        // handed to mapBindings in the public constructor; adding a view to this map means raising
        // that size and the superclass arguments together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Layout_emcsurfaceview_container, 39);
        sViewsWithIds.put(R.id.Layout_emcsurfaceview_small_container, 40);
        sViewsWithIds.put(R.id.layout_call_show_container, 41);
        sViewsWithIds.put(R.id.Yz_user_icon, 42);
        sViewsWithIds.put(R.id.Yz_user_name, 43);
        sViewsWithIds.put(R.id.tv_tips_info, 44);
        sViewsWithIds.put(R.id.Yz_user_mid_icon, 45);
        sViewsWithIds.put(R.id.Yz_user_mid_name, 46);
        sViewsWithIds.put(R.id.anim_voice, 47);
        sViewsWithIds.put(R.id.accepted_face, 48);
        sViewsWithIds.put(R.id.free_time_tips, 49);
        sViewsWithIds.put(R.id.gift_popup_view1, 50);
        sViewsWithIds.put(R.id.gift_popup_view2, 51);
        sViewsWithIds.put(R.id.gift_popup_view3, 52);
        sViewsWithIds.put(R.id.lottie_view, 53);
        sViewsWithIds.put(R.id.fresco_view, 54);
        sViewsWithIds.put(R.id.Layout_video_progress_container, 55);
        sViewsWithIds.put(R.id.user_bar, 56);
        sViewsWithIds.put(R.id.call_gift_panelview, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * The superclass constructor does not receive these views, so this class keeps its own
     * references; mboundView19, declared just above, is hidden or shown with tvCallConnecting and
     * waitingbarConnect, and mboundView2 here follows ofbackgroundVisible together with
     * YzUserIconBg and has no click listener.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView2;
    /**
     * Shown or hidden by ofBackBtnVisible in step with zoomCallView; a tap reaches zoomSurfaceView
     * through source id 8.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView26;
    /**
     * Follows ofSettingVisible and is the only view wired to source id 9, which opens
     * showSettingPopuWindow.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView27;
    /**
     * Shares ofGiftVisible with mboundView37, so both gift icons appear and vanish together; this
     * one is source id 10.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView28;
    /**
     * The second gift icon, source id 18; both it and mboundView28 end in showGiftDialog.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView37;
    /**
     * Visibility comes from ofEndCallVisible; a tap goes to showCallEndDialog through source id 2
     * rather than ending the call directly.
     */
    @NonNull
    private final com.ixtevo.image.YzImageView mboundView8;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each field holds one listener whose source id equals the number in its name minus 60, so
     * mCallback67 wraps id 7 for btnAnswerCallVideo, gated by ofAnswerClickable and calling
     * answerCall with the tapped view. This one wraps id 19 for btnChangeMode, applied through
     * setOnClick with ofChangeCallTpyeClickable, and calls changeVoiceCall, the same method as id
     * 4.
     */
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Id 10, attached to mboundView28 on every full refresh without a clickable gate; opens the
     * gift dialog.
     */
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Id 8, attached to mboundView26; one of three sources that all call zoomSurfaceView.
     */
    private final android.view.View.OnClickListener mCallback68;
    /**
     * Id 11 for btnChangeCamera, gated by ofChangeCameraClickable; the camera button has no
     * visibility binding here, only clickability.
     */
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Id 5 for btnCancleVideo, gated by ofCancleClickable, which also gates the two voice hang-up
     * buttons.
     */
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Id 17 for btnHandsFree, attached without a gate; whether the button shows depends on
     * ofHandsFreeVisible.
     */
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Id 4 for btnChangeToVideo, gated by the same ofChangeCallTpyeClickable flag as
     * btnChangeMode; both ids call changeVoiceCall.
     */
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Id 18 for mboundView37, the second gift icon.
     */
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Id 6 for btnRefuseCallVideo, gated by ofRejectClickable; shares refuseCall with id 16.
     */
    private final android.view.View.OnClickListener mCallback66;
    /**
     * Id 14 for btnHangUpVoice; despite the voice button, the handler it reaches is
     * hangUpVideoCall.
     */
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Id 2 for mboundView8, attached without a gate on full refresh.
     */
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Id 16 for btnRefuseCallVoice, gated by ofRejectClickable together with btnRefuseCallVideo.
     */
    private final android.view.View.OnClickListener mCallback76;
    /**
     * Id 3 for imageView, which has no visibility binding; it calls zoomSurfaceView like ids 8 and
     * 12.
     */
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Id 15 for btnCancleVoice, gated by ofCancleClickable and ending in hangUpVideoCall like ids
     * 5 and 14.
     */
    private final android.view.View.OnClickListener mCallback75;
    /**
     * Id 9 for mboundView27, the settings icon.
     */
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Id 12 for zoomCallView, whose visibility is tied to ofBackBtnVisible with mboundView26.
     */
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Id 1 for anchorView, whose visibility follows ofAnchorFaceViewVisible; the tap opens
     * showUserZoomInfoDialog.
     */
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Id 13 for btnQuiet, shown by ofMuteVisible; the tap calls toBeQuiet.
     */
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the root view once and returns a 58-slot array; views that have neither a
     * binding tag nor an id listed in sViewsWithIds get no slot.
     */
    public FragmentSingleChatCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 31 passed up is the number of observable slots this binding may register, matching
     * localFieldId 0 through 30 in onFieldChange and the first argument of each updateRegistration
     * call in executeBindings.
     */
    private FragmentSingleChatCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order exactly; a slot whose
        // view is of another type throws ClassCastException here, at inflation time, rather than
        // later.
        super(bindingComponent, root, 31
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.live.naicha.ui.biz.chat.widget.CountDownProgressView) bindings[11]
            , (com.ixtevo.image.YzImageView) bindings[42]
            , (com.ixtevo.image.YzImageView) bindings[1]
            , (com.ixtevo.image.YzImageView) bindings[45]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[46]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[43]
            , (com.ixtevo.image.YzImageView) bindings[48]
            , (com.live.naicha.ui.biz.chat.widget.SingleCallFaceView) bindings[7]
            , (com.ixtevo.image.widget.RippleImageView) bindings[47]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[24]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[22]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[34]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[29]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[38]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[14]
            , (com.ixtevo.image.YzImageView) bindings[36]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[33]
            , (com.ixtevo.image.YzImageView) bindings[32]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[23]
            , (com.live.naicha.ui.widget.ZhaiYouTopItemView) bindings[35]
            , (com.ixtevo.gift.dialog.widget.SingleCallPannelView) bindings[57]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[17]
            , (com.hyphenate.easeui.widget.MyChronometer) bindings[16]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[49]
            , (com.live.naicha.ui.biz.live.widget.gift.GiftFrescoAnimationView) bindings[54]
            , (com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[50]
            , (com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[51]
            , (com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftPopupView) bindings[52]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[10]
            , (com.live.naicha.ui.biz.live.widget.gift.GiftLottieAnimationView) bindings[53]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixnetor.common.ui.charrollingview.TickerView) bindings[6]
            , (com.ixtevo.image.YzImageView) bindings[4]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[20]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[18]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[12]
            , (com.ixnetor.common.ui.widget.YzTextView) bindings[44]
            , (com.live.naicha.ui.biz.live.widget.gift.giftpopup.GiftUserBarView) bindings[56]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (com.live.naicha.ui.widget.WaitingBar) bindings[21]
            , (com.live.naicha.ui.widget.WaitingBar) bindings[5]
            , (com.live.naicha.ui.widget.WaitingBar) bindings[13]
            , (com.ixtevo.image.YzImageView) bindings[31]
            );
        // Drops the layout's binding marker tags once the views are captured, leaving each view's
        // tag free for other code.
        this.YzProgressview.setTag(null);
        this.YzUserIconBg.setTag(null);
        this.anchorView.setTag(null);
        this.btnAnswerCallVideo.setTag(null);
        this.btnCancleVideo.setTag(null);
        this.btnCancleVoice.setTag(null);
        this.btnChangeCamera.setTag(null);
        this.btnChangeMode.setTag(null);
        this.btnChangeToVideo.setTag(null);
        this.btnHandsFree.setTag(null);
        this.btnHangUpVoice.setTag(null);
        this.btnQuiet.setTag(null);
        this.btnRefuseCallVideo.setTag(null);
        this.btnRefuseCallVoice.setTag(null);
        this.callPrice.setTag(null);
        this.callTime.setTag(null);
        this.imageView.setTag(null);
        this.llInfoMin.setTag(null);
        // Slot 19 has no superclass field, so it is captured here; it follows
        // ofCallConnectingVisible with tvCallConnecting and waitingbarConnect.
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.ixtevo.image.YzImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView26 = (com.ixtevo.image.YzImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.ixtevo.image.YzImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.ixtevo.image.YzImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView37 = (com.ixtevo.image.YzImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView8 = (com.ixtevo.image.YzImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.profit.setTag(null);
        this.rootViewgroup.setTag(null);
        this.senderCost.setTag(null);
        this.tagVerified.setTag(null);
        this.tvCallConnecting.setTag(null);
        this.tvCallNetworkUnstableYz.setTag(null);
        this.tvNetworkStatus.setTag(null);
        this.userInfoTop.setTag(null);
        this.videoCallBtn.setTag(null);
        this.voiceCallBtn.setTag(null);
        this.waitingbarConnect.setTag(null);
        this.waitingbarInfo.setTag(null);
        this.waitingbarNet.setTag(null);
        this.zoomCallView.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.live.naicha.generated.callback.OnClickListener(this, 7);
        mCallback79 = new com.live.naicha.generated.callback.OnClickListener(this, 19);
        mCallback70 = new com.live.naicha.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.live.naicha.generated.callback.OnClickListener(this, 8);
        mCallback71 = new com.live.naicha.generated.callback.OnClickListener(this, 11);
        mCallback65 = new com.live.naicha.generated.callback.OnClickListener(this, 5);
        mCallback77 = new com.live.naicha.generated.callback.OnClickListener(this, 17);
        mCallback64 = new com.live.naicha.generated.callback.OnClickListener(this, 4);
        mCallback78 = new com.live.naicha.generated.callback.OnClickListener(this, 18);
        mCallback66 = new com.live.naicha.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.live.naicha.generated.callback.OnClickListener(this, 14);
        mCallback62 = new com.live.naicha.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.live.naicha.generated.callback.OnClickListener(this, 16);
        mCallback63 = new com.live.naicha.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.live.naicha.generated.callback.OnClickListener(this, 15);
        mCallback69 = new com.live.naicha.generated.callback.OnClickListener(this, 9);
        mCallback72 = new com.live.naicha.generated.callback.OnClickListener(this, 12);
        mCallback61 = new com.live.naicha.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.live.naicha.generated.callback.OnClickListener(this, 13);
        // Must come last: it sets the full-refresh bit so the first executeBindings attaches
        // listeners and reads every observable, and by then every view field and listener it uses
        // exists.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with bit 32 alone, replacing both the field's all-ones
     * start value and any pending bits; nothing is lost because 0x100000000 is part of every mask
     * in executeBindings, so every block runs. requestRebind then schedules the pass instead of
     * running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed; the read takes the same lock the writers use, and after
     * executeBindings clears the flags this returns false until the next change or setViewModel.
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
     * Only variable id 124 is accepted, the same id setViewModel announces through
     * notifyPropertyChanged; any other id returns false and changes nothing. A non-null value that
     * is not a SingleChatCallFragment throws ClassCastException, while null passes the cast and
     * detaches the fragment.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setViewModel((com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 31 (0x80000000) is in every per-field mask, so the next pass re-reads and re-registers
     * all 31 observables from the new fragment; passing null makes every view receive the
     * defaults, 0 for visibility, false for clickability and null text.
     */
    @Override
    public void setViewModel(@Nullable com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        // The field is stored outside the lock, but executeBindings and the click handlers each
        // copy mViewModel into a local once, so a pass works against a single fragment.
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Called when an observable registered with updateRegistration(localFieldId, ...) reports a
     * change; slot n maps to dirty bit 1 << n. For example, slot 9 is ofProgressVisible and marks
     * 0x200. A true result makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOfCallNetWorkUnAbleVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelOfCancleClickable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelOfCallCancleVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOfHandsFreeVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelOfChangeCallTpyeClickable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelOfMuteVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelOfCallPriceVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelOfCallConnectingVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelOfAnswerClickable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelOfProgressVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelOfVerifiedVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelOfUserFromWaitingVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelOfCallTimeVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelOfCallRefuseVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelOfEndCallVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelOfWaitbarVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelOfSenderCostVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelOfChangeModeVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelOfRejectClickable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelOfbackgroundVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 20 :
                return onChangeViewModelOfAnchorFaceViewVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 21 :
                return onChangeViewModelOfProfitVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 22 :
                return onChangeViewModelOfToUserWaitingCallVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelOfCallAnswerVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelOfChangeCameraClickable((com.kelin.mvvmlight.base.CustomObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelOfBackBtnVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelOfGiftVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 27 :
                return onChangeViewModelOfCallstateText((com.kelin.mvvmlight.base.CustomObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelOfVideoCallVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelOfSettingVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
            case 30 :
                return onChangeViewModelOfVoiceCallVisible((com.kelin.mvvmlight.base.CustomObservableInt) object, fieldId);
        }
        // Slots outside 0 through 30 are never registered, so false here means no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change id the observables send when set, marks a bit; any
     * other property id returns false. Bits are ORed, so several changes before the next pass
     * collapse into one. This bit 0x1 drives tvCallNetworkUnstableYz.
     */
    private boolean onChangeViewModelOfCallNetWorkUnAbleVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallNetWorkUnAbleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds a single block that sets clickability on three buttons at once:
     * btnCancleVideo, btnCancleVoice and btnHangUpVoice.
     */
    private boolean onChangeViewModelOfCancleClickable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfCancleClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls only btnCancleVideo's visibility, separate from its clickability under bit
     * 0x2.
     */
    private boolean onChangeViewModelOfCallCancleVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallCancleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives btnHandsFree's visibility.
     */
    private boolean onChangeViewModelOfHandsFreeVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfHandsFreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates both btnChangeMode and btnChangeToVideo, which call the same fragment method.
     */
    private boolean onChangeViewModelOfChangeCallTpyeClickable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfChangeCallTpyeClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives btnQuiet's visibility.
     */
    private boolean onChangeViewModelOfMuteVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfMuteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the callPrice view's visibility.
     */
    private boolean onChangeViewModelOfCallPriceVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 moves three views together: mboundView19, tvCallConnecting and waitingbarConnect.
     */
    private boolean onChangeViewModelOfCallConnectingVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallConnectingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 gates btnAnswerCallVideo's clickability; its visibility is bit 0x800000.
     */
    private boolean onChangeViewModelOfAnswerClickable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfAnswerClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives YzProgressview's visibility.
     */
    private boolean onChangeViewModelOfProgressVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives tagVerified's visibility.
     */
    private boolean onChangeViewModelOfVerifiedVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfVerifiedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 moves userInfoTop and waitingbarInfo together.
     */
    private boolean onChangeViewModelOfUserFromWaitingVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfUserFromWaitingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives callTime's visibility.
     */
    private boolean onChangeViewModelOfCallTimeVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallTimeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 controls btnRefuseCallVideo's visibility; btnRefuseCallVoice gets no visibility
     * binding here.
     */
    private boolean onChangeViewModelOfCallRefuseVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallRefuseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives mboundView8, the view that opens the end-call dialog.
     */
    private boolean onChangeViewModelOfEndCallVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfEndCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives waitingbarNet's visibility.
     */
    private boolean onChangeViewModelOfWaitbarVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfWaitbarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives senderCost's visibility.
     */
    private boolean onChangeViewModelOfSenderCostVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSenderCostVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is btnChangeMode's visibility, kept apart from its clickability under bit 0x10,
     * so the button can show while not accepting taps.
     */
    private boolean onChangeViewModelOfChangeModeVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfChangeModeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 gates both refuse buttons, video and voice.
     */
    private boolean onChangeViewModelOfRejectClickable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfRejectClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 moves YzUserIconBg and mboundView2 together.
     */
    private boolean onChangeViewModelOfbackgroundVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfbackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives anchorView's visibility.
     */
    private boolean onChangeViewModelOfAnchorFaceViewVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfAnchorFaceViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 drives profit's visibility.
     */
    private boolean onChangeViewModelOfProfitVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfProfitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 drives llInfoMin's visibility.
     */
    private boolean onChangeViewModelOfToUserWaitingCallVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfToUserWaitingCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 is btnAnswerCallVideo's visibility.
     */
    private boolean onChangeViewModelOfCallAnswerVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfCallAnswerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 gates btnChangeCamera's clickability.
     */
    private boolean onChangeViewModelOfChangeCameraClickable(com.kelin.mvvmlight.base.CustomObservableBoolean ViewModelOfChangeCameraClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 moves mboundView26 and zoomCallView together.
     */
    private boolean onChangeViewModelOfBackBtnVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfBackBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 moves both gift icons, mboundView28 and mboundView37.
     */
    private boolean onChangeViewModelOfGiftVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfGiftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 drives the only text binding, tvNetworkStatus.
     */
    private boolean onChangeViewModelOfCallstateText(com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> ViewModelOfCallstateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000000 drives videoCallBtn's visibility.
     */
    private boolean onChangeViewModelOfVideoCallVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfVideoCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000000 drives mboundView27's visibility.
     */
    private boolean onChangeViewModelOfSettingVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfSettingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000000 drives voiceCallBtn's visibility; it is the highest observable bit, just
     * below bit 31 for the fragment.
     */
    private boolean onChangeViewModelOfVoiceCallVisible(com.kelin.mvvmlight.base.CustomObservableInt ViewModelOfVoiceCallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending updates in two phases: first, for each set bit, it re-registers and reads
     * the matching observable; then it pushes the read values only into the views whose masks
     * match, so untouched views keep their state.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock; a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the fragment or one of its observables is
        // null: 0 for visibility ints, false for clickability, null for text.
        int viewModelOfCallNetWorkUnAbleVisibleGet = 0;
        boolean viewModelOfCancleClickableGet = false;
        int viewModelOfCallCancleVisibleGet = 0;
        int viewModelOfHandsFreeVisibleGet = 0;
        boolean viewModelOfChangeCallTpyeClickableGet = false;
        int viewModelOfMuteVisibleGet = 0;
        int viewModelOfCallPriceVisibleGet = 0;
        int viewModelOfCallConnectingVisibleGet = 0;
        boolean viewModelOfAnswerClickableGet = false;
        int viewModelOfProgressVisibleGet = 0;
        int viewModelOfVerifiedVisibleGet = 0;
        int viewModelOfUserFromWaitingVisibleGet = 0;
        int viewModelOfCallTimeVisibleGet = 0;
        int viewModelOfCallRefuseVisibleGet = 0;
        int viewModelOfEndCallVisibleGet = 0;
        int viewModelOfWaitbarVisibleGet = 0;
        int viewModelOfSenderCostVisibleGet = 0;
        int viewModelOfChangeModeVisibleGet = 0;
        boolean viewModelOfRejectClickableGet = false;
        int viewModelOfbackgroundVisibleGet = 0;
        int viewModelOfAnchorFaceViewVisibleGet = 0;
        int viewModelOfProfitVisibleGet = 0;
        int viewModelOfToUserWaitingCallVisibleGet = 0;
        int viewModelOfCallAnswerVisibleGet = 0;
        boolean viewModelOfChangeCameraClickableGet = false;
        int viewModelOfBackBtnVisibleGet = 0;
        int viewModelOfGiftVisibleGet = 0;
        java.lang.String viewModelOfCallstateTextGet = null;
        int viewModelOfVideoCallVisibleGet = 0;
        int viewModelOfSettingVisibleGet = 0;
        int viewModelOfVoiceCallVisibleGet = 0;
        // Reading mViewModel once keeps every block in this pass on the same fragment even if
        // setViewModel runs on another thread meanwhile.
        com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallNetWorkUnAbleVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfCancleClickable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallCancleVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfHandsFreeVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfChangeCallTpyeClickable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfMuteVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallPriceVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallConnectingVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfAnswerClickable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfProgressVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfVerifiedVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfUserFromWaitingVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallTimeVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallRefuseVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfEndCallVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfWaitbarVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSenderCostVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfChangeModeVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfRejectClickable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfbackgroundVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfAnchorFaceViewVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfProfitVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfToUserWaitingCallVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfCallAnswerVisible = null;
        com.kelin.mvvmlight.base.CustomObservableBoolean viewModelOfChangeCameraClickable = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfBackBtnVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfGiftVisible = null;
        com.kelin.mvvmlight.base.CustomObservableField<java.lang.String> viewModelOfCallstateText = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfVideoCallVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfSettingVisible = null;
        com.kelin.mvvmlight.base.CustomObservableInt viewModelOfVoiceCallVisible = null;

        // 0x1ffffffff covers bits 0 through 32, every bit this class sets; with none set, no
        // observable is read or re-registered.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {


            // Each read mask is its own bit ORed with 0x80000000 and 0x100000000; here 0x1 |
            // 0x80000000 | 0x100000000 = 0x180000001, so the block runs on its own change, on a
            // new fragment, or on a full refresh.
            if ((dirtyFlags & 0x180000001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallNetWorkUnAbleVisible
                            viewModelOfCallNetWorkUnAbleVisible = viewModel.ofCallNetWorkUnAbleVisible;
                        }
                        // Moves slot 0's listener to whatever observable the current fragment
                        // holds, or drops it when that is null; this happens before get() so a
                        // change made just after the read still reaches onFieldChange.
                        updateRegistration(0, viewModelOfCallNetWorkUnAbleVisible);


                        // A null observable leaves the value at 0.
                        if (viewModelOfCallNetWorkUnAbleVisible != null) {
                            // read viewModel.ofCallNetWorkUnAbleVisible.get()
                            viewModelOfCallNetWorkUnAbleVisibleGet = viewModelOfCallNetWorkUnAbleVisible.get();
                        }
            }
            // Slot 1 is boolean; without a fragment the value stays false, so the three cancel and
            // hang-up buttons end up not clickable.
            if ((dirtyFlags & 0x180000002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCancleClickable
                            viewModelOfCancleClickable = viewModel.ofCancleClickable;
                        }
                        updateRegistration(1, viewModelOfCancleClickable);


                        if (viewModelOfCancleClickable != null) {
                            // read viewModel.ofCancleClickable.get()
                            viewModelOfCancleClickableGet = viewModelOfCancleClickable.get();
                        }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallCancleVisible
                            viewModelOfCallCancleVisible = viewModel.ofCallCancleVisible;
                        }
                        updateRegistration(2, viewModelOfCallCancleVisible);


                        if (viewModelOfCallCancleVisible != null) {
                            // read viewModel.ofCallCancleVisible.get()
                            viewModelOfCallCancleVisibleGet = viewModelOfCallCancleVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofHandsFreeVisible
                            viewModelOfHandsFreeVisible = viewModel.ofHandsFreeVisible;
                        }
                        updateRegistration(3, viewModelOfHandsFreeVisible);


                        if (viewModelOfHandsFreeVisible != null) {
                            // read viewModel.ofHandsFreeVisible.get()
                            viewModelOfHandsFreeVisibleGet = viewModelOfHandsFreeVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofChangeCallTpyeClickable
                            viewModelOfChangeCallTpyeClickable = viewModel.ofChangeCallTpyeClickable;
                        }
                        updateRegistration(4, viewModelOfChangeCallTpyeClickable);


                        if (viewModelOfChangeCallTpyeClickable != null) {
                            // read viewModel.ofChangeCallTpyeClickable.get()
                            viewModelOfChangeCallTpyeClickableGet = viewModelOfChangeCallTpyeClickable.get();
                        }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofMuteVisible
                            viewModelOfMuteVisible = viewModel.ofMuteVisible;
                        }
                        updateRegistration(5, viewModelOfMuteVisible);


                        if (viewModelOfMuteVisible != null) {
                            // read viewModel.ofMuteVisible.get()
                            viewModelOfMuteVisibleGet = viewModelOfMuteVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallPriceVisible
                            viewModelOfCallPriceVisible = viewModel.ofCallPriceVisible;
                        }
                        updateRegistration(6, viewModelOfCallPriceVisible);


                        if (viewModelOfCallPriceVisible != null) {
                            // read viewModel.ofCallPriceVisible.get()
                            viewModelOfCallPriceVisibleGet = viewModelOfCallPriceVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallConnectingVisible
                            viewModelOfCallConnectingVisible = viewModel.ofCallConnectingVisible;
                        }
                        updateRegistration(7, viewModelOfCallConnectingVisible);


                        if (viewModelOfCallConnectingVisible != null) {
                            // read viewModel.ofCallConnectingVisible.get()
                            viewModelOfCallConnectingVisibleGet = viewModelOfCallConnectingVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofAnswerClickable
                            viewModelOfAnswerClickable = viewModel.ofAnswerClickable;
                        }
                        updateRegistration(8, viewModelOfAnswerClickable);


                        if (viewModelOfAnswerClickable != null) {
                            // read viewModel.ofAnswerClickable.get()
                            viewModelOfAnswerClickableGet = viewModelOfAnswerClickable.get();
                        }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofProgressVisible
                            viewModelOfProgressVisible = viewModel.ofProgressVisible;
                        }
                        updateRegistration(9, viewModelOfProgressVisible);


                        if (viewModelOfProgressVisible != null) {
                            // read viewModel.ofProgressVisible.get()
                            viewModelOfProgressVisibleGet = viewModelOfProgressVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofVerifiedVisible
                            viewModelOfVerifiedVisible = viewModel.ofVerifiedVisible;
                        }
                        updateRegistration(10, viewModelOfVerifiedVisible);


                        if (viewModelOfVerifiedVisible != null) {
                            // read viewModel.ofVerifiedVisible.get()
                            viewModelOfVerifiedVisibleGet = viewModelOfVerifiedVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofUserFromWaitingVisible
                            viewModelOfUserFromWaitingVisible = viewModel.ofUserFromWaitingVisible;
                        }
                        updateRegistration(11, viewModelOfUserFromWaitingVisible);


                        if (viewModelOfUserFromWaitingVisible != null) {
                            // read viewModel.ofUserFromWaitingVisible.get()
                            viewModelOfUserFromWaitingVisibleGet = viewModelOfUserFromWaitingVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180001000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallTimeVisible
                            viewModelOfCallTimeVisible = viewModel.ofCallTimeVisible;
                        }
                        updateRegistration(12, viewModelOfCallTimeVisible);


                        if (viewModelOfCallTimeVisible != null) {
                            // read viewModel.ofCallTimeVisible.get()
                            viewModelOfCallTimeVisibleGet = viewModelOfCallTimeVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallRefuseVisible
                            viewModelOfCallRefuseVisible = viewModel.ofCallRefuseVisible;
                        }
                        updateRegistration(13, viewModelOfCallRefuseVisible);


                        if (viewModelOfCallRefuseVisible != null) {
                            // read viewModel.ofCallRefuseVisible.get()
                            viewModelOfCallRefuseVisibleGet = viewModelOfCallRefuseVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofEndCallVisible
                            viewModelOfEndCallVisible = viewModel.ofEndCallVisible;
                        }
                        updateRegistration(14, viewModelOfEndCallVisible);


                        if (viewModelOfEndCallVisible != null) {
                            // read viewModel.ofEndCallVisible.get()
                            viewModelOfEndCallVisibleGet = viewModelOfEndCallVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofWaitbarVisible
                            viewModelOfWaitbarVisible = viewModel.ofWaitbarVisible;
                        }
                        updateRegistration(15, viewModelOfWaitbarVisible);


                        if (viewModelOfWaitbarVisible != null) {
                            // read viewModel.ofWaitbarVisible.get()
                            viewModelOfWaitbarVisibleGet = viewModelOfWaitbarVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180010000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofSenderCostVisible
                            viewModelOfSenderCostVisible = viewModel.ofSenderCostVisible;
                        }
                        updateRegistration(16, viewModelOfSenderCostVisible);


                        if (viewModelOfSenderCostVisible != null) {
                            // read viewModel.ofSenderCostVisible.get()
                            viewModelOfSenderCostVisibleGet = viewModelOfSenderCostVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofChangeModeVisible
                            viewModelOfChangeModeVisible = viewModel.ofChangeModeVisible;
                        }
                        updateRegistration(17, viewModelOfChangeModeVisible);


                        if (viewModelOfChangeModeVisible != null) {
                            // read viewModel.ofChangeModeVisible.get()
                            viewModelOfChangeModeVisibleGet = viewModelOfChangeModeVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180040000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofRejectClickable
                            viewModelOfRejectClickable = viewModel.ofRejectClickable;
                        }
                        updateRegistration(18, viewModelOfRejectClickable);


                        if (viewModelOfRejectClickable != null) {
                            // read viewModel.ofRejectClickable.get()
                            viewModelOfRejectClickableGet = viewModelOfRejectClickable.get();
                        }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofbackgroundVisible
                            viewModelOfbackgroundVisible = viewModel.ofbackgroundVisible;
                        }
                        updateRegistration(19, viewModelOfbackgroundVisible);


                        if (viewModelOfbackgroundVisible != null) {
                            // read viewModel.ofbackgroundVisible.get()
                            viewModelOfbackgroundVisibleGet = viewModelOfbackgroundVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180100000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofAnchorFaceViewVisible
                            viewModelOfAnchorFaceViewVisible = viewModel.ofAnchorFaceViewVisible;
                        }
                        updateRegistration(20, viewModelOfAnchorFaceViewVisible);


                        if (viewModelOfAnchorFaceViewVisible != null) {
                            // read viewModel.ofAnchorFaceViewVisible.get()
                            viewModelOfAnchorFaceViewVisibleGet = viewModelOfAnchorFaceViewVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofProfitVisible
                            viewModelOfProfitVisible = viewModel.ofProfitVisible;
                        }
                        updateRegistration(21, viewModelOfProfitVisible);


                        if (viewModelOfProfitVisible != null) {
                            // read viewModel.ofProfitVisible.get()
                            viewModelOfProfitVisibleGet = viewModelOfProfitVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofToUserWaitingCallVisible
                            viewModelOfToUserWaitingCallVisible = viewModel.ofToUserWaitingCallVisible;
                        }
                        updateRegistration(22, viewModelOfToUserWaitingCallVisible);


                        if (viewModelOfToUserWaitingCallVisible != null) {
                            // read viewModel.ofToUserWaitingCallVisible.get()
                            viewModelOfToUserWaitingCallVisibleGet = viewModelOfToUserWaitingCallVisible.get();
                        }
            }
            if ((dirtyFlags & 0x180800000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallAnswerVisible
                            viewModelOfCallAnswerVisible = viewModel.ofCallAnswerVisible;
                        }
                        updateRegistration(23, viewModelOfCallAnswerVisible);


                        if (viewModelOfCallAnswerVisible != null) {
                            // read viewModel.ofCallAnswerVisible.get()
                            viewModelOfCallAnswerVisibleGet = viewModelOfCallAnswerVisible.get();
                        }
            }
            // Slot 24's mask 0x181000000 shows the pattern at higher bits: 0x1000000 | 0x80000000
            // | 0x100000000.
            if ((dirtyFlags & 0x181000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofChangeCameraClickable
                            viewModelOfChangeCameraClickable = viewModel.ofChangeCameraClickable;
                        }
                        updateRegistration(24, viewModelOfChangeCameraClickable);


                        if (viewModelOfChangeCameraClickable != null) {
                            // read viewModel.ofChangeCameraClickable.get()
                            viewModelOfChangeCameraClickableGet = viewModelOfChangeCameraClickable.get();
                        }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofBackBtnVisible
                            viewModelOfBackBtnVisible = viewModel.ofBackBtnVisible;
                        }
                        updateRegistration(25, viewModelOfBackBtnVisible);


                        if (viewModelOfBackBtnVisible != null) {
                            // read viewModel.ofBackBtnVisible.get()
                            viewModelOfBackBtnVisibleGet = viewModelOfBackBtnVisible.get();
                        }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofGiftVisible
                            viewModelOfGiftVisible = viewModel.ofGiftVisible;
                        }
                        updateRegistration(26, viewModelOfGiftVisible);


                        if (viewModelOfGiftVisible != null) {
                            // read viewModel.ofGiftVisible.get()
                            viewModelOfGiftVisibleGet = viewModelOfGiftVisible.get();
                        }
            }
            // The only string observable; a missing fragment or field leaves the text null.
            if ((dirtyFlags & 0x188000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofCallstateText
                            viewModelOfCallstateText = viewModel.ofCallstateText;
                        }
                        updateRegistration(27, viewModelOfCallstateText);


                        if (viewModelOfCallstateText != null) {
                            // read viewModel.ofCallstateText.get()
                            viewModelOfCallstateTextGet = viewModelOfCallstateText.get();
                        }
            }
            if ((dirtyFlags & 0x190000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofVideoCallVisible
                            viewModelOfVideoCallVisible = viewModel.ofVideoCallVisible;
                        }
                        updateRegistration(28, viewModelOfVideoCallVisible);


                        if (viewModelOfVideoCallVisible != null) {
                            // read viewModel.ofVideoCallVisible.get()
                            viewModelOfVideoCallVisibleGet = viewModelOfVideoCallVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1a0000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofSettingVisible
                            viewModelOfSettingVisible = viewModel.ofSettingVisible;
                        }
                        updateRegistration(29, viewModelOfSettingVisible);


                        if (viewModelOfSettingVisible != null) {
                            // read viewModel.ofSettingVisible.get()
                            viewModelOfSettingVisibleGet = viewModelOfSettingVisible.get();
                        }
            }
            // Slot 30 uses mask 0x1c0000000, its bit 0x40000000 plus the two shared bits.
            if ((dirtyFlags & 0x1c0000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ofVoiceCallVisible
                            viewModelOfVoiceCallVisible = viewModel.ofVoiceCallVisible;
                        }
                        updateRegistration(30, viewModelOfVoiceCallVisible);


                        if (viewModelOfVoiceCallVisible != null) {
                            // read viewModel.ofVoiceCallVisible.get()
                            viewModelOfVoiceCallVisibleGet = viewModelOfVoiceCallVisible.get();
                        }
            }
        }
        // The write masks repeat the read masks, so a single change updates only its own views;
        // for example, setting ofProgressVisible marks 0x200, and only the block at the read for
        // slot 9 and this one run.
        if ((dirtyFlags & 0x180000200L) != 0) {

            // The int is handed to the library adapter as is; 0, the default without a fragment,
            // equals View.VISIBLE.
            ViewBindingAdapter.setVisibility(this.YzProgressview, viewModelOfProgressVisibleGet);
        }
        // One observable, two views: both follow ofbackgroundVisible.
        if ((dirtyFlags & 0x180080000L) != 0) {

            ViewBindingAdapter.setVisibility(this.YzUserIconBg, viewModelOfbackgroundVisibleGet);
            ViewBindingAdapter.setVisibility(this.mboundView2, viewModelOfbackgroundVisibleGet);
        }
        // Plain listeners are attached only on a full refresh (bit 32); a new fragment does not
        // need them re-attached because each click handler reads mViewModel at tap time.
        if ((dirtyFlags & 0x100000000L) != 0) {

            this.anchorView.setOnClickListener(mCallback61);
            this.btnHandsFree.setOnClickListener(mCallback77);
            this.btnQuiet.setOnClickListener(mCallback73);
            this.imageView.setOnClickListener(mCallback63);
            this.mboundView26.setOnClickListener(mCallback68);
            this.mboundView27.setOnClickListener(mCallback69);
            this.mboundView28.setOnClickListener(mCallback70);
            this.mboundView37.setOnClickListener(mCallback78);
            this.mboundView8.setOnClickListener(mCallback62);
            this.zoomCallView.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x180100000L) != 0) {

            ViewBindingAdapter.setVisibility(this.anchorView, viewModelOfAnchorFaceViewVisibleGet);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnAnswerCallVideo, viewModelOfCallAnswerVisibleGet);
        }
        // The androidx adapter attaches the listener and then applies the boolean as the view's
        // clickable state; a false value stops touches from producing clicks while the listener
        // stays attached.
        if ((dirtyFlags & 0x180000100L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnAnswerCallVideo, mCallback67, viewModelOfAnswerClickableGet);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnCancleVideo, viewModelOfCallCancleVisibleGet);
        }
        // One flag gates three buttons; all three end in hangUpVideoCall.
        if ((dirtyFlags & 0x180000002L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCancleVideo, mCallback65, viewModelOfCancleClickableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnCancleVoice, mCallback75, viewModelOfCancleClickableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnHangUpVoice, mCallback74, viewModelOfCancleClickableGet);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeCamera, mCallback71, viewModelOfChangeCameraClickableGet);
        }
        // Visibility here and clickability in the next block come from different observables, bits
        // 0x20000 and 0x10.
        if ((dirtyFlags & 0x180020000L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnChangeMode, viewModelOfChangeModeVisibleGet);
        }
        // Both buttons share ofChangeCallTpyeClickable and both reach changeVoiceCall.
        if ((dirtyFlags & 0x180000010L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeMode, mCallback79, viewModelOfChangeCallTpyeClickableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnChangeToVideo, mCallback64, viewModelOfChangeCallTpyeClickableGet);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnHandsFree, viewModelOfHandsFreeVisibleGet);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnQuiet, viewModelOfMuteVisibleGet);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {

            ViewBindingAdapter.setVisibility(this.btnRefuseCallVideo, viewModelOfCallRefuseVisibleGet);
        }
        // One flag gates both refuse buttons, each of which calls refuseCall.
        if ((dirtyFlags & 0x180040000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnRefuseCallVideo, mCallback66, viewModelOfRejectClickableGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnRefuseCallVoice, mCallback76, viewModelOfRejectClickableGet);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {

            ViewBindingAdapter.setVisibility(this.callPrice, viewModelOfCallPriceVisibleGet);
        }
        if ((dirtyFlags & 0x180001000L) != 0) {

            ViewBindingAdapter.setVisibility(this.callTime, viewModelOfCallTimeVisibleGet);
        }
        // ofToUserWaitingCallVisible drives llInfoMin alone.
        if ((dirtyFlags & 0x180400000L) != 0) {

            ViewBindingAdapter.setVisibility(this.llInfoMin, viewModelOfToUserWaitingCallVisibleGet);
        }
        // Three views share the connecting state.
        if ((dirtyFlags & 0x180000080L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView19, viewModelOfCallConnectingVisibleGet);
            ViewBindingAdapter.setVisibility(this.tvCallConnecting, viewModelOfCallConnectingVisibleGet);
            ViewBindingAdapter.setVisibility(this.waitingbarConnect, viewModelOfCallConnectingVisibleGet);
        }
        // The back button view and zoomCallView share ofBackBtnVisible and both call
        // zoomSurfaceView.
        if ((dirtyFlags & 0x182000000L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView26, viewModelOfBackBtnVisibleGet);
            ViewBindingAdapter.setVisibility(this.zoomCallView, viewModelOfBackBtnVisibleGet);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView27, viewModelOfSettingVisibleGet);
        }
        // Both gift icons share ofGiftVisible.
        if ((dirtyFlags & 0x184000000L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView28, viewModelOfGiftVisibleGet);
            ViewBindingAdapter.setVisibility(this.mboundView37, viewModelOfGiftVisibleGet);
        }
        // mboundView8 follows ofEndCallVisible.
        if ((dirtyFlags & 0x180004000L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView8, viewModelOfEndCallVisibleGet);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {

            ViewBindingAdapter.setVisibility(this.profit, viewModelOfProfitVisibleGet);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {

            ViewBindingAdapter.setVisibility(this.senderCost, viewModelOfSenderCostVisibleGet);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {

            ViewBindingAdapter.setVisibility(this.tagVerified, viewModelOfVerifiedVisibleGet);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {

            ViewBindingAdapter.setVisibility(this.tvCallNetworkUnstableYz, viewModelOfCallNetWorkUnAbleVisibleGet);
        }
        // The androidx text adapter leaves the view alone when the text is unchanged; a null value
        // clears the text.
        if ((dirtyFlags & 0x188000000L) != 0) {

            TextViewBindingAdapter.setText(this.tvNetworkStatus, viewModelOfCallstateTextGet);
        }
        // userInfoTop and waitingbarInfo share ofUserFromWaitingVisible.
        if ((dirtyFlags & 0x180000800L) != 0) {

            ViewBindingAdapter.setVisibility(this.userInfoTop, viewModelOfUserFromWaitingVisibleGet);
            ViewBindingAdapter.setVisibility(this.waitingbarInfo, viewModelOfUserFromWaitingVisibleGet);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {

            ViewBindingAdapter.setVisibility(this.videoCallBtn, viewModelOfVideoCallVisibleGet);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {

            ViewBindingAdapter.setVisibility(this.voiceCallBtn, viewModelOfVoiceCallVisibleGet);
        }
        // The last block; waitingbarNet follows ofWaitbarVisible, separate from the other two
        // waiting bars.
        if ((dirtyFlags & 0x180008000L) != 0) {

            ViewBindingAdapter.setVisibility(this.waitingbarNet, viewModelOfWaitbarVisibleGet);
        }
    }
    /**
     * Dispatches a tap by the source id wrapped in each listener; ids 3, 8 and 12 all call
     * zoomSurfaceView, 5, 14 and 15 call hangUpVideoCall, 6 and 16 call refuseCall, 4 and 19 call
     * changeVoiceCall, and 10 and 18 call showGiftDialog. An id outside 1 through 19 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from anchorView.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The fragment is copied once and null-checked; a tap before setViewModel or after
                // setViewModel(null) is dropped silently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showUserZoomInfoDialog();
                }
                break;
            }
            // Id 2, from mboundView8, opens the end-call dialog rather than ending the call.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showCallEndDialog();
                }
                break;
            }
            // Id 3 comes from imageView.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.zoomSurfaceView();
                }
                break;
            }
            // Id 4, from btnChangeToVideo, arrives only while ofChangeCallTpyeClickable is true.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeVoiceCall();
                }
                break;
            }
            // Id 5, from btnCancleVideo, arrives only while ofCancleClickable is true.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hangUpVideoCall();
                }
                break;
            }
            // Id 6, from btnRefuseCallVideo, arrives only while ofRejectClickable is true.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refuseCall();
                }
                break;
            }
            // Id 7, from btnAnswerCallVideo, is the only case that passes the tapped view on to
            // the fragment.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.answerCall(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from mboundView26.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.zoomSurfaceView();
                }
                break;
            }
            // Id 9, from mboundView27, is the only route to showSettingPopuWindow.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showSettingPopuWindow();
                }
                break;
            }
            // Id 10 comes from mboundView28.
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGiftDialog();
                }
                break;
            }
            // Id 11, from btnChangeCamera, arrives only while ofChangeCameraClickable is true.
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeCamera();
                }
                break;
            }
            // Id 12 comes from zoomCallView.
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.zoomSurfaceView();
                }
                break;
            }
            // Id 13 comes from btnQuiet.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toBeQuiet();
                }
                break;
            }
            // Id 14, from btnHangUpVoice, shares ofCancleClickable with ids 5 and 15.
            case 14: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hangUpVideoCall();
                }
                break;
            }
            // Id 15 comes from btnCancleVoice.
            case 15: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.hangUpVideoCall();
                }
                break;
            }
            // Id 16, from btnRefuseCallVoice, shares ofRejectClickable with id 6.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refuseCall();
                }
                break;
            }
            // Id 17 comes from btnHandsFree, which has no clickable gate.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.handsFree();
                }
                break;
            }
            // Id 18 comes from mboundView37.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showGiftDialog();
                }
                break;
            }
            // Id 19, from btnChangeMode, arrives only while ofChangeCallTpyeClickable is true.
            case 19: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.live.naicha.ui.biz.chat.fragment.SingleChatCallFragment viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.changeVoiceCall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ofCallNetWorkUnAbleVisible
        flag 1 (0x2L): viewModel.ofCancleClickable
        flag 2 (0x4L): viewModel.ofCallCancleVisible
        flag 3 (0x8L): viewModel.ofHandsFreeVisible
        flag 4 (0x10L): viewModel.ofChangeCallTpyeClickable
        flag 5 (0x20L): viewModel.ofMuteVisible
        flag 6 (0x40L): viewModel.ofCallPriceVisible
        flag 7 (0x80L): viewModel.ofCallConnectingVisible
        flag 8 (0x100L): viewModel.ofAnswerClickable
        flag 9 (0x200L): viewModel.ofProgressVisible
        flag 10 (0x400L): viewModel.ofVerifiedVisible
        flag 11 (0x800L): viewModel.ofUserFromWaitingVisible
        flag 12 (0x1000L): viewModel.ofCallTimeVisible
        flag 13 (0x2000L): viewModel.ofCallRefuseVisible
        flag 14 (0x4000L): viewModel.ofEndCallVisible
        flag 15 (0x8000L): viewModel.ofWaitbarVisible
        flag 16 (0x10000L): viewModel.ofSenderCostVisible
        flag 17 (0x20000L): viewModel.ofChangeModeVisible
        flag 18 (0x40000L): viewModel.ofRejectClickable
        flag 19 (0x80000L): viewModel.ofbackgroundVisible
        flag 20 (0x100000L): viewModel.ofAnchorFaceViewVisible
        flag 21 (0x200000L): viewModel.ofProfitVisible
        flag 22 (0x400000L): viewModel.ofToUserWaitingCallVisible
        flag 23 (0x800000L): viewModel.ofCallAnswerVisible
        flag 24 (0x1000000L): viewModel.ofChangeCameraClickable
        flag 25 (0x2000000L): viewModel.ofBackBtnVisible
        flag 26 (0x4000000L): viewModel.ofGiftVisible
        flag 27 (0x8000000L): viewModel.ofCallstateText
        flag 28 (0x10000000L): viewModel.ofVideoCallVisible
        flag 29 (0x20000000L): viewModel.ofSettingVisible
        flag 30 (0x40000000L): viewModel.ofVoiceCallVisible
        flag 31 (0x80000000L): viewModel
    flag mapping end*/
}
