/*
 * Decides when to show notification-permission prompts (a message header, dialogs and bottom
 * banners) and makes each prompt wait longer after every close. Each throttled prompt keeps a
 * last-close time in epoch milliseconds and a close count. shouldShow hides every throttled prompt
 * while notifications are enabled, and otherwise waits configDay * count minutes after the last
 * close. A close listener updates only its own prompt's pair, then saveCloseTime writes every pair
 * to a per-account preference store. The sharedPreferenceHelper getter rebuilds that store and
 * reloads all pairs through readFromCache when the signed-in uid changes.
 */
package com.ixtevo.notification.app

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.center.data.UserConfigHelper
import com.ixtevo.notification.R
import com.ixnetor.common.base.BaseApplication
import com.ixnetor.common.helper.YzRouter
import com.ixnetor.common.helper.YzSharedPreferenceHelper
import com.ixnetor.common.provider.IProviderApp
import com.ixnetor.common.util.LogUtils
import com.ixnetor.common.util.ResourceUtils

/**
 * Being an object, its fields are one shared state for every screen in the process, and only the
 * close listeners below and readFromCache change them.
 */
object AppNotificationHelper {
    /**
     * The same id is passed to baseView.showDialog for every dialog shown here, so all these
     * prompts share it.
     */
    private const val dialogId = 0x0000ff33
    /**
     * Last close of the message header in epoch milliseconds. Zero means it was never closed,
     * which makes the elapsed minutes huge, so the first check passes. Being internal, it is
     * visible across the module.
     */
    internal var messageNotificationHeaderTraceTime: Long = 0
    private var messageNotificationDialogTraceTime: Long = 0
    private var NotificationSettingsDialogTraceTime: Long = 0
    private var onFollowedLiveNotificationDialogTraceTime: Long = 0
    private var leaveLiveNotificationDialogTraceTime: Long = 0
    private var sendMomentNotificationDialogTraceTime: Long = 0
    private var sendCommentNotificationDialogTraceTime: Long = 0
    /**
     * Close count for the message header. The next showing waits configDay times this many
     * minutes, so zero allows immediate showing.
     */
    internal var messageNotificationHeaderTraceTimes: Long = 0
    private var messageNotificationDialogTraceTimes: Long = 0
    private var NotificationSettingsDialogTraceTimes: Long = 0
    private var onFollowedLiveNotificationDialogTraceTimes: Long = 0
    private var leaveLiveNotificationDialogTraceTimes: Long = 0
    private var sendMomentNotificationDialogTraceTimes: Long = 0
    private var sendCommentNotificationDialogTraceTimes: Long = 0
    // 成為守護主播提示
    private var beGuardianLiveNotificationDialogTraceTime: Long = 0
    private var beGuardianLiveNotificationDialogTraceTimes: Long = 0
    /**
     * Per-account preference store, built on first use by the sharedPreferenceHelper getter; it is
     * null until then.
     */
    private var share: YzSharedPreferenceHelper? = null
    /**
     * Uid that the store and fields were last loaded for; the getter checks it with
     * AccountInfoUtils.isMe to detect an account switch.
     */
    private var currentUid: String = ""

    /**
     * Loading goes through the getter, which builds the store and calls readFromCache itself. When
     * isMe accepts the uid just stored, that nested call finds the store built, and the outer call
     * then reads the same values again. Clearing currentUid afterwards means the next getter
     * access tests the empty uid with isMe.
     */
    init {
        readFromCache()
        currentUid = ""
    }

    /**
     * 相關判斷
     */
    fun areNotificationsEnabled(): Boolean {
        // Asks NotificationManagerCompat with the application context on each call, so it reflects
        // the current system setting rather than a cached answer.
        return NotificationManagerCompat.from(BaseApplication.getAppContext())
            .areNotificationsEnabled()
    }

    /**
     * 消息提示框
     */
    fun showOnMessageHeader(appNotificationHeader: AppNotificationHeader) {
        // Visibility is decided on attach and again on every refresh. Closing stamps now and adds
        // one to the count, so the header stays hidden for configDay * count minutes.
        appNotificationHeader.visibility = if (shouldShow(messageNotificationHeaderTraceTime, messageNotificationHeaderTraceTimes)) View.VISIBLE else View.GONE
        appNotificationHeader.setOnCloseListener {
            messageNotificationHeaderTraceTime = System.currentTimeMillis()
            messageNotificationHeaderTraceTimes += 1
            appNotificationHeader.visibility = View.GONE
            saveCloseTime()
        }
        // The unread friend count is fetched only when the header is shown, and a null router
        // lookup gives 0. Refreshes change visibility but do not update this count.
        if (shouldShow(messageNotificationHeaderTraceTime, messageNotificationHeaderTraceTimes)) {
            val app = YzRouter.get(
                IProviderApp::class.java)
            appNotificationHeader.setMessageNotification(app?.unreadFriendCount ?: 0)
        }
        appNotificationHeader.setOnRefreshCallback(object : OnRefreshCallback {
            override fun onRefresh() {
                appNotificationHeader.visibility = if (shouldShow(messageNotificationHeaderTraceTime, messageNotificationHeaderTraceTimes)) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * 應用設置頁提示框
     */
    fun showOnApplicationSettingsHeader(appNotificationHeader: AppNotificationHeader) {
        // This header is not throttled: it shows whenever notifications are off and records no
        // close time or count.
        appNotificationHeader.visibility = if (!areNotificationsEnabled()) View.VISIBLE else View.GONE
        appNotificationHeader.setOnRefreshCallback(object : OnRefreshCallback {
            override fun onRefresh() {
                appNotificationHeader.visibility = if (!areNotificationsEnabled()) View.VISIBLE else View.GONE
            }
        })
    }

    /**
     * 消息列表dialog
     */
    fun onMessageFragmentShow(appNotificationDialog: AppNotificationDialog) {
        // The dismiss listener is attached only when the dialog is actually shown, so each dismiss
        // counts as exactly one close of this prompt.
        if (shouldShow(messageNotificationDialogTraceTime, messageNotificationDialogTraceTimes)) {
            appNotificationDialog.setOnDismissListener2 { dialog ->
                messageNotificationDialogTraceTime = System.currentTimeMillis()
                messageNotificationDialogTraceTimes += 1
                saveCloseTime()
            }
            appNotificationDialog.baseView.showDialog(appNotificationDialog, dialogId)
        }
    }

    /**
     * 關注主播通知權限提示
     */
    fun onFollowedAnchor(face: String, nickName: String, appNotificationBottomBannerDialog: AppNotificationBottomBannerDialog) {
        // Fills the banner with the anchor's face, nickname and invitation text before showing;
        // while throttled, nothing is set or shown.
        if (shouldShow(onFollowedLiveNotificationDialogTraceTime, onFollowedLiveNotificationDialogTraceTimes)) {
            appNotificationBottomBannerDialog.bottomBanner.setLiveStyle(face, nickName, ResourceUtils.getString(R.string.yaoqingninkaitongtongzhiquanxian_tips))
            appNotificationBottomBannerDialog.setOnDismissListener2 { dialog ->
                onFollowedLiveNotificationDialogTraceTime = System.currentTimeMillis()
                onFollowedLiveNotificationDialogTraceTimes += 1
                saveCloseTime()
            }
            appNotificationBottomBannerDialog.baseView.showDialog(appNotificationBottomBannerDialog, dialogId)
        }
    }
    /**
     * 守護主播通知權限提示
     */
    fun onBeGuardianAnchor(face: String, nickName: String, appNotificationBottomBannerDialog: AppNotificationBottomBannerDialog) {
        // Same text and layout as the followed-anchor prompt, but with its own time/count pair, so
        // closing one does not delay the other.
        if (shouldShow(beGuardianLiveNotificationDialogTraceTime, beGuardianLiveNotificationDialogTraceTimes)) {
            appNotificationBottomBannerDialog.bottomBanner.setLiveStyle(face, nickName, ResourceUtils.getString(R.string.yaoqingninkaitongtongzhiquanxian_tips))
            appNotificationBottomBannerDialog.setOnDismissListener2 { dialog ->
                beGuardianLiveNotificationDialogTraceTime = System.currentTimeMillis()
                beGuardianLiveNotificationDialogTraceTimes += 1
                saveCloseTime()
            }
            appNotificationBottomBannerDialog.baseView.showDialog(appNotificationBottomBannerDialog, dialogId)
        }
    }
    /**
     * 離開直播間
     */
    fun onLeaveLive(appNotificationLeaveLiveDialog: AppNotificationLeaveLiveDialog) {
        if (shouldShow(leaveLiveNotificationDialogTraceTime, leaveLiveNotificationDialogTraceTimes)) {
            appNotificationLeaveLiveDialog.setOnDismissListener2 { dialog ->
                appNotificationLeaveLiveDialog.doNotShowAgain
                leaveLiveNotificationDialogTraceTime = System.currentTimeMillis()
                leaveLiveNotificationDialogTraceTimes += 1
                // Checked after the count is bumped, so ticking the box replaces the count instead
                // of adding to it.
                if (appNotificationLeaveLiveDialog.doNotShowAgain.value == true) {
                    // Dividing by Int.MAX_VALUE leaves room for configDay * times. An Int promoted
                    // to Long times Long.MAX_VALUE / Int.MAX_VALUE stays within Long.MAX_VALUE for
                    // any non-negative configDay, so the product does not overflow and the prompt
                    // is in effect never shown again.
                    leaveLiveNotificationDialogTraceTimes = Long.MAX_VALUE / Int.MAX_VALUE
                }
                saveCloseTime()
            }
            appNotificationLeaveLiveDialog.baseView.showDialog(appNotificationLeaveLiveDialog, dialogId)
        }
    }

    /**
     * 發布動態通知權限提示
     */
    fun onPostedMoment(appNotificationBottomBannerDialog: AppNotificationBottomBannerDialog) {
        // The caller configures the banner; this method adds only the throttling and the dismiss
        // bookkeeping.
        if (shouldShow(sendMomentNotificationDialogTraceTime, sendMomentNotificationDialogTraceTimes)) {
            appNotificationBottomBannerDialog.setOnDismissListener2 { dialog ->
                sendMomentNotificationDialogTraceTime = System.currentTimeMillis()
                sendMomentNotificationDialogTraceTimes += 1
                saveCloseTime()
            }
            appNotificationBottomBannerDialog.baseView.showDialog(appNotificationBottomBannerDialog, dialogId)
        }
    }

    /**
     * 進入手機中设置
     */
    fun goPhoneNotificationSettings(context: Context) {
        // Looked up only for its uid, which the pre-API 26 branch sends along.
        val applicationInfo: ApplicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
        val packageName = context.packageName
        val intent = Intent()
        // Both branches use the same action. API 26 and up takes the package in EXTRA_APP_PACKAGE,
        // while older releases get it with the uid under the plain app_package and app_uid keys.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        context.startActivity(intent)
    }

    /**
     * 主動發送評論通知權限提示
     */
    fun onSendComment(appNotificationBottomBannerDialog: AppNotificationBottomBannerDialog) {
        if (shouldShow(sendCommentNotificationDialogTraceTime, sendCommentNotificationDialogTraceTimes)) {
            appNotificationBottomBannerDialog.setOnDismissListener2 { dialog ->
                sendCommentNotificationDialogTraceTime = System.currentTimeMillis()
                sendCommentNotificationDialogTraceTimes += 1
                saveCloseTime()
            }
            appNotificationBottomBannerDialog.baseView.showDialog(appNotificationBottomBannerDialog, dialogId)
        }
    }

    /**
     * 接受视频聊天
     */
    fun onVChatAnswerSwitchOn(appNotificationBottomBannerDialog: AppNotificationBottomBannerDialog) {
        // Shown on every call, with no shouldShow check and no recorded close, so it neither waits
        // nor moves any counter.
        appNotificationBottomBannerDialog.baseView.showDialog(appNotificationBottomBannerDialog, dialogId)
    }

    /**
     * 相關判斷
     */
    internal fun shouldShow(lastTimeClose: Long, times: Long): Boolean {
        // When notifications are on, this returns false before any time arithmetic, so no
        // throttled prompt appears.
        if (areNotificationsEnabled()) return false
        // The signed-in account's close times and counts are loaded now, not at the close's save,
        // which would load them over the close being recorded.
        sharedPreferenceHelper
        // With configDay 1440, a count of 0 shows at once. After the first close the count is 1,
        // and the prompt returns once 1440 minutes have passed. After the second close it waits
        // 2880 minutes from that close. Integer division truncates, so 1439.9 minutes counts as
        // 1439.
        val minute = (System.currentTimeMillis() - lastTimeClose) / 1000 / 60
        LogUtils.i(
            ("上次展示已經過去$minute 分鐘，下次展示時間是${configDay * times}之後,當前用戶已經關閉次數$times 是否展示："
                    + (minute >= configDay * times)
                    + " 系統配置的分鐘數" + configDay)
        )

        return minute >= configDay * times
    }

    /**
     * 记录最新的关闭时间和关闭次数
     *
     */
    private fun saveCloseTime() {
        // 关闭的时间
        sharedPreferenceHelper.write(
            "messageNotificationHeaderTraceTime", messageNotificationHeaderTraceTime)
        // All eight time/count pairs are written on every close, not just the changed one, so the
        // store mirrors the in-memory fields of the current account.
        sharedPreferenceHelper.write(
            "messageNotificationDialogTraceTime", messageNotificationDialogTraceTime)
        sharedPreferenceHelper.write(
            "NotificationSettingsDialogTraceTime", NotificationSettingsDialogTraceTime)
        sharedPreferenceHelper.write(
            "onFollowedLiveNotificationDialogTraceTime", onFollowedLiveNotificationDialogTraceTime)
        sharedPreferenceHelper.write(
            "beGuardianLiveNotificationDialogTraceTime", beGuardianLiveNotificationDialogTraceTime)
        sharedPreferenceHelper.write(
            "leaveLiveNotificationDialogTraceTime", leaveLiveNotificationDialogTraceTime)
        sharedPreferenceHelper.write(
            "sendMomentNotificationDialogTraceTime", sendMomentNotificationDialogTraceTime)
        sharedPreferenceHelper.write(
            "sendCommentNotificationDialogTraceTime", sendCommentNotificationDialogTraceTime)

        // 关闭的次数
        sharedPreferenceHelper.write(
            "messageNotificationHeaderTraceTimes", messageNotificationHeaderTraceTimes)
        sharedPreferenceHelper.write(
            "messageNotificationDialogTraceTimes", messageNotificationDialogTraceTimes)
        sharedPreferenceHelper.write(
            "NotificationSettingsDialogTraceTimes", NotificationSettingsDialogTraceTimes)
        sharedPreferenceHelper.write(
            "onFollowedLiveNotificationDialogTraceTimes",
            onFollowedLiveNotificationDialogTraceTimes)
        sharedPreferenceHelper.write(
            "beGuardianLiveNotificationDialogTraceTimes",
            beGuardianLiveNotificationDialogTraceTimes)
        sharedPreferenceHelper.write(
            "leaveLiveNotificationDialogTraceTimes", leaveLiveNotificationDialogTraceTimes)
        sharedPreferenceHelper.write(
            "sendMomentNotificationDialogTraceTimes", sendMomentNotificationDialogTraceTimes)
        sharedPreferenceHelper.write(
            "sendCommentNotificationDialogTraceTimes", sendCommentNotificationDialogTraceTimes)
    }

    private val sharedPreferenceHelper: YzSharedPreferenceHelper
        private get() {
            // The cache is rebuilt whenever the signed-in uid differs from the one it was built
            // for, so each account keeps its own close times and counts. On a switch the fields
            // are reloaded; shouldShow gets here before a prompt's close is recorded.
            if (!AccountInfoUtils.isMe(currentUid) || share == null) {
                share = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext())
                currentUid = AccountInfoUtils.getCurrentUid()
                readFromCache()
            }
            return share!!
        }

    /**
     * Overwrites all sixteen fields using the same keys that saveCloseTime writes, so a change
     * survives a reload only after it has been saved.
     */
    fun readFromCache() {
        // 关闭的时间
        messageNotificationHeaderTraceTime =
            sharedPreferenceHelper.getLong("messageNotificationHeaderTraceTime")
        messageNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("messageNotificationDialogTraceTime")
        NotificationSettingsDialogTraceTime =
            sharedPreferenceHelper.getLong("NotificationSettingsDialogTraceTime")
        onFollowedLiveNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("onFollowedLiveNotificationDialogTraceTime")
        leaveLiveNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("leaveLiveNotificationDialogTraceTime")
        sendMomentNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("sendMomentNotificationDialogTraceTime")
        sendCommentNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("sendCommentNotificationDialogTraceTime")

        // 关闭的次数
        messageNotificationHeaderTraceTimes =
            sharedPreferenceHelper.getLong("messageNotificationHeaderTraceTimes")
        messageNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("messageNotificationDialogTraceTimes")
        NotificationSettingsDialogTraceTimes =
            sharedPreferenceHelper.getLong("NotificationSettingsDialogTraceTimes")
        onFollowedLiveNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("onFollowedLiveNotificationDialogTraceTimes")
        leaveLiveNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("leaveLiveNotificationDialogTraceTimes")
        sendMomentNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("sendMomentNotificationDialogTraceTimes")
        sendCommentNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("sendCommentNotificationDialogTraceTimes")
        // 成為守護主播
        beGuardianLiveNotificationDialogTraceTime =
            sharedPreferenceHelper.getLong("beGuardianLiveNotificationDialogTraceTime")
        beGuardianLiveNotificationDialogTraceTimes =
            sharedPreferenceHelper.getLong("beGuardianLiveNotificationDialogTraceTimes")
    }

    /**
     * 获取显示间隔
     *
     */
    private val configDay: Int
        private get() {
            val desc = UserConfigHelper.getInstance().config
            // The result is compared with elapsed minutes, so guideTime acts as a base wait in
            // minutes. Without a config or a guideTime it falls back to 24 * 60 = 1440, one day.
            return desc?.guideTime ?: 24 * 60
        }
}
