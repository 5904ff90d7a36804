/*
 * Immutable record: the first three values must be passed, and only goodsType falls back to 0.
 */
package com.common.lib_web_style

data class ProtoInfo(
    val ifAutoUse: Int,
    val proptName: String,
    val proptUrl: String,
    val goodsType: Int = 0
)
