/*
 * Response extending BaseBean that wraps one Info, which defaults to a new Info.
 */
package com.ixtevo.entity.appnotification

import com.ixtevo.base.BaseBean

data class RespPushConfig(
    var info: Info = Info()
) : BaseBean()
