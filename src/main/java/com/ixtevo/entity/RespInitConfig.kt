/*
 * Response data holding an integer app icon type, defaulting to 0, and four nullable social site
 * URLs.
 */
package com.ixtevo.entity

import com.ixtevo.base.BaseBean

data class RespInitConfig(var appIconType:Int = 0,
                          val twitterUrl:String?,
                          val facebookUrl:String?,
                          val googleUrl:String?,
                          val lineUrl:String?
    ) : BaseBean() {
}
