/*
 * Wraps a single Long, modelTimeScope, which defaults to zero.
 */
package com.ixtevo.entity

data class PreviewLiveConfig(
    val modelTimeScope: Long = 0
)
