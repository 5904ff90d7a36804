/*
 * Gem resource list whose md5 and data fields back the base class's listMd5 and list.
 */
package com.ixtevo.resource.entity

/**
 * 存储宝石资源列表数据
 */
class GemResourceList : BaseResourceList2<GemBoxResource>() {

    var md5: String? = null
    override val listMd5: String? get() = md5

    /**
     * When data is null, each read returns a new empty list that is not stored.
     */
    override val list: MutableList<GemBoxResource> get() = data ?: mutableListOf()

    var data: MutableList<GemBoxResource>? = null
}
