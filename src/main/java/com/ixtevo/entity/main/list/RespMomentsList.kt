package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 动态列表
 */
data class RespMomentsList(
    @SerializedName("dataList") var momentList: List<Moment> = listOf(),
    @SerializedName("page") var page: Int = 0,
    @SerializedName("systemDate") var systemDate: Long = 0
) : BaseBean()
