package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 查询房间列表
 */
data class RespRoomList(
    @SerializedName("isSmall") var isSmall: Int = 0,
    @SerializedName("page") var page: Int = 0,
    @SerializedName("pageTotal") var pageTotal: Int = 0,
    @SerializedName("rooms") var rooms: List<Room> = arrayListOf()
) : BaseBean()
