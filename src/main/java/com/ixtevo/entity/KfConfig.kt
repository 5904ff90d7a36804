/*
 * Holds an integer model, which defaults to 1, and a url string.
 */
package com.ixtevo.entity

data class KfConfig(
    val model: Int = 1,
    val url: String = ""
)
