package com.ixtevo.entity.main.list

/**房间类型
*  0代表普通直播
* 1代表电影直播
* 2代表轰趴直播
* 3 代表回放视频
* 1001代表更多
 */
const val ROOM_TYPE_MORE: Int = 1001
const val ROOM_TYPE_NORMAL: Int = 0
const val ROOM_TYPE_MOVIE: Int = 1
/**
 * Negative so it can never collide with a real channel label id.
 */
const val ROOM_LABEL_ID: Int = -1  //频道标签id
const val ROOM_TYPE_THEME: Int = 2
const val ROOM_TYPE_BACKPLAY: Int = 3 //回放视频
