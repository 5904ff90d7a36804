/*
 * Gson model whose five properties each map to the JSON key with the same name.
 */
package com.common.lib_web_style

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and nested objects start
 * as fresh instances.
 */
data class RechargeData(
  @SerializedName("chargeInfo") var chargeInfo: ChargeInfo = ChargeInfo(),
  @SerializedName("msg") var msg: String = "",
  @SerializedName("pid") var pid: String = "",
  @SerializedName("packageid") var packageid: String = "",
  @SerializedName("succeedAlert") var succeedAlert: SucceedAlert = SucceedAlert()
)
