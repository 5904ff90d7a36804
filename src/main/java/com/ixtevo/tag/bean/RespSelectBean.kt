/*
 * Holds a tag response: its md5, group name and nullable item list.
 */
package com.ixtevo.tag.bean

import com.ixtevo.base.BaseBean

class RespSelectBean(var md5: String = "", var tagTotalName: String? = "", var dataList: List<ItemSelectBean>? = null):
    BaseBean()
