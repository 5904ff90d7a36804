/*
 * Gson-mapped area id and name; missing keys keep zero and empty defaults.
 */
package com.ixtevo.entity.main.list

import com.google.gson.annotations.SerializedName

data class Area(

    @SerializedName("areaId")
    var areaId: Int = 0,

    @SerializedName("areaName")
    var areaName: String = ""
)
