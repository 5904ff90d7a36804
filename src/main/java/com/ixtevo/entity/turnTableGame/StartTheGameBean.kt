package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean

/**
 * Only carries the server time for syncing countdowns.
 */
class StartTheGameBean : BaseBean() {
    val systemDate: Long = 0L //--系统时间
}
