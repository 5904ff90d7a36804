/*
 * Rating settings made of a model number, which defaults to 1, and a list of trigger ints.
 */
package com.ixtevo.entity

data class AppRatingConfig(
    var model: Int = 1,

    var triggerList : List<Int> = ArrayList()
)
