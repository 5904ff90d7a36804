package com.ixtevo.entity.moments

/**
 * Lets code read the fromEdit flag from any implementing bean, such as Comment.
 */
interface LikeDewBean {
    fun isFromEdit(): Boolean
}
