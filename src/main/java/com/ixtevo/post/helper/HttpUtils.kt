/*
 * Builds and submits the HTTP requests for moments, comments, likes, sharing, blocking, user
 * search and follow lists. Every method follows the same path. It gets a base parameter set for
 * one endpoint path from NetParamHelper.getInstance().getBasicNetParam(0, path) and adds its own
 * fields. It then returns what YzNetUtils.submitRequest gives back for those parameters and the
 * response class. Nothing is stored between calls, so the methods can be called in any order and
 * each call builds a new request. Several methods take the current user's id from AccountInfoUtils
 * themselves instead of receiving it as an argument.
 */
package com.ixtevo.post.helper

import com.ixtevo.ObfuseTableBase64
import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.moments.PositionEntity
import com.ixtevo.entity.moments.ReadingPriceBean
import com.ixtevo.entity.moments.RespCommentList
import com.ixtevo.entity.moments.RespLikeUserList
import com.ixtevo.entity.moments.RespMomentDetail
import com.ixtevo.entity.moments.RespNotifyComment
import com.ixtevo.entity.moments.RespReplyList
import com.ixtevo.entity.moments.RespReportShare
import com.ixtevo.entity.moments.RespSendComment
import com.ixtevo.entity.moments.TagDetailsBean
import com.ixtevo.entity.zone.RespAllToBlack
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetParams
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixnetor.common.entity.dynamic.AtIntimacyList
import com.ixnetor.common.entity.dynamic.AtSearchListBean
import com.ixnetor.common.entity.dynamic.RespDynamicList

import kotlin.jvm.JvmStatic

object HttpUtils {

    fun requestSearchUid(keyword: String?, cityCode: Int, page: Int): ObservableWrapper<AtSearchListBean> {
        // Sends keyword, page and cityCode to /user/searchmore.html. A null keyword is handed to
        // add unchanged.
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/user/searchmore.html")
        netParam.add("keyword", keyword)
        netParam.add("page", page)
        netParam.add("cityCode", cityCode)
        return YzNetUtils.submitRequest(netParam, AtSearchListBean::class.java)
    }

    fun blackOperation(fid: String?, enableBlack: Boolean): ObservableWrapper<RespAllToBlack> {
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/v2/black.html")
        if (!enableBlack) {
            netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/friend/cancel/black.html")
        }
        // fid is added only after the endpoint is chosen, so it always ends up in the parameter
        // set that is sent; adding it earlier would lose it when enableBlack is false.
        netParam.add("fid", fid)
        return YzNetUtils.submitRequest(netParam, RespAllToBlack::class.java)
    }

    /**
     * 获取自己的位置
     */
    @JvmStatic
    fun requestUserPosition(): ObservableWrapper<PositionEntity> {
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/place/get.html")
        // The uid comes from AccountInfoUtils.getCurrentUid, not from an argument, so the lookup
        // is always for the current account.
        netParam.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(netParam, PositionEntity::class.java)
    }

    /**
     * 获取用户设置的价格
     */
    @JvmStatic
    val readingPriceList: ObservableWrapper<ReadingPriceBean>
        get() {
            // This is a property getter, so every read of readingPriceList builds and submits a
            // new request rather than returning a stored result. @JvmStatic lets Java call it as a
            // static getReadingPriceList().
            var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/price/get.html")
            netParam.add("uid", AccountInfoUtils.getCurrentUid())
            return YzNetUtils.submitRequest(netParam, ReadingPriceBean::class.java)
        }

    /**
     * 发布动态
     */
    fun postDynamics(postType: Int, postContent: String?, priceId: String, place: String?, atUids: String?, needSync: Int, preview: Int): ObservableWrapper<BaseBean> {
        // 发布动态
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/send.html")
        // Unlike the position and price lookups, this takes the uid from
        // AccountInfoUtils.getLongUid. The nullable content, addr and atUids are passed to add as
        // they are, even when null.
        netParam.add("uid", AccountInfoUtils.getLongUid())
        netParam.add("type", postType)
        netParam.add("content", postContent)
        netParam.add("priceId", priceId)
        netParam.add("addr", place)
        netParam.add("atUids", atUids)
        netParam.add("sync", needSync)
        netParam.add("preview", preview)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    /**
     * 设置动态价格
     */
    fun setMomentPrice(priceId: String): ObservableWrapper<BaseBean> {
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/place/set")
        // Sends the current uid from getLongUid together with priceId to /dynamic/place/set.
        netParam.add("uid", AccountInfoUtils.getLongUid())
        netParam.add("priceId", priceId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    /**
     * 获取动态详情
     */
    fun requestMomentDetail(momentId: String?): ObservableWrapper<RespMomentDetail> {
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/info")
        // The momentId argument is sent under the key topicId, which is the key every moment
        // request here uses.
        netParam.add("topicId", momentId)
        return YzNetUtils.submitRequest(netParam, RespMomentDetail::class.java)
    }


    /**
     * 删除一级评论
     */
    fun requestDeleteComment(momentId: String, commentId: String): ObservableWrapper<BaseBean> {
        // Uses the same /dynamic/comment/del path as requestDelComment, but sends only topicId and
        // commentId; requestDelComment also sends replyId.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/del")
        netParam.add("topicId", momentId)
        netParam.add("commentId", commentId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    fun getTagDetails(tagId: String?, page: Int): ObservableWrapper<TagDetailsBean> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/label/list")
        // Fills its parameters with put, where the other methods use add, and sends the current
        // uid with the tag and the page.
        netParam.put("uid", AccountInfoUtils.getCurrentUid())
        netParam.put("tag", tagId)
        netParam.put("page", page)
        return YzNetUtils.submitRequest(netParam, TagDetailsBean::class.java)
    }

    /**
     * 删除动态
     */
    fun requestDeleteMoment(momentId: String): ObservableWrapper<BaseBean> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/delete")
        netParam.add("topicId", momentId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    fun requestMomentList(momentId: String?, page: Int): ObservableWrapper<RespCommentList> {
        // Fetches a page of comments for one moment: the path is /dynamic/comment/list and the
        // response class is RespCommentList.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/list")
        netParam.add("topicId", momentId)
        netParam.add("page", page)
        return YzNetUtils.submitRequest(netParam, RespCommentList::class.java)
    }

    fun requestLikeComment(momentId: String, commentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/up")
        netParam.add("topicId", momentId)
        // The boolean is sent as an integer: cancel = true becomes 1 and false becomes 0.
        netParam.add("cancel", if (cancel) 1 else 0)
        netParam.add("commentId", commentId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    fun getNewMomentsList(page: Int): ObservableWrapper<RespDynamicList> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/home/dynamic/foot/list")
        // Only page comes from the caller; the other eight filters are fixed on every call. For
        // page 3 the request carries page=3, type=1, toll=2, behavior=0, an empty tag, and -1 for
        // duration, like, sort and period.
        netParam.add("page", page)
        netParam.add("type", 1)
        netParam.add("tag", "")
        netParam.add("duration", -1)
        netParam.add("toll", 2)
        netParam.add("like", -1)
        netParam.add("sort", -1)
        netParam.add("period", -1)
        netParam.add("behavior", 0)
        return YzNetUtils.submitRequest(netParam, RespDynamicList::class.java)
    }

    /**
     * 点赞/取消点赞 动态
     */
    fun requestLikeMoment(momentId: String, cancel: Boolean): ObservableWrapper<BaseBean> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/topic/up")
        netParam.add("topicId", momentId)
        // Encodes cancel the same way as requestLikeComment, with 1 for true and 0 for false.
        netParam.add("cancel", if (cancel) 1 else 0)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    /**
     * 删除评论回复
     */
    fun requestDelComment(momentId: String, commentId: String, replyId: String): ObservableWrapper<BaseBean> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/del")
        netParam.add("topicId", momentId)
        // Sends replyId alongside commentId to the same delete path that requestDeleteComment
        // uses.
        netParam.add("replyId", replyId)
        netParam.add("commentId", commentId)
        return YzNetUtils.submitRequest(netParam, BaseBean::class.java)
    }

    fun requestReplyList(momentId: String, commentId: String, page: Int): ObservableWrapper<RespReplyList> {
        // Returns one page of replies under the given comment, identified by topicId and
        // commentId.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/reply/getList")
        netParam.add("topicId", momentId)
        netParam.add("commentId", commentId)
        netParam.add("page", page)
        return YzNetUtils.submitRequest(netParam, RespReplyList::class.java)
    }

    fun requestCommentLikeUsers(momentId: String, commentId: String?, page: Int): ObservableWrapper<RespLikeUserList> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/up/getList")
        netParam.add("topicId", momentId)
        // commentId may be null here and is passed to add unchanged.
        netParam.add("commentId", commentId)
        netParam.add("page", page)
        return YzNetUtils.submitRequest(netParam, RespLikeUserList::class.java)
    }

    fun requestMomentLikeUsers(momentId: String, page: Int): ObservableWrapper<RespLikeUserList> {
        // The moment-level counterpart of requestCommentLikeUsers: it sends no commentId and uses
        // /dynamic/up/getList.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/up/getList")
        netParam.add("topicId", momentId)
        netParam.add("page", page)
        return YzNetUtils.submitRequest(netParam, RespLikeUserList::class.java)
    }

    fun requestShareSucceed(momentId: String): ObservableWrapper<RespReportShare> {
        // Reports a share of the moment and returns a RespReportShare.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/share/report")
        netParam.add("topicId", momentId)
        return YzNetUtils.submitRequest(netParam, RespReportShare::class.java)
    }

    /**
     * 发表评论
     */
    fun requestSendComment(
        momentId: String = "",
        text: String?,
        replyId: String? = "",
        commentId: String? = "",
        pictureOssPath: String? = "",
        pictureHeight: Int? = 0,
        pictureWidth: Int? = 0
    ): ObservableWrapper<RespSendComment> {
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/comment/send")
        // The comment body is not sent as separate fields. The text, plus any picture, goes into a
        // JSON object, which is serialized and passed through ObfuseTableBase64.encode into the
        // content parameter.
        var jsonObject = JsonObject()
        jsonObject.addProperty("text", text)

        // An images array is added only when pictureOssPath is neither null nor blank, and it
        // always holds exactly one entry. For example, with path p.jpg, width 300 and height 200,
        // the JSON becomes {"text":…,"images":[{"wide":300,"high":200,"url":"p.jpg"}]}.
        if (!pictureOssPath.isNullOrBlank()) {
            var jsonArray = JsonArray()
            var jsonChildObject = JsonObject()
            jsonChildObject.addProperty("wide", pictureWidth)
            jsonChildObject.addProperty("high", pictureHeight)
            jsonChildObject.addProperty("url", pictureOssPath)
            jsonArray.add(jsonChildObject)
            jsonObject.add("images", jsonArray)
        }
        // topicId, replyId and commentId are sent as ordinary parameters next to the encoded
        // content; they are not part of the JSON.
        netParam.add("topicId", momentId)
        netParam.add("replyId", replyId)
        netParam.add("commentId", commentId)
        netParam.add("content", ObfuseTableBase64.encode(jsonObject.toString()))
        return YzNetUtils.submitRequest(netParam, RespSendComment::class.java)
    }

    fun getFollowList(page: Int): ObservableWrapper<AtIntimacyList> {
        var netParam = NetParamHelper.getInstance().getBasicNetParam(0, "/followFriend/getFollowList.html")
        netParam.add("page", page)
        // The page size is fixed at 20, so callers only choose the page number.
        netParam.add("pageSize", 20)
        return YzNetUtils.submitRequest(netParam, AtIntimacyList::class.java)
    }

    fun requestNotifyComment(momentId: String, commentId: String): ObservableWrapper<RespNotifyComment> {
        // Fetches the comment that a notification points to, using topicId and commentId.
        var netParam: YzNetParams = NetParamHelper.getInstance().getBasicNetParam(0, "/dynamic/notify/comment/get")
        netParam.add("topicId", momentId)
        netParam.add("commentId", commentId)
        return YzNetUtils.submitRequest(netParam, RespNotifyComment::class.java)
    }
}
