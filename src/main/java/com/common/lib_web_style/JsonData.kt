/*
 * Bundles image text, an image URL, a nested Style and an integer type, each with a default.
 */
package com.common.lib_web_style

data class JsonData(
  var imgTxt: String = "",
  var imgUrl: String = "",
  var style: Style = Style(),
  var type: Int = 0
)
