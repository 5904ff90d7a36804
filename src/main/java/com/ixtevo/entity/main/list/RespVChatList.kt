package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 视频通话主播列表
 */
data class RespVChatList(
    @SerializedName("page") var page: Int = 0,
    @SerializedName("pageTotal") var pageTotal: Int = 0,
    @SerializedName("results") var vchatUsers: List<VChatUser> = listOf()
) : BaseBean()
