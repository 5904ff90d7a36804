package com.ixtevo.entity.moments

/**
 * Carries a topic's like state: the selfUp flag, the up count and fromEdit.
 */
class LikeBean(
    var topicId: String = "",
    var selfUp: Int = 0,
    var up: Long = 0L,
    var fromEdit: Boolean? = false
)
