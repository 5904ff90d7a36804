/*
 * Carries one media item to delete; deleteBean stays null until set.
 */
package com.ixtevo.zone.bean

import com.ixtevo.entity.zone.RespZoneMediaBean

/**
 * 删除动态图片
 */
class ZoneMediaDeleteEvent
{
    var deleteBean: RespZoneMediaBean.MediaItemBean? = null
}
