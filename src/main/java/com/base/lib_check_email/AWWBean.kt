/*
 * All fields are nullable; AwwView decodes cover and background and positions the cover with y and
 * m.
 */
package com.base.lib_check_email

import com.ixtevo.base.BaseBean

data class AWWBean(

    val cover: String?,
    val y: Int?,
    val id: String?,
    val background: String?,
    val m: Int?
) :BaseBean()
