/*
 * Drives the bottom bar of a live room for both anchor and viewer: it inflates a data-bound layout
 * with itself as bottomView, exposes InitMutableLiveData flags for that layout, and turns taps
 * into menus, popups and dialogs or calls on present and view. Text typed in the sender view
 * reaches present.sendText through sendCallback and send, which strip @-mentions first. A small
 * state machine of PK, turntable and normal drives the animated matching icon and the settings
 * button drawable. Expected order: initView sets up binding and callbacks, onJoinRoom registers on
 * EventBus so the @Subscribe handlers run, and onExitRoom undoes this and resets input, PK and
 * popup state.
 */
package com.live.naicha.ui.biz.live.widget.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.allen.fragmentstack.FragmentIntent
import com.common.event.bus.EventBus
import com.common.keyboard.KeyboardEvent
import com.common.keyboard.KeyboardUtil
import com.common.lib_web_style.BasePushWebView
import com.common.lib_web_style.BaseWebEntity
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.WebViewAutoText
import com.ixtevo.entity.eventbus.AutoEnterTextEvent
import com.ixtevo.entity.eventbus.OpenRoomGiftDialogEvent
import com.ixtevo.entity.eventbus.RecentEvent
import com.ixtevo.entity.eventbus.TaskCompleteEvent
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.ticket.live.helper.TicketLiveHelper
import com.ixtevo.utils.JsonUtils
import com.ixtevo.utils.LogUtils
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.hwangjr.rxbus.annotation.Subscribe
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.naicha.R
import com.live.naicha.YzApplication
import com.live.naicha.databinding.ViewLiveBottomBinding
import com.live.naicha.db.manager.RecentManger
import com.live.naicha.entity.biz.RecentChat
import com.live.naicha.entity.eventbus.SycnAccountEvent
import com.live.naicha.entity.net.room.RespBarrageCardBean
import com.live.naicha.entity.net.room.User
import com.live.naicha.helper.CancleSendLiveChatLinkTextListener
import com.live.naicha.helper.GoWebHelper
import com.live.naicha.helper.atfunction.AtFunctionHelper
import com.live.naicha.helper.live.room.LiveChatLinkHelper
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.friend.fragment.LiveMessageDialogFragment
import com.live.naicha.ui.biz.live.contract.AnchorContract
import com.live.naicha.ui.biz.live.contract.BaseLiveContract
import com.live.naicha.ui.biz.live.contract.ViewerContract
import com.live.naicha.ui.biz.live.model.ViewerModelImpl
import com.live.naicha.ui.biz.live.widget.BaseCustomView
import com.live.naicha.ui.biz.live.widget.BeautyFilterSettingsPopupView
import com.live.naicha.ui.biz.live.widget.CameraMenuPopView
import com.live.naicha.ui.biz.live.widget.RoomSettingsPopView
import com.live.naicha.ui.biz.live.widget.RoomTaskDialog
import com.live.naicha.ui.biz.live.widget.ScreenShotShareDialog
import com.live.naicha.ui.biz.live.widget.SenderEditView
import com.live.naicha.util.PopupWindowUtils
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.TaskHelper
import com.ixnetor.common.ui.widget.MessageAnimView
import com.ixnetor.common.ui.widget.pop.DewExchangedHelper
import com.ixnetor.common.ui.widget.pop.DewExchangedPopupView
import com.ixnetor.common.ui.widget.pop.IDewExchangedPopup
import com.ixnetor.common.util.DensityUtil
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import com.ixnetor.common.util.ex.toSuspend

import kotlinx.android.synthetic.main.view_live_bottom.view.*
import kotlinx.android.synthetic.main.layout_anchor_bottom.view.*
import kotlinx.android.synthetic.main.layout_viewer_bottom.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveContentBottomView : BaseCustomView, BaseLiveContract.BaseLivePresent.ImageCaptureCallBack, CameraMenuPopView.Callback, IDewExchangedPopup {

    /**
     * Filled on the main thread by myChatActions with type-0 recent chats, just before the message
     * dialog is shown.
     */
    internal var mRecentChatMessage: List<RecentChat>? = null

    /**
     * Created once by showChatMessageDialog and then reused; dismissed by
     * manualDialogsState(false) and onExitRoom.
     */
    private var messageDialogFragment: LiveMessageDialogFragment? = null

    /**
     * Holds the last screenshot share dialog so onCapture can dismiss it before showing a new one.
     */
    private var mShareDialog: ScreenShotShareDialog? = null

    /**
     * Replaced by each showGiftTips call; hideGiftTips dismisses whichever instance is current.
     */
    private var giftTipsPopupWindow: SmartPopupWindow? = null

    /**
     * Built in initView around sender_view; send relies on it to find and strip @-mention text.
     */
    private var atFunctionHelper: AtFunctionHelper? = null
    /**
     * Set only by setInputMode; showKeyboard does nothing while it is true, so it must be cleared
     * through setInputMode(false) before the keyboard can be reopened.
     */
    var isKeyboardShow = false
    /**
     * 当前显示的是pk还是转盘
     */
    private var currentButtonState: Int = BUTTON_STATE_NORMAL

    /**
     * Read only through isSharePopupViewShowing.
     */
    private var mIsSharePopupViewShowing: Boolean = false


    private var turntableTipsPopupWindow: SmartPopupWindow? = null
    /**
     * Set by onTurntableGameStart and cleared by onTurntableGameEnd; onPkStop reads it to keep the
     * turntable button instead of clearing the game.
     */
    private var tableGameIsStart: Boolean = false

    /**
     * When true, onResume reports share statistics once and then clears it.
     */
    private var isShareItemClick: Boolean = false
    var cancleSendLiveChatLinkTextListener: CancleSendLiveChatLinkTextListener? = null

    /**
     * Handed to the sender view; barrage permission comes from present, and every send goes
     * through send with uid -1L.
     */
    val sendCallback: SenderEditView.SendCallback = object : SenderEditView.SendCallback {
        override fun canSendBarrage(): Boolean {
            return present.canSendDanmu()
        }

        override fun send(text: String, danmu: Int, barrageType: Int) {
            this@LiveContentBottomView.send(text, danmu, barrageType, -1L)
        }
    }

    //弹屏兑金币Dialog
    var mDewExchangePopupView: DewExchangedPopupView? = null

    /**
     * Child fragment manager of view.fragment, resolved on first use; view.fragment must be
     * non-null by then or the !! throws.
     */
    private val fm: FragmentManager by lazy {
        view.fragment!!.childFragmentManager
    }

    /**
     * True while a PK match is in progress; startMatchingAnim and stopMatching flip it, and the PK
     * and turntable code reads it to choose which button state to return to.
     */
    val isPkMatching: InitMutableLiveData<Boolean> by lazy {
        InitMutableLiveData<Boolean>(false)
    }

    /**
     * Icon of the room settings button; setBottomMenuButton posts a PK or turntable drawable, or
     * calls postReset in the normal state.
     */
    val bottomSettingButtonDrawable: InitMutableLiveData<Drawable> by lazy {
        InitMutableLiveData(ResourceUtils.getDrawable(R.drawable.selector_room_settings))
    }

    /**
     * 摄像头功能的Menu
     */
    private val cameraPopMenu: PopupWindow? by lazy {
        // Built on first access; its CameraMenuPopView reports back through this view's
        // CameraMenuPopView.Callback methods (clickBeautyFilter, clickFlashLight,
        // clickSwitchCamera).
        PopupWindowUtils.getPopupWindow2(context, true, CameraMenuPopView(context), null).apply {
            (contentView as CameraMenuPopView).setCallback(this@LiveContentBottomView as CameraMenuPopView.Callback)
        }
    }


    /**
     * 美颜与滤镜设置
     */
    val beautyFilterSettingsPopupWindow: PopupWindow? by lazy {
        // Created on first access; reading it from reset or clickBeautyFilter creates it if it
        // does not exist yet.
        PopupWindowUtils.getPopupWindow2(context, true, BeautyFilterSettingsPopupView(context), null)
    }

    /**
     * 鲜比兑换金币
     */
    val exchangedPopupWindow: PopupWindow? by lazy {
        // Creating this lazy value also assigns mDewExchangePopupView, so that field stays null
        // until exchangedPopupWindow is first read.
        mDewExchangePopupView = DewExchangedPopupView(1,
                this@LiveContentBottomView, view as BaseView)
        PopupWindowUtils.getPopupWindow2(context, true, mDewExchangePopupView, null)
    }

    /**
     * 游戏入口是否显示
     */
    val gameEnterInterface: InitMutableLiveData<Int> = InitMutableLiveData(0)

    /**
     * Both constructors defer to BaseCustomView; the layout is inflated later in initView.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 展示房间设置弹窗
     */
    private fun showRoomSettingPop() {
        // Does nothing until respJoinRoom is set; the pop is built anew on each call with the
        // anchor flag and current game switch (0 when missing).
        respJoinRoom?.let {
            val viewGoog = RoomSettingsPopView((this.view as BaseView), this@LiveContentBottomView.present.isAnchor(), it.stateSwitch?.liveGameState ?: 0)
            val popupWindow = PopupWindowUtils.getPopupWindow2(this.context, true, viewGoog, null)
            PopupWindowUtils.showAtLocation(this@LiveContentBottomView, popupWindow)
            // A toggle in the pop writes the new game state back into the room data and posts it
            // to gameEnterInterface, keeping the two in step.
            viewGoog.setOnGameSwitch {
                respJoinRoom?.stateSwitch?.liveGameState = it
                gameEnterInterface.postValue(it)
            }
        }
    }

    /**
     * 缩小转盘
     */
    fun onMiniTurntableGame(isMinimize: Boolean) {
        // Example: minimizing always shows the turntable button; restoring with isPkMatching true
        // gives BUTTON_STATE_PK, otherwise BUTTON_STATE_NORMAL.
        if (isMinimize)
            setBottomMenuButton(BUTTON_STATE_TURNTABLE)
        else
            if (isPkMatching.value == true)
                setBottomMenuButton(BUTTON_STATE_PK)
            else
                setBottomMenuButton(BUTTON_STATE_NORMAL)
    }

    fun onTurntableGameStart() {
        tableGameIsStart = true
    }

    /**
     * 结束转盘,显示pk状态
     */
    fun onTurntableGameEnd() {
        tableGameIsStart = false
        // The turntable no longer holds the button, so it falls back to PK when a match is still
        // running, otherwise to normal.
        if (isPkMatching.value == true)
            setBottomMenuButton(BUTTON_STATE_PK)
        else
            setBottomMenuButton(BUTTON_STATE_NORMAL)
    }

    private fun startMatchingAnim() {
        isPkMatching.setValueAndPost(true)
        setBottomMenuButton(BUTTON_STATE_PK)
    }

    private fun stopMatching() {
        isPkMatching.setValueAndPost(false)
        setBottomMenuButton(BUTTON_STATE_NORMAL)
    }

    private fun onPkStop() {
        // A running turntable keeps the button; only with no game running is it cleared and the
        // button reset to normal.
        if (tableGameIsStart) {//让转盘动画继续运行
            setBottomMenuButton(BUTTON_STATE_TURNTABLE)
        } else {
            view.clearTurnTableGame()
            setBottomMenuButton(BUTTON_STATE_NORMAL)
        }
    }

    /**
     * Saves the state for showRoomSettingsDialog, then cancels any animation left on
     * matching_icon; the running Animation is kept in the icon's tag so the next call can find and
     * cancel it.
     */
    fun setBottomMenuButton(state: Int) {
        currentButtonState = state;
        val oldAnim = matching_icon.getTag() as? Animation;
        if (oldAnim != null) {
            oldAnim.cancel();
        }
        when (state) {
            BUTTON_STATE_PK -> {
                matching_icon.setVisibility(View.VISIBLE);
                // PK and turntable use the same rotating icon and linear animation; they differ
                // only in the settings drawable they post.
                val matchingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_pk_matching)
                matchingAnim.setInterpolator(LinearInterpolator());
                matching_icon.startAnimation(matchingAnim);
                matching_icon.setImageResource(R.mipmap.pk_maching);
                matching_icon.setTag(matchingAnim);
                bottomSettingButtonDrawable.postValue(ResourceUtils.getDrawable(R.drawable.selector_room_pk_outside))
            }
            // Normal hides the icon and does not start an animation; the tag still holds the last
            // one, which the next call cancels again.
            BUTTON_STATE_NORMAL -> {
                matching_icon.setVisibility(View.GONE)
                matching_icon.setImageResource(R.mipmap.icon_pianguanzhong)
                bottomSettingButtonDrawable.postReset()
            }
            BUTTON_STATE_TURNTABLE -> {
                matching_icon.setVisibility(View.VISIBLE)
                matching_icon.setImageResource(R.mipmap.pk_maching)
                val matchingAnim = AnimationUtils.loadAnimation(context, R.anim.anim_pk_matching)
                matchingAnim.setInterpolator(LinearInterpolator())
                matching_icon.startAnimation(matchingAnim)
                matching_icon.setTag(matchingAnim)
                bottomSettingButtonDrawable.postValue(ResourceUtils.getDrawable(R.drawable.selecotr_room_turntable_outside))
            }
        }
    }

    val hasPk: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    val pkMatching: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    /**
     * 是否拥有首冲
     */
    val hasFirstCharge: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    fun showFirstChargeDialog() {
        view.showFirstRechargeDialog()
    }

    override fun initView() {
        val binding = DataBindingUtil.inflate<ViewLiveBottomBinding>(LayoutInflater.from(context), R.layout.view_live_bottom, this, true)
        binding.let {
            // The fragment is the binding's lifecycle owner, so LiveData changes reach the layout
            // only while it is active.
            it.lifecycleOwner = this.view.fragment
            it.bottomView = this@LiveContentBottomView
            it.isAnchor = this.isAnchor()
        }
        // Must run after inflation, as sender_view comes from the layout just inflated.
        atFunctionHelper = AtFunctionHelper(sender_view)

        present.getBarrageInfo()
        // Registers this view as the target of onCapture when present delivers a captured image.
        present.setImageCaptureCallBack(this)
    }

    val isEditorModel: InitMutableLiveData<Boolean> = InitMutableLiveData(false)

    val hasChatMessageUnread: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    val hasTaskUnread: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    val hasTurnTable: InitMutableLiveData<Boolean> = InitMutableLiveData(false)
    /**
     * 设置美颜滤镜弹窗
     */
    fun showBeautyFilterPop() {
        PopupWindowUtils.showAtLocation(this, beautyFilterSettingsPopupWindow)
    }

    fun showFirstRechargeEnter(hasQualifications: Boolean) {
        hasFirstCharge.postValue(hasQualifications)
    }

    fun showPkDialog() {
        (present as AnchorContract.AnchorPresent<*, *>).showPkDialog();
    }

    fun showGiftTips() {
        // Shows nothing when the hosting fragment is not visible.
        if (false == this.view.getFragment().isVisible()) {
            return
        }
        val popupTipsView = View.inflate(getContext(), R.layout.popu_live_gift_tips, null);
        popupTipsView.setOnClickListener { v -> hideGiftTips() };
        // A new popup is built on every call; the previous reference is overwritten without being
        // dismissed here.
        giftTipsPopupWindow = SmartPopupWindow.Builder
                .build(this.view.getBaseActivity(), popupTipsView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        giftTipsPopupWindow!!.showAtAnchorView(img_gift_or_camera_menu, 1, 4, DensityUtil.dip2px(7f), DensityUtil.dip2px(-4f));
        startTipsAnim(popupTipsView);
    }

    fun getBaseView(): BaseLiveContract.BaseLiveView {
        return view
    }

    fun showGameMenu() {
        (getBaseView() as LifecycleOwner).lifecycleScope.launch {
            // Declared before the menu view so its click lambda can dismiss the popup that is
            // assigned a few lines later.
            var popView: PopupWindow? = null
            val gameList = HttpUtils.requestLiveGameList().toSuspend(getBaseView() as BaseView)
            // On a null result or failed request no menu is shown.
            if (gameList != null && gameList.httpRequestSuccess()) {
                val liveGameMenuView = LiveGameMenuView(context, gameList) {
                    // Each game item's popupStyle JSON is parsed into a BaseWebEntity and opened
                    // as a half-screen web view.
                    showHalfWebView(JsonUtils.getBean(BaseWebEntity::class.java, it.popupStyle))
                    popView?.dismiss()
                }
                popView = PopupWindowUtils.getPopupWindow2(context, true, liveGameMenuView, null)
                PopupWindowUtils.showAtLocation(liveGameMenuView, popView)
            }
        }
    }

    fun showHalfWebView(popupStyle: BaseWebEntity) {
        // popupType 1 opens the URL through GoWebHelper; any other type is cast to BasePushWebView
        // and shown in the room, so the entity must be of that subtype.
        if (popupStyle.popupType == 1) {
            GoWebHelper.getInstance().goWebDefault(view as BaseView, popupStyle.iJumpUrl, true)
        } else {
            view.showLiveRoomWebview(popupStyle as BasePushWebView)
        }
    }

    private fun startTipsAnim(view: View) {
        val tipsAnim = AnimationUtils.loadAnimation(context, R.anim.translate_popu_tips);
        tipsAnim.setInterpolator(LinearInterpolator());
        view.startAnimation(tipsAnim);
    }

    /**
     * 隐藏礼物提示popup
     */
    fun hideGiftTips() {
        // Returns early when the fragment is hidden or no tips popup was ever built.
        if (false == this.view.getFragment().isVisible()) {
            return
        }
        if (giftTipsPopupWindow == null) {
            return
        }
        if (giftTipsPopupWindow!!.isShowing()) {
            giftTipsPopupWindow!!.dismiss();
            // Also stops the looping animation that startTipsAnim placed on the content view.
            giftTipsPopupWindow!!.getContentView().clearAnimation();
        }
    }

    fun setTurnTableVisibility(visibility: Int) {
        var res = false
        // Example: config switch 1 with VISIBLE gives true; switch 0, any other visibility, or a
        // null config gives false.
        if (UserConfigHelper.getInstance().getConfig() != null) {
            res = UserConfigHelper.getInstance().getConfig().gameLuckyRouletteSwitch == 1 && visibility == View.VISIBLE
        }
        hasTurnTable.value = res
        hasTurnTable.postValue(res)
    }

    fun send(text: String, danmu: Int, barrageType: Int, uid: Long) {
        // Stays 0 when the text has no @-mention.
        var targetUid = 0
        if (atFunctionHelper != null && atFunctionHelper!!.checkAtVoText(text)) {
            // When the text has an @-mention but no uid is found, the method returns without
            // sending anything.
            targetUid = atFunctionHelper?.getAtUserUid() ?: return
        }
        var sendText = ""
        if (atFunctionHelper != null) {
            // The mention text is removed before sending; sendText stays empty if atFunctionHelper
            // was never created.
            sendText = atFunctionHelper!!.removeAtVoText(text) ?: ""
        }
        present.sendText(sendText, danmu, uid, targetUid, barrageType)
        // After each send, pending live-chat link text and the LiveChatLinkHelper message fetch
        // are stopped.
        if (cancleSendLiveChatLinkTextListener != null) {
            cancleSendLiveChatLinkTextListener!!.stopSendLiveChatLinkText()
        }
        LiveChatLinkHelper.instance().stopGetMsg()
    }

    fun setAnchorMode(anchorMode: Int) {
        // Only -1 and 1 change visibility; any other mode leaves it unchanged.
        when (anchorMode) {
            -1 -> visibility = View.GONE
            1 -> visibility = View.VISIBLE
        }
    }

    fun onResume() {
        LogUtils.debug("onResume")
        // Share statistics are reported once per flagged share, then the flag is cleared even if
        // it was already false.
        if (isShareItemClick) {
            statRoomShareData()
        }
        isShareItemClick = false
    }

    private fun statRoomShareData() {
        // Needs room data for the roomId; without it nothing is sent.
        if (respJoinRoom == null) return
        HttpUtils.statRoomShareData(respJoinRoom!!.room.roomId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(result: BaseBean) {
                        // A successful call without data shows the server's detail toast; a failed
                        // call shows the network error toast.
                        if (!result.httpRequestHasData()) {
                            result.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError()
                    }
                })
    }

    @Subscribe
    fun onEvent(event: KeyboardEvent) {
        // A hidden keyboard also leaves input mode, which hides the sender view and gives pager
        // scrolling back to viewers.
        if (event.keyboardShowing) {
            mHasShownKeyboard = true
        } else {
            mHasShownKeyboard = false
            setInputMode(false)
        }
    }

    private var mHasShownKeyboard = false



    /**
     * Single place that switches input mode on or off; keeps isKeyboardShow, isEditorModel and the
     * view's keyboard state in step.
     */
    private fun setInputMode(isInputShowen: Boolean) {

        isKeyboardShow = isInputShowen
        isEditorModel.postValue(isInputShowen);

        if (view is ViewerContract.ViewerView<*>){
            val viewerView = view as ViewerContract.ViewerView<*>
            if (isKeyboardShow){
                // In viewer rooms the pager is locked while typing, but only when the model
                // reports the list can scroll; the block below unlocks it on exit.
                if ((model as ViewerModelImpl).canListScroll()){
                    viewerView.setPagerScrollable(false)
                }
            }
        }
        // The sender view is hidden in both directions.
        this.sender_view.setVisibility(View.GONE)
        if (isInputShowen) {
            this.view.onKeyboardChange(true)
        } else {
            LogUtils.i("setKeyboardHide")
            this.view.onKeyboardChange(false)
        }
        if (!isInputShowen && view is ViewerContract.ViewerView<*>){
            val viewerView = view as ViewerContract.ViewerView<*>
            if (!isKeyboardShow){
                if ((model as ViewerModelImpl).canListScroll()){
                    viewerView.setPagerScrollable(true)
                }
            }
        }

    }

    @Subscribe
    fun onEvent(event: AutoEnterTextEvent) {
        sender_view.reset()
        // The event payload must be a WebViewAutoText; its content replaces the sender text, then
        // the keyboard opens for editing.
        val url = (event.`object` as WebViewAutoText).data.content
        sender_view.edt_content.setText(url)
        showKeyboard()
    }

    override fun reset() {
        super.reset()
        sender_view.reset()
        // Only anchors have the beauty popup to dismiss here.
        if (isAnchor) {
            beautyFilterSettingsPopupWindow?.dismiss()
        }
    }

    fun showRoomSettingsDialog() {
        // Arguments in order: live type, PK matching, turntable minimized, and turntable available
        // when either the switch allows it or it is already minimized.
        val roomSettingsBottomMenuDialog = RoomSettingsBottomMenuDialog(liveType, isPkMatching.value!!, currentButtonState == BUTTON_STATE_TURNTABLE, hasTurnTable.value!! || currentButtonState == BUTTON_STATE_TURNTABLE, context)
        // Each item first closes the menu dialog, except ANCHOR_SETTINGS, which cancels
        // ANCHOR_FOLD_SETTING instead.
        roomSettingsBottomMenuDialog.itemClick = { bottomListItem ->
            when (bottomListItem.any) {
                "BEAUTY_FILTER" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    TalkingDataHelper.getINSTANCE().onEvent(context, "stream_tools");
                    // BEAUTY_FILTER opens the camera menu, which leads to the beauty, flash and
                    // camera callbacks below.
                    PopupWindowUtils.showAtLocation(this@LiveContentBottomView, cameraPopMenu);
                }
                "ROOM_SETTINGS" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    this.showRoomSettingPop()
                }
                "LIVE_TYPE" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    showLiveTypeDialog()
                }
                "PK" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    showPkDialog()
                }
                "ANCHOR_SETTINGS" -> {
                    this.view.cancelDialog(DialogID.ANCHOR_FOLD_SETTING)
                    showAnchorSettingDialog()
                }
                "TICKET_ROOM" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    // Switching to a ticket room is offered only when no PK view is shown and no
                    // match is running; otherwise a toast explains PK is in progress.
                    if ((this.view.pkView == null || !this.view.pkView.isShown) && !isPkMatching.value!!) {
                        TicketLiveHelper.showChangeTicketLiveSure(this@LiveContentBottomView.view as BaseView)
                    } else {
                        ToastUtils.show(R.string.dangqianzhengzaipk)
                    }
                }
                "TURNTABLE_GAME" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    this.showTurnTable()
                }
            }
        }

        this.view.showDialog(roomSettingsBottomMenuDialog, DialogID.VIEWER_MENU_DIALOG)
    }

    private fun showLiveTypeDialog() {
        ToastUtils.debugApp("显示更改类型")
    }

    private fun showAnchorSettingDialog() {
        this.view.showDialog(AnchorSettingsDialog(this.view as BaseView), DialogID.ANCHOR_FOLD_SETTING)
    }

    fun showBottomMenu() {
        // The unread flags are read with !!; both start as false, so they are never null here.
        val bottomMenuDialog = LiveBottomMenuDialog(context, isAnchor, hasChatMessageUnread.value!!, hasTaskUnread.value!!)
        bottomMenuDialog.itemClick = { bottomListItem ->
            when (bottomListItem.any) {
                "PRIVATE_CHAT" -> {
                    myChatActions()
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                }
                "SCREEN_SHOT" -> {
                    // The screen-shot listener is registered before view.screenShot is called.
                    present.registerScreenShotListenManager()
                    this.view.screenShot()
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                }
                "TASK" -> {
                    val roomTaskDialog = RoomTaskDialog(this@LiveContentBottomView.view as BaseView, context)
                    this.view.showDialog(roomTaskDialog, DialogID.ROOM_TASK_DIALOG)
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                }
                "EXCHANGE_DEW" -> {
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                    // Resets the exchange pop to its default price before showing it; skipped
                    // while mDewExchangePopupView is still null.
                    run { mDewExchangePopupView?.setDefaultPrice() }
                    PopupWindowUtils.showAtLocation(this@LiveContentBottomView, exchangedPopupWindow)
                }
                "LIVE_CHAT" -> {
                    // The listener is set before cancelDialog so the dismiss it triggers opens the
                    // keyboard 400 ms later; it removes itself so later dismissals do not reopen
                    // it.
                    bottomMenuDialog.setOnDismissListener {
                        bottomMenuDialog.setOnDismissListener(null) // 应该在消失后就注销监听事件
                        this.postDelayed({ this.showKeyboard() }, 400)
                    }
                    this.view.cancelDialog(DialogID.VIEWER_MENU_DIALOG)
                }
            }
        }
        this.view.showDialog(bottomMenuDialog, DialogID.VIEWER_MENU_DIALOG)


    }

    private var shareTipsPopupWindow: SmartPopupWindow? = null
    private fun hideShareTips() {
        // Dismisses only a share tips popup that exists and is showing.
        if (shareTipsPopupWindow != null && shareTipsPopupWindow!!.isShowing) {
            shareTipsPopupWindow!!.dismiss()
        }
    }

    fun showShareTips() {

    }

    override fun onJoinRoom() {
        // Registration is paired with unregister in onExitRoom; the @Subscribe handlers in this
        // class get events only between the two.
        EventBus.get().register(this)
        hasTaskUnread.postValue(TaskHelper.hasNewCompleteTask())
        // Loads the unread private-chat count into unreadMessageCount.
        asyncCheckMyMessage()
    }


    /**
     * 管理dialog状态
     *
     * @param isShowDialog 是否显示dialog
     */
    fun manualDialogsState(isShowDialog: Boolean) {
        // Only a false argument acts, dismissing the message dialog if it exists; true does
        // nothing.
        if (!isShowDialog && messageDialogFragment != null) {
            messageDialogFragment!!.dismiss()
        }
    }

    fun isSharePopupViewShowing(): Boolean {
        return mIsSharePopupViewShowing
    }

    override fun onCapture(bitmap: Bitmap?) {
        // Ignored until room data exists, since the share dialog needs roomId and nickName.
        if (respJoinRoom == null) return
        // Loading and screenshot dialogs are closed whether or not the capture succeeded.
        this.view.cancelDialog(DialogID.LOADING)
        this.view.cancelDialog(DialogID.SCREEN_SHOT_SHARED)
        if (bitmap != null) {
            // At most one share dialog stays open; the earlier one is dismissed first.
            if (mShareDialog != null) {
                mShareDialog!!.dismiss()
            }
            val roomId = respJoinRoom!!.room.roomId
            val nickName = respJoinRoom!!.room.nickName
            mShareDialog = ScreenShotShareDialog(this.view, roomId, nickName, bitmap)
            mShareDialog!!.show()
        } else
            ToastUtils.show("截图失败");
    }

    private fun myChatActions() {
        if (respJoinRoom == null) return
        // Loading stays visible until the main-thread step below hides it.
        this.view.showLoading()
        GlobalScope.launch {
            val recents = ArrayList<RecentChat>()
            // Recent chats of type 0 are read on a background coroutine; the dialog is then shown
            // from Dispatchers.Main.
            val messages = RecentManger.getAllRecentByType(0)
            if (!messages.isEmpty()) {
                recents.addAll(messages)
            }
            GlobalScope.launch(Dispatchers.Main){
                view.hideLoading()
                mRecentChatMessage = recents
                showChatMessageDialogByUid()
            }
        }
    }

    fun showChatMessageDialogByUid() {
        showChatMessageDialog()
    }


    /**
     * 显示转盘
     */
    fun showTurnTable() {
        // Anchor and viewer take separate paths, each based on the type of present.
        if (isAnchor) {
            if (present is AnchorContract.AnchorPresent<*, *>) {
                // A turnTableState of 1 maximizes the turntable; any other value makes the anchor
                // pick a price.
                if (present.turnTableState != 1) {
                    (present as AnchorContract.AnchorPresent<*, *>).showTurnTablePriceDialog()
                } else {
                    view.maxTurnTable()
                }
                // The anchor's turntable timer is cancelled on both branches.
                present.cancleTurnTableTimer()
            }
        } else if (present is ViewerContract.ViewerPresent<*, *>) {
            // For viewers, any state other than 1 syncs turntable messages instead of maximizing.
            if (present.turnTableState != 1) {
                (present as ViewerContract.ViewerPresent<*, *>).syncTurnTableMsg()
            } else {
                view.maxTurnTable()
            }
        }
    }

    fun hideTurntableTips() {
        // Visibility is read before the null check, and the popup is dismissed only while the
        // fragment is visible.
        val isVisible = view.getFragment().isVisible
        if (turntableTipsPopupWindow == null) {
            return
        }
        if (isVisible && turntableTipsPopupWindow!!.isShowing) {
            turntableTipsPopupWindow!!.dismiss()
            turntableTipsPopupWindow!!.getContentView().clearAnimation()
        }
    }

    fun showTurnTableTips() {
        if (false == this.view.getFragment().isVisible()) {
            return
        }
        val popupTipsView = View.inflate(getContext(), R.layout.popu_live_turntable_tips, null);
        popupTipsView.setOnClickListener { v -> hideTurntableTips() };
        // Built anew on each call and anchored to the room settings button.
        turntableTipsPopupWindow = SmartPopupWindow.Builder
                .build(this.view.getBaseActivity(), popupTipsView)
                .setOutsideTouchDismiss(true)
                .createPopupWindow();
        if (turntableTipsPopupWindow != null)
            turntableTipsPopupWindow!!.showAtAnchorView(iv_room_settings, 1, 0, 0, 0);
        startGameTipsAnim(popupTipsView);
    }

    private fun startGameTipsAnim(view: View) {
        val tipsAnim = AnimationUtils.loadAnimation(context, R.anim.translate_turntable_tip);
        tipsAnim.setInterpolator(LinearInterpolator());
        view.startAnimation(tipsAnim);
    }

    var unreadMessageCount: InitMutableLiveData<Int> = InitMutableLiveData(0)

    private fun asyncCheckMyMessage() {
        GlobalScope.launch {
            // Counts unread type-0 chats off the main thread and posts the result.
            val total = RecentManger.getUnreadCountByChatType(0);
            unreadMessageCount.postValue(total)
        }
    }

    fun goMessagePage() {
        myChatActions()
    }

    @Subscribe
    fun onEvent(event: RecentEvent) {
        // A null or 0 recentType triggers a recount; other types are ignored.
        if (event.recentType == null || event.recentType == 0) {
            asyncCheckMyMessage();
        }
    }

    fun showChatMessageDialog() {
         // The fragment is built once with the anchor's nickname, face and uid; later calls only
         // refresh it with updateAnchor. respJoinRoom must be set, or the !! throws.
         if (null == messageDialogFragment) {
            messageDialogFragment = LiveMessageDialogFragment((view as BaseView),
                    LiveMessageDialogFragment.AnchorInfo(respJoinRoom!!.room.nickName, respJoinRoom!!.room.face, "" + respJoinRoom!!.room.uid.toInt()))
            messageDialogFragment!!.setFragmentManager(fm);
            // On first creation the anchor is updated only when the fragment is not yet added and
            // no fragment with its class simple name as tag is in fm.
            if (!messageDialogFragment!!.isAdded() && null == fm.findFragmentByTag(messageDialogFragment?.javaClass?.simpleName)){
                messageDialogFragment?.updateAnchor(respJoinRoom!!)
            }

        } else {
            messageDialogFragment?.updateAnchor(respJoinRoom!!)
        }

        this.view.showDialog(messageDialogFragment!!, DialogID.ROOM_MESSAGE);

        // Set after showDialog on every call.
        messageDialogFragment?.setCanceledOnTouchOutside(true)
    }

    fun showChatMessageDialogWithData(intent: FragmentIntent) {
        showChatMessageDialog()
    }

    override fun clickBeautyFilter(dlgIsShow: Boolean) {
        PopupWindowUtils.showAtLocation(this, beautyFilterSettingsPopupWindow);
        // The camera menu is dismissed once the beauty popup is up; this callback comes from that
        // menu.
        cameraPopMenu!!.dismiss();
    }

    override fun isFlashLightOn(): Boolean {
        return present.isFlashLightOn();
    }

    override fun clickFlashLight(dlgIsShow: Boolean) {
        // A false result from setFlashLight brings up the switch-camera toast.
        if (!present.setFlashLight(dlgIsShow)) {
            ToastUtils.show(R.string.plz_switch_camera);
        }
    }

    override fun isBeautyFilterOn(): Boolean {
        return present.isBeautyFilterOn();
    }

    override fun clickSwitchCamera() {
        present.switchCamera();
    }

    fun showKeyboardAndAtUer(user: User) {
        // Both keyboard helpers wait 500 ms on the common handler before opening the keyboard,
        // then set up the mention or barrage type.
        YzApplication.commonHandler.postDelayed({
            showKeyboard()
            atFunctionHelper!!.startAtUerChat(user)
        }, 500)
    }

    fun showKeyboardSwitchDanmakuType(danmakuType: Int) {
        YzApplication.commonHandler.postDelayed({
            showKeyboard()
            sender_view.bagToBarrage(danmakuType)
        }, 500)
    }

    fun showKeyboard() {
        // Does nothing while input mode is already on; the view is put in mode 7 and input mode is
        // turned on before the keyboard opens on edt_content.
        if (!isKeyboardShow) {
            view.hideFollowHintWhenShowKeyBoard()
            mHasShownKeyboard = false
            view.setViewMode(7);
            setInputMode(true)
            KeyboardUtil.showKeyboard(this.sender_view.edt_content)
        }
    }

    fun showGiftDialog() {
        // Opens the gift panel with (0, 0), then cancels present's gift timer.
        openCurrentUserGiftDialog()
        present.cancleGiftLiveTimer()
    }

    private fun openCurrentUserGiftDialog() {
        view.showGiftDialog(0, 0)
    }

    @Subscribe
    fun onEvent(openGiftPanel: OpenRoomGiftDialogEvent?) {
        if (openGiftPanel != null) {
            openCurrentUserGiftDialog()
        }
    }

    override fun closeDewPopupView() {
        exchangedPopupWindow?.dismiss()
    }

    override fun refreshDewSell() {
        // The sell and buy refreshes hand the current exchange pop to DewExchangedHelper, and it
        // may be null if the exchange pop was never opened.
        DewExchangedHelper.getInstance().getSellRespDew(mDewExchangePopupView)
    }

    fun dismissAllDialogsOrPopupWins() {

    }

    override fun refreshDewBuy() {
        DewExchangedHelper.getInstance().getBuyRespDew(mDewExchangePopupView)
    }


    fun showKeyBoardFromGemBox(boxKey: String?) {
        YzApplication.commonHandler.postDelayed({
            // The gem box key is put on the sender view before the keyboard opens.
            sender_view.setGemBoxKeySecret(boxKey)
            showKeyboard()
        },500)
    }

    @Subscribe
    fun onEvent(event: TaskCompleteEvent) {
        LogUtils.i("room_event-->TaskCompleteEvent"+event.taskType)
        // taskType 1 sets the unread task flag, -1 clears it, and any other value leaves it
        // unchanged.
        if (event.taskType == 1) {
            hasTaskUnread.postValue(true)
        } else if (event.taskType == -1) {
            hasTaskUnread.postValue(false)
        }
    }

    @Subscribe
    fun onEvent(o: SycnAccountEvent?) {
        if (null != o)
            // An account sync clears the first-charge entry only when it is currently shown.
            if (hasFirstCharge.value == true) {
                hasFirstCharge.postValue(false)
            }
    }


    fun setPkState(state: Int) {
        // -1：pk结束；-2、-3：正在匹配
        if (state == -1)
            // onPkStop runs first for -1; since -1 is not a matching code, the branch below then
            // calls stopMatching while a match is flagged, so that later call sets the final
            // button.
            onPkStop()
        if (state == -3 || state == -2) {
            startMatchingAnim()
        } else {
            if (isPkMatching.value == true) {
                stopMatching()
            }
        }
    }

    fun showBarrageCardBean(respBarrageCardBean: RespBarrageCardBean?) {

        // The card data, possibly null, goes straight to the sender view for its price display.
        sender_view.setBarragePrice(respBarrageCardBean)
    }

    override fun onExitRoom() {
        // Teardown order: close exchange popups, reset PK state, unregister from EventBus, drop
        // the link-text listener, leave input mode, dismiss the message dialog, then release the
        // role's message animation view.
        super.onExitRoom()
        DewExchangedHelper.getInstance().closeDewItemPopup()
        closeDewPopupView()
        setPkState(-1)
        EventBus.get().unregister(this)
        cancleSendLiveChatLinkTextListener = null
        mHasShownKeyboard = false
        setInputMode(false)
        if (messageDialogFragment != null)
            messageDialogFragment!!.dismiss()
        if (this.isAnchor) {
            (iv_room_message_anchor as MessageAnimView).onDestroy()
        } else {
            (iv_room_message as MessageAnimView).onDestroy()
        }
    }

    companion object {

        /**
         * Values stored in currentButtonState and passed to setBottomMenuButton.
         */
        const val BUTTON_STATE_PK = 1
        const val BUTTON_STATE_NORMAL = 2
        const val BUTTON_STATE_TURNTABLE = 3
    }

}
