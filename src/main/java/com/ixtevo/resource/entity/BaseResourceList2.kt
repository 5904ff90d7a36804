/*
 * Base for resource list responses: subclasses supply the items and the list MD5, and callers look
 * items up by key.
 */
package com.ixtevo.resource.entity

import com.ixtevo.base.BaseBean

abstract class BaseResourceList2<T : IResource> : BaseBean() {
    //列表数据Md5标识
    abstract val listMd5: String?
    abstract val list: MutableList<T>

    fun isNewestResourceList(): Boolean {
        return code == RespGiftList.CODE_NEWEST_DATA
    }

    /**
     * Linear scan that returns the first item whose key matches, or null if none does.
     */
    fun findResourceByKey(resourceKey: String): T? {
        list?.forEach {
            if (it.resourceKey == resourceKey) return it
        }
        return null
    }
}
