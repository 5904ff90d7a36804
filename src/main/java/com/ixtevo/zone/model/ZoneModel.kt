/*
 * Supplies the zone home screen with data by forwarding to the zone HttpUtils, except for
 * checkMomentPost, which goes to the common helper of the same name. The only logic of its own is
 * in doFollowOrCancel, which logs an analytics event before the request is built. getZoneInfo and
 * getZoneMedia share the fid argument, and getZoneInfo chooses between the own-zone and other-zone
 * endpoints by checking that fid against the signed-in account.
 */
package com.ixtevo.zone.model

import com.ixtevo.analytics.AnalyticsManager
import com.ixtevo.base.BaseBean
import com.ixtevo.entity.RespCheckCallPermissionBean
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneHomeDataEntity
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.zone.contract.ZoneContract
import com.ixtevo.zone.net.HttpUtils

class ZoneModel : ZoneContract.Model {

    override fun getZoneInfo(fid: String?): ObservableWrapper<ZoneHomeDataEntity> {
        return HttpUtils.getZoneInfo(fid)
    }

    override fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean> {
        return HttpUtils.getZoneMedia(fid)
    }

    /**
     * A couldBlack value of true adds the user to the black list; false removes them.
     */
    override fun blackOperation(userId: String?, couldBlack: Boolean): ObservableWrapper<RespAllToBlack> {
        return HttpUtils.blackOperation(userId, couldBlack)
    }

    /**
     * The event is logged only when follow is 0. HttpUtils treats only 1 as an unfollow, so a
     * value such as 2 still follows but logs nothing. The event is logged when the request is
     * built, before any reply, so it counts attempts rather than confirmed follows.
     */
    override fun doFollowOrCancel(follow: Int, userUid: String?): ObservableWrapper<BaseBean> {
        if (follow == 0) {
            AnalyticsManager.getInstance().logEvent2("followed_other")
        }
        return HttpUtils.doFollowOrCancel(follow, userUid)
    }

    override fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        return HttpUtils.getSingleLiveSettingData(userId)
    }

    override fun checkCallPermission(toUid: Long, category: Int): ObservableWrapper<RespCheckCallPermissionBean> {
        return HttpUtils.getCallPermission(toUid, category)
    }


    /**
     * The fully qualified name selects the common helper's HttpUtils rather than the zone one
     * imported above.
     */
    override fun checkMomentPost(postType: Int): ObservableWrapper<BaseBean> {
        return com.ixnetor.common.helper.HttpUtils.checkMomentPost(postType)
    }
}
