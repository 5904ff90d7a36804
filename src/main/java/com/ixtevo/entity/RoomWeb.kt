/*
 * Pairs a horizontal and a vertical URL, both empty by default.
 */
package com.ixtevo.entity

data class RoomWeb(
    val horizontalUrl: String = "",
    val verticalUrl: String = "",
)
