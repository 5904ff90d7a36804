/*
 * Routes a task's jump address, a custom-scheme string, to the screen, panel, dialog or server
 * request it names. handlerJumpUrl matches the address against the private constants. Inside a
 * live-room view (BaseLiveView), room addresses act directly on the open room; elsewhere they fall
 * back to jumpToTopOneOrTargetRoom. That method asks the server for a room for the task id and
 * enters it, passing along the address's index in TaskJump. The only state shared across calls is
 * the TaskJump array, whose order the POSITION_ constants mirror.
 */
package com.live.naicha.helper

import android.content.Intent
import android.net.Uri
import com.allen.fragmentstack.FragmentIntent
import com.ixtevo.base.BaseBean
import com.ixtevo.constants.DialogID
import com.ixtevo.entity.main.RoomEntity
import com.ixtevo.http.connection.HttpRxCallbackSubscriber
import com.ixtevo.utils.SystemTool
import com.ixtevo.webview.fragment.WebViewFragment
import com.ixtevo.webview.helper.WebUrlHelper
import com.ixtevo.zone.fragment.EditInfoFragment
import com.live.naicha.R
import com.live.naicha.entity.net.TopOneBean
import com.live.naicha.net.HttpUtils
import com.live.naicha.ui.biz.chat.fragment.KeFuFragment
import com.live.naicha.ui.biz.live.contract.BaseLiveContract.BaseLiveView
import com.live.naicha.ui.biz.settings.fragment.PhoneNumberBindFragment
import com.live.naicha.ui.biz.settings.fragment.SettingsFragment2
import com.live.naicha.ui.widget.dialog.ThirdRegisterSetInviterDialog
import com.live.naicha.util.BusinessHelper
import com.live.naicha.util.YzToastUtils
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.entity.task.ITask
import com.ixnetor.common.entity.task.TaskBean
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.ResourceUtils
import com.ixnetor.common.util.ToastUtils

object TaskHelper1 {
     const val CODE_DATA_TASK_IS_NULL = -60001
     const val CODE_DATA_TASK_DONE = -60002
     const val CODE_DATA_TASK_NOT_DONE = -60003
     const val CODE_DATA_TASK_HAS_RECEIVE = -60004


    private const val USER_RENAME = "ixnetor://_user_rename"
    private const val JUMP_USER_INFO_EDIT = "ixnetor://_user_info_edit"
    private const val JUMP_SETTING = "ixnetor://_account_set"
    private const val JUMP_USER_INFO_FOR_AVATAR = "ixnetor://_user_face_rename"
    private const val CUSTOMER_SERVICE = "ixnetor://_customer_service"
    private const val ROOM_SHARE = "ixnetor://_room_share"
    private const val ROOM_CHAT = "ixnetor://_room_chat"
    private const val ROOM_JUMP = "ixnetor://_jump_room"
    private const val ROOM_RECHARGE = "ixnetor://_room_recharge"
    private const val ROOM_CHIP = "ixnetor://_room_chip"
    private const val ROOM_GIFT_PANEL = "ixnetor://_room_gift_panel"
    private const val ROOM_CHAT_PANEL = "ixnetor://_room_chat_panel"
    private const val APP_SHARE = "ixnetor://_app_share"
    private const val IM_CHAT = "ixnetor://_im_chat"

    private const val ROOM_CHAT_PANEL_101 = "ixnetor://_room_chat_panel_101"
    private const val ROOM_CHAT_PANEL_102 = "ixnetor://_room_chat_panel_102"
    private const val ROOM_CHAT_PANEL_103 = "ixnetor://_room_chat_panel_103"
    private const val ROOM_SHARE_PANEL = "ixnetor://_room_share_panel"
    private const val ROOM_SEND_SPECIFY_GIFT = "ixnetor://_send_specify_gift"

    private const val JUMP_GROUP = "ixnetor://_jump_group"
    private const val BIND_PHONE = "ixnetor://_bind_phone"
    private const val BIND_INVIT_CODE = "ixnetor://_bind_invitecode"
    private const val GROUP_RENAME = "ixnetor://_group_rename"
    private const val INVITE_H5_SHARE = "ixnetor://_invite_h5_share"
    private const val LIVE_START = "ixnetor://_live_started"
    private const val JUMP_URL = "ixnetor://_jump_url"
    private const val APP_STORE_REVIEW = "ixnetor://_app_store_review"
    private const val CHECK_IN = "ixnetor://_check_in"
    private const val H5_SHARE = "ixnetor://_h5_share"
    /**
     * Each POSITION_ value equals the index of the matching address in TaskJump, e.g.
     * POSITION_CHECK_IN is 8 and TaskJump[8] is CHECK_IN; reordering either side without the other
     * breaks that match.
     */
    const val POSITION_BIND_PHONE = 0
    const val POSITION_LIVE_START = 1
    const val POSITION_H5_SHARE = 2
    const val POSITION_ROOM_SHARE = 3
    const val POSITION_ROOM_CHAT = 4
    const val POSITION_ROOM_CHIP = 5
    const val POSITION_BIND_INVIT_CODE = 6
    const val POSITION_INVITE_H5_SHARE = 7
    const val POSITION_CHECK_IN = 8
    const val POSITION_JUMP_URL = 9
    const val POSITION_APP_SHARE = 10

    /**
     * Exposed as a mutable Java field, so getJumpTaskPosition reads whatever array is assigned at
     * the moment of the call.
     */
    @JvmField
    var TaskJump = arrayOf(BIND_PHONE, LIVE_START, H5_SHARE, ROOM_SHARE, ROOM_CHAT, ROOM_CHIP, BIND_INVIT_CODE, INVITE_H5_SHARE, CHECK_IN, JUMP_URL, APP_SHARE)


    /**
     * 任务跳转
     */
    fun handlerJumpUrl(jumpUrl: String, url: String?, baseView: BaseView, bindSucListener: IProviderApp.BindSucListener? = null, refreshCallBack: (() -> Unit)? = null) {
        // Wraps a bare address in a TaskBean with tid 0, so any room lookup triggered from here
        // asks the server with task id 0.
        handlerJumpUrl(TaskBean().apply { this.jumpurl = jumpUrl;this.tid = 0;this.url = url }, baseView, bindSucListener, refreshCallBack)
    }

    fun handlerJumpUrl(item: ITask, baseView: BaseView, bindSucListener: IProviderApp.BindSucListener? = null, refreshCallBack: (() -> Unit)? = null) {
        // The when has no else branch, so an unknown or null address does nothing, exactly like
        // the explicitly ignored group below.
        when (item.jumpUrl()) {
            // In a room, the task dialog is cancelled before the input is shown. Outside one,
            // ROOM_CHAT yields position 4, while ROOM_CHAT_PANEL is absent from TaskJump and
            // yields -1.
            ROOM_CHAT_PANEL, ROOM_CHAT -> if (baseView is BaseLiveView) {
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                baseView.showKeyFromRoomTask()
            } else {
                jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView)
            }

            // 这些跳转不做处理
            IM_CHAT, ROOM_RECHARGE, JUMP_GROUP, ROOM_SEND_SPECIFY_GIFT,
            LIVE_START, ROOM_JUMP, GROUP_RENAME -> {
            }

            CUSTOMER_SERVICE ->
                KeFuFragment.startDefault(baseView, "")

            INVITE_H5_SHARE -> {
                baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                // The share page path is resolved to a full address by WebUrlHelper before the web
                // page opens.
                GoWebHelper.getInstance().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl("/footseen/Nesting/newShare/index.html"), true)
            }

            ROOM_CHIP ->
                if (baseView is BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    // Passes 1 to openGiftPanel, whereas ROOM_GIFT_PANEL passes 0; otherwise both
                    // branches behave the same.
                    baseView.openGiftPanel(1)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView)
                }

            // Opens whatever item.url() returns in the in-app web view with the auth flag set; for
            // the String overload this is the url argument.
            JUMP_URL -> {
                val intent = FragmentIntent(WebViewFragment::class.java)
                intent.putString("extra_url", item.url())
                intent.putBoolean("extra_need_auth", true)
                baseView.startFragment(intent)
            }
            JUMP_USER_INFO_FOR_AVATAR ->{
                val intent = FragmentIntent(EditInfoFragment::class.java)
                intent.putBoolean("IS_AUTO_AVATAR", true)
                baseView.startFragment(intent)
            }
            ROOM_GIFT_PANEL ->
                if (baseView is BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.openGiftPanel(0)
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView)
                }
            // 谷歌商店
            APP_STORE_REVIEW ->{
                // The review report and the store launch start together: the launch does not wait
                // for the request, and refreshCallBack runs only when the request succeeds.
                reviewAppStore(refreshCallBack)
                goAppMarket(baseView)

            }
            // 任务绑定邀请码 跳转弹窗
            BIND_INVIT_CODE ->{
                // The caller's bindSucListener, possibly null, is handed to the dialog unchanged.
                val dialog = ThirdRegisterSetInviterDialog.newInstance(baseView)
                dialog.setBindSucListener(bindSucListener)
                baseView.showDialog(dialog, DialogID.THIRD_REGISTER_INVITE_DIALOG)
            }

            BIND_PHONE ->
                baseView.startFragment(PhoneNumberBindFragment::class.java)

            JUMP_SETTING ->
                baseView.startFragment(SettingsFragment2::class.java)

            JUMP_USER_INFO_EDIT ->
                baseView.startFragment(FragmentIntent(EditInfoFragment::class.java))

            USER_RENAME -> {
                // In a room the gift panel is closed first, then the profile editor opens with its
                // text field auto-focused via IS_AUTO_EDITTEXT.
                if (baseView is BaseLiveView) {
                    baseView.closeGiftPanel()
                }
                val intent = FragmentIntent(EditInfoFragment::class.java)
                intent.putBoolean("IS_AUTO_EDITTEXT", true)
                baseView.startFragment(intent)
            }

            // 分享页面
            ROOM_SHARE, APP_SHARE ->
                jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView)

            // ROOM_SHARE_PANEL is not in TaskJump, so the fallback room entry gets position -1.
            ROOM_SHARE_PANEL ->
                if (baseView is BaseLiveView) {
                    baseView.cancelDialog(DialogID.ROOM_TASK_DIALOG)
                    baseView.showSharePopupWindow()
                } else {
                    jumpToTopOneOrTargetRoom(item, getJumpTaskPosition(item.jumpUrl()), baseView)
                }

            // 公屏输入框
            ROOM_CHAT_PANEL_101 ->
                if (baseView is BaseLiveView) {
                    baseView.closeGiftPanel()
                    baseView.showKeyboardAndSwitchDanmakuType(101)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
            ROOM_CHAT_PANEL_102 ->
                if (baseView is BaseLiveView) {
                    baseView.closeGiftPanel()
                    baseView.showKeyboardAndSwitchDanmakuType(102)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }

            ROOM_CHAT_PANEL_103 ->
                if (baseView is BaseLiveView) {
                    baseView.closeGiftPanel()
                    baseView.showKeyboardAndSwitchDanmakuType(103)
                } else {
                    ToastUtils.show(ResourceUtils.getString(R.string.zaizhibojianshiyogn))
                }
        }


    }

    /**
     * Any exception raised while building or starting the store intent is caught here and turned
     * into a toast. This includes the NullPointerException from a null context in toGooglePlay.
     */
    private fun goAppMarket(baseView: BaseView) {
        try {
            toGooglePlay(baseView)
        } catch (e: Exception) {
            ToastUtils.show(ResourceUtils.getString(R.string.no_android_market))
            e.printStackTrace()
        }

    }

    /**
     * indexOf returns -1 for a null address or one missing from TaskJump, e.g. ROOM_CHIP gives 5
     * but ROOM_GIFT_PANEL gives -1.
     */
    private fun getJumpTaskPosition(jumpUrl: String?): Int {
        return TaskJump.indexOf(jumpUrl)
    }


    /**
     * Only onSuccess is overridden, so a failed request leaves refreshCallBack uncalled and falls
     * back to the base subscriber's handling.
     */
    private fun reviewAppStore(refreshCallBack: (() -> Unit)?){
                HttpUtils.reviewAppStore().subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                refreshCallBack?.invoke()
            }
        })
    }

    private fun toGooglePlay(baseView: BaseView) {
        // If the checked package is not installed, the else branch opens the web store page for
        // this app's own package name instead.
        if (SystemTool.isAppInstalled(baseView.context, "com.google.market")) {
            val uri = Uri.parse("market://details?id=com.google.market")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(baseView.context!!.packageName)
            baseView.startActivity(intent)
        } else {
            // context!! throws when the view has no context; goAppMarket's catch handles that.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + baseView.context!!.packageName)
            baseView.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }


    /**
     * isInTask is the address's TaskJump index or -1 and is forwarded as the eighth argument of
     * goNormalRoom.
     */
    private fun jumpToTopOneOrTargetRoom(task: ITask, isInTask: Int, baseView: BaseView) {
        HttpUtils.requestTopOneRoom(task.tid())
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<TopOneBean>() {
                    override fun onSuccess(bean: TopOneBean) {
                        // The room is entered only when the response reports success and carries a
                        // non-zero room id; otherwise nothing happens and no message is shown.
                        if (bean.httpRequestSuccess() && bean.roomid != 0L) {
                            BusinessHelper.getInstance().goNormalRoom(baseView, RoomEntity.Builder().roomId(bean.roomid.toInt()).build(), null,
                                    null, null, 0, false, isInTask, false, null)
                        }
                    }

                    // On failure the base handling runs first, then a not-connected toast is shown
                    // regardless of the actual error type.
                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                        YzToastUtils.show(ResourceUtils.getString(R.string.net_not_connected))
                    }
                })
    }
}
