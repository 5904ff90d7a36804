/*
 * One page of PushUser entries plus paging counters, extending BaseBean; the list starts empty.
 */
package com.ixtevo.entity.appnotification

import com.ixtevo.base.BaseBean

data class RespPushFollowUsers(
    var page: Int = 0,
    var pageList: ArrayList<PushUser> = arrayListOf<PushUser>(),
    var pageSize: Int = 0,
    var pageTotal: Int = 0
) : BaseBean()
