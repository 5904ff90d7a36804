/*
 * One language entry with a numeric language value, a title and a mutable selection flag.
 */
package com.ixtevo.entity.main

data class RespHomeLanguageBean(
    var language: Int = 0,

    var title: String = "",

    var isSelect: Boolean = false,
)
