/*
 * Keeps a local database copy of the blacklist in step with the server. startSync fetches the list
 * over HTTP; on a non-empty result it clears the local table and writes the server's users on an
 * IO coroutine. In this singleton, isSyncing drops calls made while a request is pending.
 */
package com.live.naicha.helper

import com.ixtevo.http.connection.RxCallbackSubscriber
import com.ixtevo.utils.LogUtils
import com.live.naicha.db.manager.BlacklistManager
import com.live.naicha.entity.net.RespBlacklist
import com.live.naicha.net.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SyncBlacklistHelper {

    private var isSynSuccess = false
    private var isSyncing = false


    fun startSync() {
        LogUtils.i("SyncBlacklistHelper--->开始同步拉黑用户列表信息 isSyncing -->>$isSyncing")
        // Reset even when the call below returns early, so calling during a pending request still
        // marks the sync as not yet succeeded.
        isSynSuccess = false

        if (isSyncing) {
            return
        }
        isSyncing = true
        HttpUtils.getBlacklist()
            .subscribeUiHttpRequest(object : RxCallbackSubscriber<RespBlacklist>() {
                override fun onSuccess(bean: RespBlacklist) {
                    LogUtils.i("SyncBlacklistHelper--->同步拉黑用户列表信息成功")
                    isSyncing = false
                    isSynSuccess = true
                    // An empty or null list leaves the local blacklist as it was instead of
                    // clearing it.
                    if (!bean.users.isNullOrEmpty()) {
                        // Replace the local blacklist with the list from the server
                        GlobalScope.launch(Dispatchers.IO)  {
                            BlacklistManager.clearAll()
                            if (BlacklistManager.syncDbListFromNet(bean.users)) {
                                LogUtils.i("SyncBlacklistHelper--->同步拉黑用户到数据库信息成功")
                            } else {
                                LogUtils.i("SyncBlacklistHelper--->同步拉黑用户到数据库信息失败")
                            }
                        }
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    LogUtils.i("SyncBlacklistHelper--->同步拉黑用户列表信息失败")
                    // Releasing the guard lets a later startSync try again.
                    isSyncing = false
                }

            })
    }
}
