/*
 * Defines the task action URIs, position indices, task type values and result codes, and keeps a
 * boolean store of task types that have a newly completed, unread task. The POSITION_* values
 * index into TaskJump, so POSITION_CHECK_IN 8 selects CHECK_IN. The store is keyed by the task
 * type as a string. receivedTaskComplete and refreshTasksComplete set entries true,
 * taskClearUnread sets them false, and hasNewCompleteTask reads them.
 */
package com.ixnetor.common.helper

import com.ixnetor.common.base.BaseApplication

object TaskHelper {
    /**
     * ********************** actionType ****************************
     */
    //绑定手机
    const val BIND_PHONE = "ixnetor://_bind_phone"

    //签到
    const val CHECK_IN = "ixnetor://_check_in"

    //H5分享
    const val H5_SHARE = "ixnetor://_h5_share"

    //邀请H5分享
    const val INVITE_H5_SHARE = "ixnetor://_invite_h5_share"

    //开播
    const val LIVE_START = "ixnetor://_live_started"

    //房间里分享
    const val ROOM_SHARE = "ixnetor://_room_share"

    //直播间分享面板
    const val ROOM_SHARE_PANEL = "ixnetor://_room_share_panel"

    //房间里聊天
    const val ROOM_CHAT = "ixnetor://_room_chat"

    //直播间聊天面板
    const val ROOM_CHAT_PANEL = "ixnetor://_room_chat_panel"

    //房间里送礼
    const val ROOM_CHIP = "ixnetor://_room_chip"

    //直播间送礼面板
    const val ROOM_GIFT_PANEL = "ixnetor://_room_gift_panel"

    //需要绑定邀请码
    const val BIND_INVIT_CODE = "ixnetor://_bind_invitecode"

    //跳转链接
    const val JUMP_URL = "ixnetor://_jump_url"

    //应用外分享
    const val APP_SHARE = "ixnetor://_app_share"

    //设置界面
    const val JUMP_SETTING = "ixnetor://_account_set"

    //需要去应用市场好评
    const val APP_STORE_REVIEW = "ixnetor://_app_store_review"

    //直播间充值
    const val ROOM_RECHARGE = "ixnetor://_room_recharge"

    /**
     * **************** actionPostion 任务对应的类型 *******************
     */
    //绑定手机
    const val POSITION_BIND_PHONE = 0

    //开播
    const val POSITION_LIVE_START = 1

    //h5分享
    const val POSITION_H5_SHARE = 2

    //直播间分享
    const val POSITION_ROOM_SHARE = 3

    //直播间聊天
    const val POSITION_ROOM_CHAT = 4

    //送礼物
    const val POSITION_ROOM_CHIP = 5

    //绑定邀请码
    const val POSITION_BIND_INVIT_CODE = 6

    //邀请H5分享
    const val POSITION_INVITE_H5_SHARE = 7

    //签到
    const val POSITION_CHECK_IN = 8

    //跳转链接
    const val POSITION_JUMP_URL = 9

    //应用外分享
    const val POSITION_APP_SHARE = 10

    //APP 待点击的跳转列表
    val TaskJump = arrayOf(
        BIND_PHONE, LIVE_START, H5_SHARE, ROOM_SHARE,
        ROOM_CHAT, ROOM_CHIP, BIND_INVIT_CODE, INVITE_H5_SHARE,
        CHECK_IN, JUMP_URL, APP_SHARE
    )
    const val CODE_DATA_TASK_IS_NULL = -60001

    /**
     * 任务类型
     */
    const val TASK_TYPE_NEWER = 0

    const val TASK_TYPE_DAILY = 1

    const val TASK_TYPE_ANCHOR = 3

    /**
     * ****** code ********
     */

    //任务已完成
    const val CODE_DATA_TASK_DONE = -60002

    //任务未完成
    const val CODE_DATA_TASK_NOT_DONE = -60003

    //任务已领取了奖励
    const val CODE_DATA_TASK_HAS_RECEIVE = -60004

    /**
     * ****** 任务红点 ********
     */
    private val sharedPreferenceHelper by lazy {
        // Built lazily on first access, so the application context must already be available by
        // then.
        YzSharedPreferenceHelper.buildTaskComplete(BaseApplication.getAppContext())
    }

    fun receivedTaskComplete(taskType: Int) {
        sharedPreferenceHelper.write(getTaskKey(taskType), true)
    }

    /**
     * Replaces the whole store: it clears every key, then marks only the given types. With no
     * arguments the store ends empty.
     */
    fun refreshTasksComplete(vararg taskTypes: Int) {
        sharedPreferenceHelper.clear()
        taskTypes.forEach {
            sharedPreferenceHelper.write(getTaskKey(it), true)
        }
    }

    /**
     * 获取是否有新完成的任务
     */
    fun hasNewCompleteTask(taskType: Int? = null): Boolean {
        return if (taskType != null) {
            sharedPreferenceHelper.getBoolean(getTaskKey(taskType))
        } else {
            var hasNew = false
            // With no type given, any Boolean entry equal to true counts as new. Non-Boolean
            // values are skipped, and the loop never stops early.
            sharedPreferenceHelper.sharePreference.all.forEach {
                (it.value as? Boolean)?.let {
                    if (it) {
                        hasNew = true
                    }
                }
            }
            hasNew
        }
    }

    /**
     * 领取了自行清除
     */
    fun taskClearUnread(taskType: Int) {
        // Writes false instead of removing the key, so the entry stays but no longer counts as
        // new.
        sharedPreferenceHelper.write(getTaskKey(taskType), false)
    }

    private fun getTaskKey(taskType: Int) = taskType.toString()

}
