/*
 * Paged response for a list of dynamics, carrying the current page, total pages and server time.
 * getPageData hands dataList itself to the paging base rather than a copy, so changes made through
 * it alter this response.
 */
package com.ixnetor.common.entity.dynamic

import com.ixtevo.entity.main.RespDynamicBean
import com.ixnetor.common.entity.BaseNextPageEntity

/**
 * 动态节点数据类
 *   获取关注者动态列表
 *   话题动态详情列表
 *   获取动态详情
 *   获取某个人的动态列表
 *   动态CustomSearch列表
 */

class RespDynamicList : BaseNextPageEntity<RespDynamicBean>()
{

    companion object {
        const val SEARCH_TYPE_DEFAULT :Int = -1
        const val SEARCH_TYPE_VIDEOS :Int= 1
        const val SEARCH_TYPE_PICTURE_TEXT :Int= 2

    }


    var currentPage:Int = 1
    var pageTotal :Int =0
    var systemDate:Long = 0
    var dataList : MutableList<RespDynamicBean> = ArrayList()


    override fun getPageData(): MutableList<RespDynamicBean> = dataList

    override fun getPageSize(): Int = pageSize
}
