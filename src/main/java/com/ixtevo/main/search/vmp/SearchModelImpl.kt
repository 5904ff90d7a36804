/*
 * Implements the search model by forwarding each request to a MainHttpUtils call, reordering or
 * dropping arguments to match those calls.
 */
package com.ixtevo.main.search.vmp

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.main.list.RespHomepageLabel
import com.ixtevo.entity.main.search.SearchFriendListBean
import com.ixtevo.main.http.MainHttpUtils
import com.ixtevo.rx.ObservableWrapper
import com.ixnetor.common.entity.dynamic.RespDynamicList

class SearchModelImpl : SearchContract.SearchModel {
    /**
     * 获取推荐的搜索标签
     */
    override fun requestSearchRecommends(): ObservableWrapper<RespHomepageLabel> {
        return MainHttpUtils.getMomentLabel(1, 10)
    }

    override fun requestSearchMoments(
        page: Int,
        order: Int,
        text: String,
        searchType: Int
    ): ObservableWrapper<RespDynamicList> {
        // Arguments go in as page, searchType, text, order, not in the interface's order.
        return MainHttpUtils.searchMomentList(
            page,
            searchType,
            text,
            order
        )
    }

    override fun requestSearchUser(
        page: Int,
        order: Int,
        text: String
    ): ObservableWrapper<SearchFriendListBean> {
        // The order argument is ignored; only text and page reach the request.
        return MainHttpUtils.requestHomeSearchAddFriend(text, page)
    }

    override fun requestFollowUser(uid: String): ObservableWrapper<BaseBean> {
        // toInt() throws NumberFormatException when uid is not a whole number in Int range.
        return MainHttpUtils.followRoom(uid.toInt())
    }

    override fun requestRecommendsMoments(page: Int): ObservableWrapper<RespDynamicList> {
        // Only page varies; the other arguments are fixed.
        return MainHttpUtils.getNewMomentsList(
            page,
            -1,
            -1,
            "",
            -1,
            -1,
            -1,
            -1,
            0,
            -1
        )
    }
}
