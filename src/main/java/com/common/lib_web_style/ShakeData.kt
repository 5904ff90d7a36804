/*
 * Holds one integer duration, which is zero unless a value is given.
 */
package com.common.lib_web_style

data class ShakeData(
  var duration: Int = 0
)
