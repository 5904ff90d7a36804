/*
 * Builds and sends the HTTP requests behind the home, room, moment, search and settings screens.
 * Almost every method follows the same path. It asks the NetParamHelper singleton for a parameter
 * object tied to an endpoint path, adds the request fields, and hands the object and the expected
 * response class to YzNetUtils.submitRequest. The ObservableWrapper that comes back is returned to
 * the caller unchanged. Some methods read the logged-in user's id from AccountInfoUtils when they
 * are called, and getSingleLiveSettingData delegates straight to HttpUtils.
 */
package com.ixtevo.main.http

import com.ixtevo.base.BaseBean
import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.main.HomePageRoomDataBean
import com.ixtevo.entity.main.RespCountryListBean
import com.ixtevo.entity.main.RespHomeLanguage
import com.ixtevo.entity.main.RespMallUrl
import com.ixtevo.entity.main.RespOpenScreen
import com.ixtevo.entity.main.RespRecommendJumpRoomBean
import com.ixtevo.entity.main.RespSingleLiveSettingBean
import com.ixtevo.entity.main.RespStartPageBean
import com.ixtevo.entity.main.list.RespBanner
import com.ixtevo.entity.main.list.RespFollowList
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.list.RespRecommendAnchor
import com.ixtevo.entity.main.list.RespRoomList
import com.ixtevo.entity.main.list.RespVChatList
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.http.connection.NetParamHelper
import com.ixtevo.http.connection.net.YzNetUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.entity.dynamic.RespDynamicList
import com.ixnetor.common.helper.HttpUtils
import com.ixnetor.common.ui.widget.RespHomeTicketStatus

import kotlin.jvm.JvmStatic

/**
 * The object holds no fields, so its methods share no state and can be called in any order or
 * repeatedly.
 */
object MainHttpUtils {

    /**
     * 获取开屏广告
     */
    fun requestOpenScreen(): ObservableWrapper<RespOpenScreen> {
        // No fields are added, so the request carries only what getBasicNetParam puts in for this
        // path.
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/openScreen/getOpenScreen.html")
        return YzNetUtils.submitRequest(basic, RespOpenScreen::class.java)
    }

    fun requestMallUrl(): ObservableWrapper<RespMallUrl> {
        // Like requestOpenScreen, this sends no caller data; only the path and the response type
        // differ.
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/setting/getMallUrl.html")
        return YzNetUtils.submitRequest(basic, RespMallUrl::class.java)
    }

    /**
     * 喜欢房间
     *
     * @param roomId 房间id
     */
    fun followRoom(roomId: Int): ObservableWrapper<BaseBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/room/like.html")
        // The room id is sent as given, and the server's reply is parsed only as a BaseBean.
        basic.add("roomId", roomId)
        return YzNetUtils.submitRequest(basic, BaseBean::class.java)
    }

    /**
     * 首页搜索添加好友
     *
     * @param keyword 搜索关键字
     * @param page    页码
     */
    fun requestHomeSearchAddFriend(keyword: String, page: Int): ObservableWrapper<SearchFriendListBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/search/v1/user")
        // The keyword and page number are forwarded unchanged, so paging is left entirely to the
        // caller.
        basic.add("keyword", keyword)
        basic.add("page", page)
        return YzNetUtils.submitRequest(basic, SearchFriendListBean::class.java)
    }

    /**
     * 获取首页门票显示状态 /live/toll/mode/list
     */
    fun getRespHomeTicketStatus(): ObservableWrapper<RespHomeTicketStatus> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/live/toll/mode/list")
        // The uid is read when the call is made, so the result reflects whichever account is
        // logged in at that moment.
        basic.add("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(basic, RespHomeTicketStatus::class.java)
    }


    /**
     * 获取启动页
     */
    fun requestStartPage(): ObservableWrapper<RespStartPageBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/index/startPage")
        return YzNetUtils.submitRequest(basic, RespStartPageBean::class.java)
    }


    /**
     * 开屏广告 发送记录
     *
     * @param oid 广告id
     */
    fun requestLogOpenScreen(oid: String?): ObservableWrapper<BaseBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/openScreen/addLog.html")
        // The oid parameter is nullable and is passed to add as it is, with no check in this
        // method.
        basic.add("oid", oid)
        return YzNetUtils.submitRequest(basic, BaseBean::class.java)
    }

    /**
     * 发送本地Md5 给后台用于对比决定是否返回当前国家下的语言列表
     * @param md5
     */
    fun requestHomeLanguageSource(md5: String): ObservableWrapper<RespHomeLanguage> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/setting/dynamic/language/resource")
        // The caller supplies the md5 value; this method neither computes nor stores it.
        basic.add("md5", md5)
        return YzNetUtils.submitRequest(basic, RespHomeLanguage::class.java)
    }

    /**
     * 根据id获取用户关注列表  如果是自己的话，就走获取列表接口，获取别人的话就走获取别人的接口
     * @param userId 用户ID
     */
    fun getFollowList(page: Int, userId: String?): ObservableWrapper<RespFollowList> {
        // The endpoint is chosen by AccountInfoUtils.isMe. If userId matches the current user, the
        // request goes to getHomeLikeList.html; any other id goes to getUserLikeList.html.
        val url = if (AccountInfoUtils.isMe(userId)) "/room/getHomeLikeList.html" else "/room/getUserLikeList.html"
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                url)
        // The userId is sent on both branches. The page size is fixed at 20 whatever the caller
        // wants.
        basic.add("userId", userId)
        basic.add("page", page)
        basic.add("pageSize", 20)
        return YzNetUtils.submitRequest(basic, RespFollowList::class.java)
    }

    /**
     * 获取麦位时刻标签列表
     */
    fun getMomentLabel(page: Int, pageSize: Int): ObservableWrapper<RespHomepageLabel> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/home/recommend/live/list")
        // Unlike getFollowList, both the page and the page size come from the caller here, and
        // they are set with put rather than add.
        basic.put("page", page)
        basic.put("pageSize", pageSize)
        return YzNetUtils.submitRequest(basic, RespHomepageLabel::class.java)
    }

    /**
     * 首页-房间b版本，通过分类获取一次性返回数据
     *
     * @param cache    是否使用缓存
     * @param uid      用户id
     * @param themeId  房间分类
     * @param pageSize 每页大小
     * @param page     页码
     * @return ObservableWrapper<HomePageRoomDataBean>  数据体
     */
    fun requestThemeRoomList(cache: Boolean, uid: String?, themeId: Int, pageSize: Int, page: Int): ObservableWrapper<HomePageRoomDataBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/room/getThemeLives.html")
        basic.add("uid", uid)
        basic.add("themeId", themeId)
        basic.add("pageSize", pageSize)
        basic.add("page", page)
        // The cache flag only chooses which submitRequest overload runs. For example,
        // requestThemeRoomList(true, uid, 3, 20, 1) builds the same parameters but goes through
        // the five-argument overload with 1, true, true.
        return if (!cache) YzNetUtils.submitRequest(basic, HomePageRoomDataBean::class.java) else YzNetUtils.submitRequest(1, true, true, basic, HomePageRoomDataBean::class.java)
    }

    /**
     * 请求推荐列表
     *
     * @return ObservableWrapper<HomePageRoomDataBean>  数据体
     */
    @JvmStatic
    fun requestEndliveRecommendsLives(): ObservableWrapper<HomePageRoomDataBean> {
        // This is the only method marked JvmStatic, so Java code can call it on MainHttpUtils
        // directly. It builds the parameter object inline and adds no fields.
        return YzNetUtils.submitRequest(NetParamHelper.getInstance().getBasicNetParam(0,
                "/room/endRecommendRooms"), HomePageRoomDataBean::class.java)
    }


    /**
     * 设置签到状态
     * @return ObservableWrapper<BaseBean>  数据体
     */
    fun requestSignState(): ObservableWrapper<BaseBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(0, "/task/setCheckInState.html")
        // The current uid is the only field set, and it is read when the call is made.
        basicNetParam.put("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(basicNetParam, BaseBean::class.java)
    }

    /**
     * 视频设置请求
     */
    fun getSingleLiveSettingData(userid: Long): ObservableWrapper<RespSingleLiveSettingBean> {
        // No parameters are built here. The user id and all request details are handled by
        // HttpUtils.getSingleLiveSettingData.
        return HttpUtils.getSingleLiveSettingData(userid)
    }

    /**
     * 随机推荐列表
     */
    fun getRecommendAnchorList(): ObservableWrapper<RespRecommendAnchor> {
        // The request carries no paging fields; the server decides how many entries come back.
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/user/recommend/getList")
        return YzNetUtils.submitRequest(basic, RespRecommendAnchor::class.java)
    }

    /**
     * 获取视频聊天列表
     */
    fun getVChatList(pageIndex: Int, type: Int): ObservableWrapper<RespVChatList> {
        val netparam = NetParamHelper.getInstance().getBasicNetParam(0, "/home/footSeen/queryUnicastList")
        // add returns the parameter object, which lets the three fields be chained. The page size
        // is fixed at 20.
        netparam.add("page", pageIndex).add("type", type).add("pageSize", 20)
        // This uses the submitRequest overload that takes two leading boolean flags, not the
        // two-argument form used by most methods here.
        return YzNetUtils.submitRequest(true, true, netparam, RespVChatList::class.java)
    }


    /**
     * 根据国家获取麦位直播列表
     */
    fun getCountryShow(page: Int, pageSize: Int, type: Int): ObservableWrapper<RespCountryListBean> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0,
                "/room/getCountryShow.html")
        // The uid is set with put, while the paging fields below are set with add.
        basic.put("uid", AccountInfoUtils.getCurrentUid())
        basic.add("page", page).add("pageSize", pageSize)
        // The type is turned into a string before it is added. For example, type 2 is sent as "2",
        // whereas the other methods pass Int values directly.
        basic.add("type", "${type}")
        return YzNetUtils.submitRequest(basic, RespCountryListBean::class.java)
    }


    /**
     * 获取时刻列表 这边 是利用分页的下拉刷新
     */
    fun getMomentsList(page: Int, label: Int?, type: Int): ObservableWrapper<RespDynamicList> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0, "/home/footSeen/queryDynamicList")
        basic.put("uid", AccountInfoUtils.getCurrentUid())
        basic.add("page", page)
                .add("type", type)
        // A null label leaves the field out of the request entirely, rather than sending an empty
        // value.
        if (label != null) {
            basic.add("label", label)
        }
        return YzNetUtils.submitRequest(basic, RespDynamicList::class.java)
    }

    /**
     * 搜索时刻列表
     */
    fun searchMomentList(page: Int, searchType: Int, keyword: String,order:Int): ObservableWrapper<RespDynamicList> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0, "/search/v1/dynamic")
        // The caller's order argument is sent under the key sort, and searchType under the key
        // type.
        basic.add("page", page)
                .add("keyword", keyword)
                .add("type", searchType)
                .add("sort", order) //搜索指定排序字段
        return YzNetUtils.submitRequest(basic, RespDynamicList::class.java)
    }

    /**
     * 获取新版时刻列表 并带了自定义标签
     */
    fun getNewMomentsList(page: Int, type: Int, language: Int, tag: String, duration: Int, toll: Int, like: Int, sort: Int, behavior: Int, period: Int): ObservableWrapper<RespDynamicList> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0, "/home/dynamic/foot/list")
        // Every filter value is forwarded as the caller gave it, with no checks or defaults
        // applied here.
        basic.add("page", page)
                .add("type", type)
                .add("tag", tag)
                .add("duration", duration)
                .add("toll", toll)
                .add("like", like)
                .add("sort", sort)
                .add("period", period)
                .add("behavior", behavior)

        return YzNetUtils.submitRequest(basic, RespDynamicList::class.java)
    }

    /**
     * 获取最新列表(此获取刷新其实是用分页的方式)
     */
    fun getLiveList(page: Int, pageSize: Int, type: Int): ObservableWrapper<RespRoomList> {
        var basic = NetParamHelper.getInstance().getBasicNetParam(0, "/home/footSeen/queryLiveRoomList")
        // A refresh asks again for page 1 with the same page size; there is no separate refresh
        // call.
        basic.add("page", page)
        basic.add("pageSize", pageSize)
        basic.add("type", type)
        return YzNetUtils.submitRequest(basic, RespRoomList::class.java)
    }

    /**
     *验证码登录后跳转订阅房间
     */
    fun successData(): ObservableWrapper<RespRecommendJumpRoomBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(0, "/index/getSuccessRecommendResult.html")
        // The uid is the only field sent, so the recommended room depends on the account logged in
        // when the call is made.
        basicNetParam.put("uid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(basicNetParam, RespRecommendJumpRoomBean::class.java)
    }

    /**
     * 请求后台，是否允许陌生人消息
     */
    fun requestStrangerMessage(switchState: Int): ObservableWrapper<BaseBean> {
        val basicNetParam = NetParamHelper.getInstance().getBasicNetParam(0, "/personal/setStrangerSwitch.html")
        // The switch state is sent as an Int. The current uid goes under the key userid, spelled
        // differently from the uid and userId keys used elsewhere.
        basicNetParam.add("switchState", switchState)
        basicNetParam.add("userid", AccountInfoUtils.getCurrentUid())
        return YzNetUtils.submitRequest(basicNetParam, BaseBean::class.java)
    }

    /**
     * 获取banner
     */
    fun getBannerData(): ObservableWrapper<RespBanner> {
        // Like requestOpenScreen, this adds no fields, so the banner list depends only on the base
        // parameters.
        val basic = NetParamHelper.getInstance().getBasicNetParam(0, "/setting/banner.html")
        return YzNetUtils.submitRequest(basic, RespBanner::class.java)
    }


}
