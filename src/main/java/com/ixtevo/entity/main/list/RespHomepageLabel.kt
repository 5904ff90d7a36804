package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 频道下面的推荐主播
 */
data class RespHomepageLabel(
    @SerializedName("pageSize") var pageSize: Int = 0,
    @SerializedName("pageTotal") var pageTotal: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("roomList") var roomList: MutableList<Room> = arrayListOf()
) : BaseBean()
