/*
 * Presenter for a user's profile screen. It loads the profile and its media through `model` and
 * hands them to `view`. It also runs the block/unblock, report, follow/unfollow, voice/video call
 * and post-creation flows. Every request's subscription goes into `manage`. `zoneInfo` is stored
 * by a successful `getZoneInfo` and later supplies the nickname and face to every call and chat
 * launch, so those stay null until that load succeeds. `baseView`, `userName` and `userId` are
 * written by the entry methods and read later inside dialog callbacks, so the most recent caller's
 * values are the ones used.
 */
package com.ixtevo.zone.presenter

import android.view.Gravity
import android.view.View
import com.common.event.bus.EventBus
import com.ixtevo.BuildConfigUtils
import com.ixtevo.analytics.talkingdata.TalkingDataHelper
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.constants.DialogID
import com.ixtevo.constants.IntentConstants
import com.ixtevo.constants.MaJiaPackageName
import com.ixtevo.entity.ChatInfo
import com.ixtevo.entity.RespCheckCallPermissionBean
import com.ixtevo.entity.eventbus.BlackEvent
import com.ixtevo.entity.eventbus.FollowEvent
import com.ixtevo.entity.hotdata.entity.RespUserConfig
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneDataEntityV1
import com.ixtevo.entity.zone.ZoneHomeDataEntity
import com.ixtevo.entity.zone.ZoneInfoEntityV1
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.lib.ui.dialog.ListPopDialog
import com.ixtevo.zone.R
import com.ixtevo.zone.contract.ZoneContract
import com.ixtevo.zone.dialog.ZoneVoiceOrVideoChatDialog
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.helper.SingletonServiceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.ui.widget.pop.OtherZoneSingleLivePopupWindow
import com.ixnetor.common.util.CustomDialogUtils
import com.ixnetor.common.util.DialogUtils2
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils
import java.util.Objects

class ZonePresenter : ZoneContract.Presenter() {
    /**
     * Set from the user config while `getZoneInfo` runs, and before `view.updateZoneInfo`, so the
     * view can read it during that update. It becomes true only when `showMedia` equals 1. When
     * the config fetch fails it keeps its previous value, which starts as false.
     */
    var showMediaButton = false
    /**
     * Overwritten by `operatedMore`, `showVocalOrVideoChatDialog` and `startVoiceOrVideoChat`. The
     * block confirmation and the recharge branch of `checkCallResult` use whichever view was
     * stored last.
     */
    private var baseView: BaseView? = null
    /**
     * Captured by `operatedMore` so the block confirmation title can append it, e.g. the
     * block_mark string followed by the user's name.
     */
    private var userName: String? = null
    /**
     * Captured by `operatedMore`; `doBlackMark` sends it in the request and in the posted
     * `BlackEvent`.
     */
    internal var userId: String? = null
    /**
     * The lookup runs once, on first access. If it yields null, every `iProviderApp?.` call in
     * this class is skipped without any message.
     */
    internal val iProviderApp: IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }
    /**
     * Null until `getZoneInfo` succeeds. The call and chat flows then pass null nickname and face.
     */
    private var zoneInfo: ZoneInfoEntityV1? = null
    private var zoneData: ZoneDataEntityV1? = null
    /**
     * Does nothing further when `httpRequestSuccess()` is false. On success it caches the info and
     * data, then waits for the user config sync before updating the view.
     */
    override fun getZoneInfo(fid: String?) {
        manage.add(model.getZoneInfo(fid)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<ZoneHomeDataEntity>() {
                    override fun onSuccess(bean: ZoneHomeDataEntity) {
                        if (bean.httpRequestSuccess()) {
                            zoneInfo = bean.zoneInfo
                            zoneData = bean.zoneData
                            // The view update is deferred until the config answers, so
                            // `showMediaButton` is settled first. Both outcomes update the view;
                            // failure also shows a network error toast.
                            UserConfigHelper.getInstance().startSyncConfig(object : UserConfigHelper.ConfigGetterListener {
                                override fun onSuccess(userConfig: RespUserConfig) {
                                    showMediaButton = userConfig.showMedia == 1
                                    view.updateZoneInfo(bean)
                                }

                                override fun onFail() {
                                    ToastUtils.show(ResourceUtils.getString(R.string.net_error))
                                    view.updateZoneInfo(bean)
                                }
                            })
                        }
                    }
                }))


    }

    /**
     * Only responses that pass `httpRequestSuccess()` reach the view; any other response is
     * dropped here.
     */
    override fun getZoneMedia(fid: String?) {
        manage.add(model.getZoneMedia(fid)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespZoneMediaBean>() {
                    override fun onSuccess(bean: RespZoneMediaBean) {
                        if (bean.httpRequestSuccess()) {
                            view.updateZoneMedia(bean)
                        }
                    }
                }))
    }

    /**
     * Stores the target user for the later callbacks, then shows a bottom sheet with three
     * options: unblock or block (chosen by `isBlack`), report, and cancel. Every option first
     * dismisses the ZONE_OPERATE_MORE dialog.
     */
    override fun operatedMore(baseView: BaseView?, isBlack: Boolean, name: String?, userId: String?) {
        this.baseView = baseView
        userName = name
        this@ZonePresenter.userId = userId
        val blackOptionText: String
        if (isBlack) {
            blackOptionText = ResourceUtils.getString(R.string.cancel_black)
        } else {
            blackOptionText = ResourceUtils.getString(R.string.black_mark)
        }
        val dialog = CustomDialogUtils.showVerticalTextThreeDialog(baseView?.context, blackOptionText, ResourceUtils.getString(R.string.report), ResourceUtils.getString(R.string.cancel), View.OnClickListener {
            baseView?.cancelDialog(DialogID.ZONE_OPERATE_MORE)
            chooseBlackOrCancelBlack(isBlack)
        }, View.OnClickListener {
            baseView?.cancelDialog(DialogID.ZONE_OPERATE_MORE)
            // The report title is the report string followed by `name`. A null `userId` is sent as
            // an empty string.
            iProviderApp?.startReportFragment(baseView, ResourceUtils.getString(R.string.report) + name, userId?:"", 0)
        }, View.OnClickListener { baseView?.cancelDialog(DialogID.ZONE_OPERATE_MORE) })
        dialog?.window?.setGravity(Gravity.BOTTOM)
        baseView?.showDialog(dialog, DialogID.ZONE_OPERATE_MORE)
    }

    /**
     * When `black` is true the user is already blocked, so the block is lifted at once with no
     * confirmation. Otherwise a confirmation dialog is shown first, and only its confirm button
     * issues the block request.
     */
    private fun chooseBlackOrCancelBlack(black: Boolean) {
        if (black) {
            doBlackMark(false)
        } else {
            baseView?.cancelDialog(DialogID.ZONE_OPERATE_MORE)
            baseView?.showDialog(CustomDialogUtils.showTitleVisibleTwoBtnDialog(view.context, true,
                    ResourceUtils.getString(R.string.black_mark) + userName,
                    ResourceUtils.getString(R.string.black_tips),
                    ResourceUtils.getString(R.string.cancel),
                    ResourceUtils.getString(R.string.confirm),
                    View.OnClickListener {
                        baseView?.cancelDialog(DialogID.BLACK_FRIEND)
                        doBlackMark(true)
                    }), DialogID.BLACK_FRIEND)
        }
    }

    /**
     * `isCouldBlack` true blocks and false unblocks. The numbers run in opposite directions:
     * blocking posts `BlackEvent(userId, 0)` but tells the view 1, while unblocking posts
     * `BlackEvent(userId, 1)` and tells the view 0. A failed response shows only a connection
     * error toast.
     */
    private fun doBlackMark(isCouldBlack: Boolean) {
        manage.add(model.blackOperation(userId, isCouldBlack).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespAllToBlack>() {
            override fun onSuccess(bean: RespAllToBlack) {
                if (bean.httpRequestSuccess()) {
                    if (isCouldBlack) {
                        ToastUtils.show(ResourceUtils.getString(R.string.black_suc))
                        iProviderApp?.blackUserSuccess(bean, userId)
                        EventBus.get().post(BlackEvent(userId, 0))
                        view.invokeBlackOrCancelSuccess(1)
                        // Ends here so the unblock toast, event and view callback below do not
                        // also run after a block.
                        return
                    }
                    ToastUtils.show(ResourceUtils.getString(R.string.cancel_black_suc))
                    EventBus.get().post(BlackEvent(userId, 1))
                    iProviderApp?.cancelBlackUserSuccess(userId, bean.setid)
                    view.invokeBlackOrCancelSuccess(0)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.connect_error))
                }
            }
        }))
    }

    /**
     * `userId.toLong()` throws `NumberFormatException` for a non-numeric id, before any request is
     * made. The audio and video prices are read from the settings result into the chooser dialog.
     * Each option dismisses the chooser, checks call permission with type 1 (voice) or 2 (video),
     * and hands the answer to `checkCallResult`.
     */
    override fun showVocalOrVideoChatDialog(userId: String, baseView: BaseView) {
        this.baseView = baseView
        manage.add(model.getSingleLiveSettingData(userId.toLong())
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<RespSingleLiveSettingBean>() {
                    public override fun onSuccess(bean: RespSingleLiveSettingBean) {
                        run {
                            val dialog = ZoneVoiceOrVideoChatDialog(context,
                                    bean.getResult().getAudioPrice(),
                                    bean.getResult().getVideoPrice()).apply {
                                onVocalCallingClick = {
                                    view.cancelDialog(DialogID.ZONE_CALLING_SELECT_DIALOG)
                                    model.checkCallPermission(userId.toLong(), zone_voice_call_type)
                                            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCheckCallPermissionBean>() {
                                                public override fun onSuccess(bean: RespCheckCallPermissionBean) {
                                                    checkCallResult(bean, zone_voice_call_type, userId)
                                                }
                                            }).let { manage.add(it) }
                                }
                                onVideoCallingClick = {
                                    view.cancelDialog(DialogID.ZONE_CALLING_SELECT_DIALOG)
                                    model.checkCallPermission(userId.toLong(), zone_video_call_type)
                                            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCheckCallPermissionBean>() {
                                                public override fun onSuccess(bean: RespCheckCallPermissionBean) {
                                                    checkCallResult(bean, zone_video_call_type, userId)
                                                }
                                            }).let { manage.add(it) }
                                }
                            }
                            view.showDialog(dialog, DialogID.ZONE_CALLING_SELECT_DIALOG)
                        }
                    }
                }))
    }

    /**
     * Skips the chooser and checks permission for `category` directly. In `checkCallResult`, any
     * category other than 1 takes the video path.
     */
    override fun startVoiceOrVideoChat(userId: String, category: Int, baseView: BaseView) {
        this.baseView = baseView
        manage.add(model.checkCallPermission(userId.toLong(), category).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespCheckCallPermissionBean>() {
            override fun onSuccess(bean: RespCheckCallPermissionBean) {
                checkCallResult(bean, category, userId)
            }
        }))
    }

    /**
     * Code 1 means the call is allowed. A paid call from a user whose `avgLevel` is below
     * `checkAvgVal` first shows a warning. For example, price 30, level 3 and threshold 4 warns;
     * price 0 calls immediately whatever the level. The price is truncated with `toInt()` before
     * it is passed to the provider.
     */
    internal fun checkCallResult(bean: RespCheckCallPermissionBean, zoneCallType: Int, userId: String) {
        if (bean.code == 1) {
            if (bean.getCallPrice() > 0 && bean.getAvgLevel() < bean.getCheckAvgVal()) {
                // The warning text formats `checkAvgVal` into low_credit_warn. Give up only
                // dismisses the dialog; confirm starts the same call the no-warning branch would
                // start.
                view.showDialog(DialogUtils2.getMultiButtonDialog(view.context,
                        ResourceUtils.getString(R.string.tips), String.format(ResourceUtils.getString(R.string.low_credit_warn), bean.getCheckAvgVal()),
                        ResourceUtils.getString(R.string.give_up),
                        ResourceUtils.getString(R.string.confirm),
                        View.OnClickListener { view.cancelDialog(DialogID.LOW_AVGLEVEL_HINT_DIALOG) },
                        View.OnClickListener {
                            view.cancelDialog(DialogID.LOW_AVGLEVEL_HINT_DIALOG)
                            if (zoneCallType == zone_voice_call_type) {
                                iProviderApp?.requestCallVoice(view, bean.getCallPrice().toInt(), zoneInfo?.nickname, userId, zoneInfo?.face)
                            } else {
                                iProviderApp?.requestCallVideo(view, bean.getCallPrice().toInt(), zoneInfo?.nickname, userId, zoneInfo?.face)
                            }
                        }), DialogID.LOW_AVGLEVEL_HINT_DIALOG)
            } else {
                if (zoneCallType == zone_voice_call_type) {
                    iProviderApp?.requestCallVoice(view, bean.getCallPrice().toInt(), zoneInfo?.nickname, userId, zoneInfo?.face)
                } else {
                    iProviderApp?.requestCallVideo(view, bean.getCallPrice().toInt(), zoneInfo?.nickname, userId, zoneInfo?.face)
                }
            }
        } else if (bean.code == call_diamond_not_enough) {
            // This looks the provider up again instead of using iProviderApp, with the same
            // null-skip behaviour.
            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.appIntent(baseView, IntentConstants.INTENT_TYPE_RECHARGE, null)
            // The analytics event is sent only in a Google Play build where `webGoogle()` is
            // false. It records the current uid, the package flag and a fixed source under the
            // event name officialrecharge.
            if (BuildConfigUtils.isGooglePlay() && !BuildConfigUtils.webGoogle()) {
                val map = HashMap<String, Any>()
                map["userid"] = AccountInfoUtils.getCurrentUid()
                map["pkg"] = MaJiaPackageName.PACKAGE_FLAG
                map["source"] = "GEMslack"
                TalkingDataHelper.getINSTANCE().onEvent(baseView?.context, "officialrecharge", map)
            }

        } else if (bean.code == call_intimacy_not_enough) {
            // Code -3024 shows the server's message with three buttons. The first two both open
            // the single chat with this user, passing 1 or 2 as the last argument; the third only
            // dismisses the dialog.
            view.showDialog(CustomDialogUtils.showTitleContentThreeButtonDialog(
                    false, view.context, ResourceUtils.getString(R.string.tips), bean.msg,
                    ResourceUtils.getString(R.string.news), ResourceUtils.getString(R.string.send_gift), ResourceUtils.getString(R.string.let_me_think),
                    View.OnClickListener {
                        view.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG)
                        iProviderApp?.startSingleChatFragment(baseView, false, ChatInfo.build(userId, zoneInfo?.nickname, zoneInfo?.face, 0), 1)
                    },
                    View.OnClickListener {
                        view.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG)
                        iProviderApp?.startSingleChatFragment(baseView, false, ChatInfo.build(userId, zoneInfo?.nickname, zoneInfo?.face, 0), 2)
                    },
                    View.OnClickListener { view.cancelDialog(DialogID.NOT_ENOUCH_INTIMACY_DIALOG) },
                    ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue), ResourceUtils.getColor(R.color.dialog_blue)), DialogID.NOT_ENOUCH_INTIMACY_DIALOG)
        } else {
            // Any other code shows the server's message as a toast.
            ToastUtils.show(bean.msg)
        }
    }

    /**
     * A price above zero first shows a popup with the video price, and picking video there places
     * the call. A price of zero or less places the video call immediately, and only that path logs
     * the userhomepage_1v1video event.
     */
    override fun startVideoChat(price: Int, name: String?, userId: String?, face: String?) {
        if (price > 0) {
            val window = OtherZoneSingleLivePopupWindow(context)
            window.setVideoLivePrice(price)
            window.setSingleLiveChooseLisenter(object : OtherZoneSingleLivePopupWindow.SingleLiveChooseLisenter {
                override fun chooseVideoLive() {
                    iProviderApp?.requestCallVideo(view, price, name, userId, face)
                }

                override fun chooseVoiceLive() {

                }
            })
            window.showPopupWindow()
        } else {
            iProviderApp?.requestCallVideo(view, price, name, userId, face)
            TalkingDataHelper.getINSTANCE().onEvent(context, "userhomepage_1v1video")
        }
    }

    /**
     * `isFollow` equal to 1 means the user is followed, so this request unfollows: it posts
     * STATE_NON_FOLLOW and tells the view 0. Any other value follows: the view gets 1 and
     * STATE_FOLLOWED is posted. A failed response shows only a connection error toast.
     */
    override fun doFollowOrCancel(isFollow: Int, userUid: String?) {
        manage.add(model.doFollowOrCancel(isFollow, userUid).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    if (isFollow == 1) {
                        ToastUtils.show(ResourceUtils.getString(R.string.already_cancel_attention))
                        EventBus.get().post(FollowEvent(FollowEvent.STATE_NON_FOLLOW, userUid))
                        view.invokeFollowOrCancelSuccess(0)
                        // Stops here so the follow toast, view callback and event below are not
                        // also applied after an unfollow.
                        return
                    }
                    ToastUtils.show(ResourceUtils.getString(R.string.flow_suc))
                    view.invokeFollowOrCancelSuccess(1)
                    EventBus.get().post(FollowEvent(FollowEvent.STATE_FOLLOWED, userUid))
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.connect_error))
                }
            }
        }))
    }

    /**
     * Opens the single chat directly with this user's id, name and face. The last argument is 0,
     * where the intimacy dialog's chat buttons pass 1 or 2.
     */
    override fun doAddOrChat(baseView: BaseView, isFriend: Boolean, userUid: String?, name: String?, face: String?, isFromChatCard: Boolean) {
        iProviderApp?.startSingleChatFragment(baseView, isFromChatCard, ChatInfo.build(userUid, name, face, 0), 0)
    }

    /**
     * 检查动态发布权限
     */
    fun checkPostEnable(baseView: BaseView, tabPoi: Int? = 0) {
        // Checks post permission with the fixed argument 4. On success it goes straight to
        // `postDynamic` with the same `tabPoi`; otherwise the response code selects a verification
        // prompt or a toast.
        manage.add(model.checkMomentPost(4).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    postDynamic(tabPoi)
                    return
                }
                when (bean.code) {
                    // Code -6012 offers real-name verification. Confirm dismisses the dialog and
                    // opens the verification screen through a fresh provider lookup.
                    NOT_ENOUCH_POWER_TO_POST -> baseView.showDialog(CustomDialogUtils.showTitleContentTwoButtonDialog(
                            false, context, "", ResourceUtils.getString(R.string.can_post_after_verify),
                            ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.to_verified),
                            View.OnClickListener { baseView.cancelDialog(DialogID.CALL_TO_VERIFY) },
                            View.OnClickListener {
                                baseView.cancelDialog(DialogID.CALL_TO_VERIFY)
                                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startRealVerifiedFirstFragment(baseView, "", 0)
                            }, ResourceUtils.getColor(R.color.dialog_back_ok), ResourceUtils.getColor(R.color.dialog_back_ok)), DialogID.CALL_TO_VERIFY)
                    // A pending verification and every other code both just show the server
                    // message.
                    VERIFING -> ToastUtils.show(bean.msg)
                    else -> ToastUtils.show(bean.msg)
                }
            }
        }))
    }

    /**
     * When `tabPoi` is 1 the list offers image and video, and the tapped index maps to post types
     * 2 and 3. Otherwise (including null) it offers text, image and video, mapped to 1, 2 and 3.
     * For example, index 0 opens type 2 on tab 1 but type 1 on any other tab.
     */
    fun postDynamic(tabPoi: Int? = 0) {
        val items = if (tabPoi==1) {
            arrayOf(ResourceUtils.getString(R.string.post_image), ResourceUtils.getString(R.string.post_video))
        }else{
            arrayOf(ResourceUtils.getString(R.string.post_text), ResourceUtils.getString(R.string.post_image), ResourceUtils.getString(R.string.post_video))
        }
        val dialog = ListPopDialog(
                ResourceUtils.getString(R.string.cancel),
                Objects.requireNonNull(context),
                *items
        )
        dialog.setOnItemClick {
            view.cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
            if (tabPoi==1) {
                when (it) {
                    // On tab 1 any index other than 0 opens type 3, so both index 1 and any
                    // out-of-range index open video.
                    0 -> iProviderApp?.startPostDynamicFragment(view, 2)
                    else -> iProviderApp?.startPostDynamicFragment(view, 3)
                }
            }else{
                when (it) {
                    0 -> iProviderApp?.startPostDynamicFragment(view, 1)
                    1 -> iProviderApp?.startPostDynamicFragment(view, 2)
                    2 -> iProviderApp?.startPostDynamicFragment(view, 3)
                    else ->{

                    }
                }
            }

        }
        view.showDialog(dialog, DialogID.POST_DYNAMIC_DIALOG)
    }

    /**
     * The call types are passed to `checkCallPermission` and compared in `checkCallResult`. The
     * negative values are compared against the response `code` fields handled above.
     */
    companion object {
        const val zone_video_call_type = 2
        const val zone_voice_call_type = 1
        const val call_intimacy_not_enough = -3024
        const val call_diamond_not_enough = -100
        const val NOT_ENOUCH_POWER_TO_POST = -6012//没有发布动态权限
        const val VERIFING = -6023 //实名认证中
        const val has_been_ban = -43
    }
}
