/*
 * Builds and sends the zone and profile network requests. Each function takes base parameters from
 * NetParamHelper.getBasicNetParam, always with first argument 0 and a relative path, adds its
 * fields, and passes them to YzNetUtils. submitRequest parses the reply into the given bean class,
 * and uploadFile sends local files and reports Progress. The object is stateless; the current
 * user's uid is read from AccountInfoUtils whenever a request needs it. Paths come partly from
 * HttpUrls and partly from string literals.
 */
package com.ixtevo.zone.net

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.RespCheckCallPermissionBean
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.entity.zone.CultureConfBean
import com.ixtevo.entity.zone.InfoChangedBean
import com.ixtevo.entity.zone.NicknamePropBean
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.entity.zone.RespVideoUpLoadEntity
import com.ixtevo.entity.zone.RespZoneMediaBean
import com.ixtevo.entity.zone.SexConfBean
import com.ixtevo.entity.zone.VerifyStatusBean
import com.ixtevo.entity.zone.ZoneHomeDataEntity
import com.ixtevo.entity.zone.ZoneUpLoadPicEntity
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetParams
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixtevo.rx.RxProgressSubscriber
import com.ixnetor.common.entity.credit.RespAnchorSingleLiveCommentDetails
import com.ixnetor.common.entity.credit.RespSingleLiveCommentRecordBean

object HttpUtils {
    /**
     * 获取个人主页详情
     *
     * @param fid 朋友的uid
     * @return 个人主页详情信息
     */
    fun getZoneInfo(fid: String?): ObservableWrapper<ZoneHomeDataEntity> {
        val mYzNetParams: YzNetParams
        // For the signed-in user no fid is sent, because the own-zone endpoint needs none. For
        // anyone else, including a null fid that isMe does not match, the other-zone path is used
        // and fid is attached.
        if (AccountInfoUtils.isMe(fid)) {
            mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_MY_ZONE)
        } else {
            mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0,
                    HttpUrls.URL_OTHER_ZONE)
            mYzNetParams.put("fid", fid)
        }
        return YzNetUtils.submitRequest(mYzNetParams, ZoneHomeDataEntity::class.java)
    }



    /**
     * 获取多媒体
     *
     * @param fid 用户uid
     */
    fun getZoneMedia(fid: String?): ObservableWrapper<RespZoneMediaBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(
                0, HttpUrls.URL_ZONE_MEDIA)
        // fid is put even when null; what a null becomes in the request is up to YzNetParams.
        mYzNetParams.put("fid", fid)
        return YzNetUtils.submitRequest(mYzNetParams, RespZoneMediaBean::class.java)
    }


    fun setVoiceSing(voiceUrl: String, duration: Int): ObservableWrapper<BaseBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(
                0, HttpUrls.URL_SET_VOICE_SIGN)
        // The uid comes from getLongUid, the numeric form, while modifyNickName uses
        // getCurrentUid.
        mYzNetParams.add("uid", AccountInfoUtils.getLongUid())
        mYzNetParams.add("url", voiceUrl)
        mYzNetParams.add("duration", duration)
        return YzNetUtils.submitRequest(mYzNetParams, BaseBean::class.java)
    }

    /***
     * 更改昵称
     * @param nickname  昵称
     */
    fun modifyNickName(nickname: String): ObservableWrapper<NicknamePropBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(
                0, HttpUrls.URL_MODIFY_NICKNAME)
        mYzNetParams.put("uid", AccountInfoUtils.getCurrentUid())
        mYzNetParams.put("nickname", nickname)
        return YzNetUtils.submitRequest(mYzNetParams, NicknamePropBean::class.java)
    }


    /**
     * 查看用户点评记录
     *
     * @param page     当前页
     * @param pageSize 个数
     * @return 回复记录列表
     */
    fun getCommentRecordList(page: Int,pageSize: Int,userUid: String?): ObservableWrapper<RespSingleLiveCommentRecordBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(
                0,"/chatWith/getUsersComment.html")
        // Paging values are passed through unchecked, and the user under review is sent as ruid.
        mYzNetParams.add("page",page)
        mYzNetParams.add("pageSize",pageSize)
        mYzNetParams.add("ruid",userUid)
        return YzNetUtils.submitRequest(mYzNetParams, RespSingleLiveCommentRecordBean::class.java)
    }

    /**
     * 查看用户点评详情
     *
     * @return 点评详情
     */
    fun getCommentDetails(userUid: String?): ObservableWrapper<RespAnchorSingleLiveCommentDetails> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(
                0,"/chatWith/commentLevel.html")
        // Only ruid is sent; the paging of getCommentRecordList does not apply here.
        mYzNetParams.add("ruid",userUid)
        return YzNetUtils.submitRequest(mYzNetParams, RespAnchorSingleLiveCommentDetails::class.java)
    }

    /***

     * 加入与去除黑名单
     * @param fid uid
     * @param enableBlack 是否加入黑名单
     */
    fun blackOperation(fid: String?, enableBlack: Boolean): ObservableWrapper<RespAllToBlack> {
        var mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/v2/black.html")
        // When enableBlack is false the base parameters are rebuilt for the cancel path and the
        // first object is dropped. fid must be added after this swap, or it would sit on the
        // discarded object. Example: enableBlack=false sends fid to "/friend/cancel/black.html".
        if (!enableBlack) {
            mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/cancel/black.html")
        }
        mYzNetParams.add("fid", fid)
        return YzNetUtils.submitRequest(mYzNetParams, RespAllToBlack::class.java)
    }


    /***
     * 关注或取消关注
     * @param follow 为 1 时取消关注，否则关注
     * @param userUid 房间id
     */
    fun doFollowOrCancel(follow: Int, userUid: String?): ObservableWrapper<BaseBean> {
        var url = "/room/like.html"
        // Only 1 selects the unlike path; 0, 2 or any other value follows. The id is then sent
        // under the key roomId.
        if (follow == 1) {
            url = "/room/unlike.html"
        }
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, url)
        mYzNetParams.add("roomId", userUid)
        return YzNetUtils.submitRequest(mYzNetParams, BaseBean::class.java)
    }

    fun requestInfoChanged(): ObservableWrapper<InfoChangedBean> {
        // Needs no fields beyond the base parameters.
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getInfoChanged.html")
        return YzNetUtils.submitRequest(netParams, InfoChangedBean::class.java)
    }

    fun requestGenderList(): ObservableWrapper<SexConfBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getGenderList.html")
        return YzNetUtils.submitRequest(netParams, SexConfBean::class.java)
    }

    fun requestEditUploadPhoto(face: String, width: Int, height: Int): ObservableWrapper<BaseBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/userManager/changeFace")
        // face is a string reference to an image already uploaded, not file data; the dimensions
        // are sent alongside it.
        netParams.put("face", face)
        netParams.put("width", width)
        netParams.put("height", height)
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    /**
     * @param param 需要修改的信息
     */
    fun requestSaveAllChangedInfo(param: HashMap<String, String?>): ObservableWrapper<BaseBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/updateUserData.html")
        // putAlls copies every entry of the caller's map onto the base parameters in one step.
        netParams.putAlls(param)
        return YzNetUtils.submitRequest(netParams, BaseBean::class.java)
    }

    /***
     * @param mediaSize 视频大小（b,字节）
     * @param mediaOssUrl 视频资源的douss
     * @param mediaImgOssUrl 视频第一帧的图片douss
     */
    fun requestUploadOssVideoZone(mediaOssUrl: String, mediaImgOssUrl: String, mediaSize: Long, width: Int, height: Int): ObservableWrapper<RespVideoUpLoadEntity> {
        // Only registers a video that is already stored; nothing is transferred from the device.
        // ZoneMediaModel.submitUploadVideo is the caller.
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/upload/videoOss.html")
        mYzNetParams.add("mediaOssUrl", mediaOssUrl)
        mYzNetParams.add("mediaImgOssUrl", mediaImgOssUrl)
        mYzNetParams.add("mediaSize", mediaSize)
        mYzNetParams.add("width", width)
        mYzNetParams.add("height", height)
        return YzNetUtils.submitRequest(mYzNetParams, RespVideoUpLoadEntity::class.java)
    }

    fun upLoadZoneVideo(videoImage: String, videoPath: String, videLength: Long): ObservableWrapper<RxProgressSubscriber.Progress<RespVideoUpLoadEntity>> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/upload/video.html")
        // The argument named videLength is sent under the key mediaSize.
        mYzNetParams.add("mediaSize", videLength)
        // The path and name arrays are paired by position: videoPath goes under "media" and
        // videoImage under "mediaImg". Swapping either array would mislabel the files.
        return YzNetUtils.uploadFile(mYzNetParams,
                arrayOf<String>(videoPath, videoImage),
                arrayOf<String>("media", "mediaImg"),
                RespVideoUpLoadEntity::class.java)
    }

    fun zoneUploadImg(filePathArray: Array<String>): ObservableWrapper<RxProgressSubscriber.Progress<ZoneUpLoadPicEntity>> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/upload/img.html")
        // A single field name, "file", is given however many paths are passed.
        return YzNetUtils.uploadFile(mYzNetParams,
                filePathArray,
                arrayOf<String>("file"),
                ZoneUpLoadPicEntity::class.java)
    }

    /**
     * mid 多媒体的id
     */
    fun deleteMediaData(mid: Long): ObservableWrapper<BaseBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/delMedia.html")
        // mid identifies the media entry to remove.
        mYzNetParams.add("mid", mid)
        return YzNetUtils.submitRequest(mYzNetParams, BaseBean::class.java)
    }

    fun zoneDeletePhoto(resource: String?): ObservableWrapper<BaseBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/delete/img.html")
        mYzNetParams.add("resource", resource)
        // The only call here to use the submitRequest overload with a leading 1; what that
        // argument changes is decided inside YzNetUtils.
        return YzNetUtils.submitRequest(1, mYzNetParams, BaseBean::class.java)
    }

    fun zoneSettingHeader(resourceKey: String?): ObservableWrapper<BaseBean> {
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/setting/img/face.html")
        // Takes the same resource key as zoneDeletePhoto and marks that zone image as the face.
        mYzNetParams.add("resource", resourceKey)
        return YzNetUtils.submitRequest(mYzNetParams, BaseBean::class.java)
    }

    fun requestCultureList(): ObservableWrapper<CultureConfBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/user/getCultureList.html")
        return YzNetUtils.submitRequest(netParams, CultureConfBean::class.java)
    }

    /**
     * 获取认证状态
     */
    fun getVerifyStatus(): ObservableWrapper<VerifyStatusBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/userManager/getFaceAuthStatus.html")
        return YzNetUtils.submitRequest(netParams, VerifyStatusBean::class.java)
    }


    /**
     * @param userId 单聊主播id
     */
    fun getSingleLiveSettingData(userId: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        // The fully qualified name reaches the common helper's HttpUtils, whose simple name
        // clashes with this object's.
        return com.ixnetor.common.helper.HttpUtils.getSingleLiveSettingData(userId)
    }

    /**
     * 获取呼唤权限
     */
    fun getCallPermission(toUid: Long,category: Int): ObservableWrapper<RespCheckCallPermissionBean> {
        val netParams = NetParamHelper.getInstance().getBasicNetParam(0, "/chatWith/callQualifications.html")
        // Sends both the caller's numeric uid and the target toUid, along with category, so the
        // server can judge this particular pair of users.
        netParams.add("uid", AccountInfoUtils.getLongUid())
        netParams.add("toUid", toUid)
        netParams.add("category", category)
        return YzNetUtils.submitRequest(netParams, RespCheckCallPermissionBean::class.java)
    }

    fun requestUploadOssImageZone(imgOssUrl: String): ObservableWrapper<ZoneUpLoadPicEntity> {
        // Second step after an OSS upload: only the stored image URL is posted, and the reply is
        // parsed like that of zoneUploadImg.
        val mYzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/zone/upload/imgOss.html")
        mYzNetParams.add("imgOssUrl", imgOssUrl)
        return YzNetUtils.submitRequest(mYzNetParams, ZoneUpLoadPicEntity::class.java)
    }

}
