/*
 * Mutable event with the verified face image path and the avatar's width and height, which default
 * to zero.
 */
package com.ixtevo.entity.eventbus

/**
 * 请求认证成功
 */
class RequestVerifiedSuccess {
    var verifyFacePath: String? = null
    var avatarHeight: Int = 0
    var avatarWidth: Int = 0
}
