/*
 * Deserializes one page of LikeUser entries, along with a total count and the server time.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespLikeUserList(
	var page: Int = 1,
	var pageSize: Int = 0,
	var upTotal: Long = 0,
	var systemDate: Long = 0,
	@SerializedName("upUserList")
	var upUserList: ArrayList<LikeUser> = arrayListOf()
) : BaseBean()
