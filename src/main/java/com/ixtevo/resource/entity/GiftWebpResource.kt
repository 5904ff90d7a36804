/*
 * Webp gift resource identified by gift id: its key is gid as text, and equality and hashing both
 * follow that id.
 */
package com.ixtevo.resource.entity

import com.ixtevo.utils.StringUtils

open class GiftWebpResource : WebpResource() {
    override val resourceKey: String
        get() {
            return gid.toString()
        }
    /**
     * Stays -1 until it is set, so every unset resource shares the key "-1".
     */
    var gid: Int = -1//礼物Id

    override fun equals(other: Any?): Boolean {
        return if (other is GiftWebpResource) {
            StringUtils.equals(resourceKey, other.resourceKey)
        } else {
            super.equals(other)
        }

    }

    override fun hashCode(): Int {
        return gid
    }

}
