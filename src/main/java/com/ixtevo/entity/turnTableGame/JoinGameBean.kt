/*
 * Response that carries only the server time, which is zero by default.
 */
package com.ixtevo.entity.turnTableGame

import com.ixtevo.base.BaseBean

class JoinGameBean : BaseBean() {
    var systemDate: Long = 0L
}
