/*
 * Follow-list response with likes, page and a rooms list of FollowUser entries, filled by Gson
 * from the annotated names.
 */
package com.ixtevo.entity.main.list

import com.ixtevo.base.BaseBean
import com.google.gson.annotations.SerializedName

data class RespFollowList(
    @SerializedName("likes")
    var likes: Int = 0,
    @SerializedName("page")
    var page: Int = 0,
    @SerializedName("rooms")
    var rooms: List<FollowUser> = mutableListOf()
) : BaseBean()
