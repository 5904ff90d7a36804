/*
 * Decides when to prompt the user to turn on app notifications and shows that prompt, throttled by
 * counters kept in shared preferences. showNotificationSettingDialogIfNeed is the entry point. If
 * the system reports notifications enabled, it wipes every stored counter. Otherwise LIVE prompts
 * at most once until that wipe, while the other types count calls and prompt only on the call
 * numbers listed in triggerMap, sharing one daily count and last-shown time capped at
 * SHOW_TIME_ONE_DAY. showNoticeSettingDialog records each showing before displaying a dialog whose
 * button opens the system settings through goNotificationSettings.
 */
package com.ixnetor.common.helper

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.format.DateUtils
import androidx.core.app.NotificationManagerCompat
import com.ixtevo.constants.DialogID
import com.ixtevo.lib.ui.dialog.SingleButtonWithIcon
import com.ixtevo.utils.LogUtils
import com.ixnetor.common.R
import com.ixnetor.common.base.BaseView
import com.ixnetor.common.util.ResourceUtils

class NotificationSettingsDialogHelper(private val baseView: BaseView) {

    private val sharedPreferenceHelper = YzSharedPreferenceHelper.buildCommonDefault(baseView.context)

    companion object {
        //主播开播通知
        const val SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING = "live_notification_settings"

        //帖子详情点赞/关注/收藏的通知
        const val SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING = "moment_detail_notification_settings"

        //帖子列表打开的时候，通知
        const val SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING = "moment_moment_list_notification_settings"

        //新消息通知
        const val SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING =
            "moment_new_message_notification_settings"

        //每天显示次数
        const val SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY =
            "moment_moment_tips_time_today_notification_settings"

        //上一次显示时间
        const val SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME = "moment_notification_show_last_time"

        //触发打开通知弹窗的次数
        val triggerMap = mapOf(
            MomentNotificationDialogType.MOMENT_DETAIL to arrayOf(7, 16, 30),
            MomentNotificationDialogType.MOMENT_NEW_MESSAGE to arrayOf(3, 8, 15),
            MomentNotificationDialogType.MOMENT_LIST to arrayOf(10, 20, 30))


        //每天的最大展示次数
        const val SHOW_TIME_ONE_DAY = 3
    }


    /**
     * Each type carries the preference key for its own counter or flag, and clearAll must remove
     * every one of these keys to reset them.
     */
    enum class MomentNotificationDialogType(val shareKey: String) {
        LIVE(SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING),
        MOMENT_LIST(SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING),
        MOMENT_DETAIL(SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING),
        MOMENT_NEW_MESSAGE(SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING),
    }

    private fun showNoticeSettingDialog(
        type: MomentNotificationDialogType, todayShowCount: Int = 0
    ) {
        // LIVE stores only a shown flag. The other types bump the shared daily count and stamp the
        // time, which the next call reads to enforce the daily cap.
        if (type == MomentNotificationDialogType.LIVE) {
            sharedPreferenceHelper.write(type.shareKey, 1)
        } else {
            sharedPreferenceHelper.write(
                SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY, todayShowCount + 1
            )
            sharedPreferenceHelper.write(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME, System.currentTimeMillis())
        }
        val dialog = SingleButtonWithIcon(baseView.context,
            R.mipmap.icon_notification_settings_dialog,
            ResourceUtils.getString(
                if (type == MomentNotificationDialogType.LIVE) {
                    R.string.live_notification_settings_tips
                } else
                    R.string.moment_notification_settings_tips
            ),
            if (type == MomentNotificationDialogType.LIVE) {
                null
            } else {
                { ResourceUtils.getString(R.string.turn_on_notification) }
            },
            ResourceUtils.getString(R.string.notification_settings_dialog_title),
            {
                // Opens the settings first, then dismisses the COMMON dialog shown below.
                goNotificationSettings()
                baseView.cancelDialog(DialogID.COMMON)
            })
        baseView.showDialog(dialog, DialogID.COMMON)

    }


    private fun log(msg: String) = LogUtils.i("NotificationSettingsDialogHelper->$msg")


    private fun goNotificationSettings() {
        val intent = Intent()
        // From Android O the app's own notification settings page takes the package as an extra.
        // Older versions fall back to the app details page, addressed by a package URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE, baseView.context.packageName
            )
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", baseView.context.packageName, null)
        }
        baseView.startActivity(intent)
    }


    private fun isTurnOnNotification(): Boolean {
        //判断手机是否打开了通知
        val manager = NotificationManagerCompat.from(baseView.context)
        return manager.areNotificationsEnabled()
    }


    /**
     * 未开启通知权限时，按触发次数决定是否弹出通知设置弹窗；
     * 非LIVE类型每天弹窗上限3次。
     */
    fun showNotificationSettingDialogIfNeed(type: MomentNotificationDialogType) {
        //如果用户已经开启了通知
        if (isTurnOnNotification()) {
            log("用户已经开启了通知权限，移除所有的标志位重新计算")
            clearAll()
        } else {
            when (type) {
                MomentNotificationDialogType.LIVE -> {
                    if (sharedPreferenceHelper.getInt(type.shareKey, 0) != 1) {
                        log("用户关注，展示未开启通知权限的dialog")
                        showNoticeSettingDialog(type)
                    }
                }
                else -> {
                    // This is null only for LIVE, which is handled above, so every type that
                    // reaches here has thresholds.
                    val triggerRoomNum = triggerMap[type]
                    //获取之前的触发场次

                    val triggerInValue: Int = sharedPreferenceHelper.getInt(type.shareKey, 1)

                    //获取今天已经显示的次数
                    var todayShowCount = sharedPreferenceHelper.getInt(SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY)
                    // A last-shown time that is not today resets the local count, so the cap is
                    // per calendar day. The reset is written back only if a dialog is then shown.
                    if (!DateUtils.isToday(sharedPreferenceHelper.getLong(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME))) {
                        todayShowCount = 0
                    }
                    // The return comes before the counter write, so calls made after the cap is
                    // reached do not advance toward the thresholds.
                    if (todayShowCount >= SHOW_TIME_ONE_DAY) {
                        log("今天已经展示了$todayShowCount 此次不在展示通知未打开的提醒")
                        return
                    }
                    log("已经第$triggerInValue 次触发")
                    // The counter starts at 1 when absent and is stored one ahead. For
                    // MOMENT_DETAIL, successive calls read 1, 2, 3 and so on, and the dialog
                    // appears on the calls reading 7, 16 and 30. It never appears after 30 unless
                    // clearAll resets the counter.
                    sharedPreferenceHelper.write(type.shareKey, triggerInValue + 1)
                    if (triggerRoomNum != null && triggerRoomNum.contains(triggerInValue)) {
                        log("触发打开")
                        showNoticeSettingDialog(type, todayShowCount)
                    }
                }
            }

        }
    }

    /**
     * Removing the keys rather than zeroing them lets the read defaults apply again, so counting
     * restarts from 1 if notifications are later turned off.
     */
    private fun clearAll() {
        sharedPreferenceHelper.remove(SHARE_KEY_INT_LIVE_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_DETAIL_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_NEW_MESSAGE_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_MOMENT_LIST_NOTIFICATION_SETTING)
        sharedPreferenceHelper.remove(SHARE_KEY_INT_MOMENT_NOTIFICATION_TIPS_TIME_TODAY)
        sharedPreferenceHelper.remove(SHARE_KEY_LONG_SHOW_NOTIFICATION_LAST_TIME)
    }

}
