/*
 * Install data mapped by Gson from four JSON keys; because every field has a default, missing keys
 * stay empty strings.
 */
package com.ixnetor.open.install

import com.google.gson.annotations.SerializedName

data class InstallEntity(
    @SerializedName("agentCode")
    var agentCode: String = "",
    @SerializedName("bindType")
    var bindType: String = "",
    @SerializedName("icid")
    var icid: String = "",
    @SerializedName("lang")
    var lang: String = ""
)
