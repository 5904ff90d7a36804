/*
 * Turns a parsed push bean into a local notification that opens MainActivity. pushCommand chooses
 * an Intent builder by bean.type. Every builder targets MainActivity with the same action and puts
 * the whole bean, re-serialized, under penetrateJson, so the destination is read from that JSON.
 * One shared instance is reached through the companion's instance property.
 */
package com.live.naicha.service

import android.content.Intent
import com.ixtevo.utils.JsonUtils
import com.live.naicha.entity.biz.GeTuiTransmitMessageBean
import com.live.naicha.helper.notification.NotificationHelper
import com.live.naicha.ui.biz.main.activity.MainActivity
import com.ixnetor.common.base.BaseApplication

class PushHelper {

    /**
     * Types 1 to 4 each post one notification, and any other type posts nothing. Missing data
     * gives an empty title and text and a userId of 0.
     */
    fun pushCommand(bean: GeTuiTransmitMessageBean) {

        if (bean.type == 1) {
            // The id is the millisecond clock cut to its low 32 bits (4294967297 becomes 1), so
            // notifications posted at different moments normally get different ids rather than
            // replacing each other.
            val notifyId = System.currentTimeMillis().toInt()
            val title = bean.data?.title ?: ""
            val text = bean.data?.text ?: ""
            val userId = bean.data?.userId?.toInt() ?: 0

            // Type 1 passes the userId as roomId, which buildToRoomIntent stores under uid just as
            // the other builders do.
            val intent = buildToRoomIntent(userId, "", bean)

            NotificationHelper.showNotification(notifyId, title, text, intent, bean.data?.media)
        } else if (bean.type == 2) {
            val notifyId = System.currentTimeMillis().toInt()
            val title = bean.data?.title ?: ""
            val text = bean.data?.text ?: ""
            val userId = bean.data?.userId?.toInt() ?: 0

            val intent = buildToTask(userId,bean)

            NotificationHelper.showNotification(notifyId, title, text, intent, bean.data?.media)

        } else if (bean.type == 3) {
            val notifyId = System.currentTimeMillis().toInt()
            val title = bean.data?.title ?: ""
            val text = bean.data?.text ?: ""
            val userId = bean.data?.userId?.toInt() ?: 0

            val intent = buildToSingleChat(userId,bean)

            NotificationHelper.showNotification(notifyId, title, text, intent, bean.data?.media)

        } else if (bean.type == 4) {
            val notifyId = System.currentTimeMillis().toInt()
            val title = bean.data?.title ?: ""
            val text = bean.data?.text ?: ""
            // Type 4 reads no userId, so its Intent has no uid extra.
            val intent = buildToTopic(bean)

            NotificationHelper.showNotification(notifyId, title, text, intent, bean.data?.media)

        }
    }


    /**
     * buildToSingleChat, buildToTask and buildToRoomIntent build identical Intents for the same id
     * and bean: penetrateJson holds the bean as JSON and uid holds the id as a decimal string.
     */
    fun buildToSingleChat(userId: Int, bean: GeTuiTransmitMessageBean): Intent {
        val intent = Intent(BaseApplication.getAppContext(), MainActivity::class.java)
        intent.putExtra("penetrateJson", JsonUtils.formatToJson(bean))
        intent.putExtra("uid", userId.toString())
        intent.action = "com.live.peach.ui.biz.main.activity.MainActivity.Main"
        return intent
    }

    fun buildToTopic( bean: GeTuiTransmitMessageBean): Intent {
        val intent = Intent(BaseApplication.getAppContext(), MainActivity::class.java)
        intent.putExtra("penetrateJson", JsonUtils.formatToJson(bean))
        intent.action = "com.live.peach.ui.biz.main.activity.MainActivity.Main"
        return intent
    }

    fun buildToTask(userId: Int, bean: GeTuiTransmitMessageBean): Intent {
        val intent = Intent(BaseApplication.getAppContext(), MainActivity::class.java)
        intent.putExtra("penetrateJson", JsonUtils.formatToJson(bean))
        intent.putExtra("uid", userId.toString())
        intent.action = "com.live.peach.ui.biz.main.activity.MainActivity.Main"
        return intent
    }

    fun buildToRoomIntent(roomId: Int, roomKey: String, bean: GeTuiTransmitMessageBean): Intent {
        val intent = Intent(BaseApplication.getAppContext(), MainActivity::class.java)
        intent.putExtra("penetrateJson", JsonUtils.formatToJson(bean))
        intent.putExtra("uid", roomId.toString())
        intent.action = "com.live.peach.ui.biz.main.activity.MainActivity.Main"
        return intent
    }

    /**
     * instance creates the helper on first access and returns that same object afterwards. helper
     * is a public var, so assigning it changes what instance returns.
     */
    companion object {
        var helper: PushHelper? = null
        val instance: PushHelper
            get() {
                if (helper == null) {
                    helper = PushHelper()
                }
                return helper!!
            }
    }
}
