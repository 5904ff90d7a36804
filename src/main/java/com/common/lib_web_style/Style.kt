/*
 * Keeps color, height and width as strings, each empty by default and never parsed here.
 */
package com.common.lib_web_style

data class Style(
  var color: String = "",
  var height: String = "",
  var width: String = ""
)
