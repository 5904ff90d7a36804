package com.common.lib_web_style

/**
 * Texts of the dialog shown after a first recharge succeeds; its jump button opens jumpUrl.
 */
data class SucceedAlert(
  var title: String = "",
  var msg: String = "",
  var jumpTitle: String = "",
  var jumpUrl: String = ""
)
