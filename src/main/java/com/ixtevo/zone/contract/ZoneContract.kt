/*
 * Declares the model-view-presenter contract for another user's zone page. The presenter loads
 * profile and media, follows or unfollows, blocks or unblocks, and opens voice or video calls. The
 * model returns each server request as an ObservableWrapper. The view receives the loaded data and
 * the follow and block results. User ids are Strings in most signatures but Long in the
 * call-permission and live-setting requests, so implementations convert between them.
 */
package com.ixtevo.zone.contract

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.RespCheckCallPermissionBean
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.ZoneHomeDataEntity
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.base.BaseModel
import com.ixnetor.common.base.BasePresenter
import com.ixnetor.common.base.BaseView

interface ZoneContract
{
    abstract class Presenter : BasePresenter<Model, View>()
    {
        /**
         * 获取他人空间数据
         */
        abstract fun getZoneInfo(fid: String?)

        abstract fun getZoneMedia(fid: String?)

        /**
         * The view is passed in explicitly rather than read from the presenter's own view
         * reference.
         */
        abstract fun doAddOrChat(baseView: BaseView, isFriend: Boolean, userUid: String?, name: String?, face: String?, isFromChatCard: Boolean)

        /**
         * The follow state is an Int here, in the model's doFollowOrCancel and in the view's
         * success callback.
         */
        abstract fun doFollowOrCancel(isFollow: Int, userUid: String?)

        /**
         * 语音/视频通话对话框
         * @param userId
         */
        abstract fun showVocalOrVideoChatDialog(userId: String, baseView: BaseView)

        abstract fun startVideoChat(price: Int, name: String?, userId: String?, face: String?)

        /**
         * Takes a non-null String id and an Int category, while checkCallPermission needs a Long
         * id, so the id must be parsed first.
         */
        abstract fun startVoiceOrVideoChat(userId: String, category: Int, baseView: BaseView)

        /**
         * The block state is a Boolean here and in the model's blackOperation, but the view's
         * block callback receives an Int.
         */
        abstract fun operatedMore(baseView: BaseView?, isBlack: Boolean, name: String?, userId: String?)
    }

    interface Model : BaseModel
    {
        fun getZoneInfo(fid: String?): ObservableWrapper<ZoneHomeDataEntity>

        fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean>

        /**
         * 检查发动态次数
         */
        fun checkMomentPost(postType: Int): ObservableWrapper<BaseBean>

        fun doFollowOrCancel(follow: Int, userUid: String?): ObservableWrapper<BaseBean>
        /**
         * 检查是否能跟他撩
         * @param toUid 目标用户id
         * @param category 校验类型
         */
        fun checkCallPermission(toUid: Long, category: Int): ObservableWrapper<RespCheckCallPermissionBean>

        /**
         * 获取私密直播间消息单次收费金额
         * @param userId 用户ID
         */
        fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean>

        /**
         * 黑名单的操作 拉黑与解除拉黑
         */
        fun blackOperation(userId: String?, couldBlack: Boolean): ObservableWrapper<RespAllToBlack>
    }

    interface View : BaseView
    {
        // Takes a nullable entity, so the view must handle a missing result. updateZoneMedia below
        // takes a non-null one.
        fun updateZoneInfo(zoneBean: ZoneHomeDataEntity?)

        fun updateZoneMedia(zoneMediaBean: RespZoneMediaBean)

        /**
         * 关注取消关注回调
         *
         * @param isFollow
         */
        fun invokeFollowOrCancelSuccess(isFollow: Int)

        /**
         * 拉黑解除拉黑操作
         * @param isBlack
         */
        fun invokeBlackOrCancelSuccess(isBlack: Int)
    }
}
