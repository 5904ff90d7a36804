package com.common.lib_web_style

/**
 * The first-recharge product: its store pid and the diamonds it grants.
 */
data class ChargeInfo(
  var pid: String = "",
  var diamond: Int = 0
)
