package com.live.naicha.entity.net.room

/**
 * Creation time object of a Game; nothing reads its parts.
 */
class CreateTime
