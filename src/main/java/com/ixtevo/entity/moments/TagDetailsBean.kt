/*
 * Tag detail response holding the server time, a visit count and a RespDynamicBean list.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean
import com.ixtevo.entity.main.RespDynamicBean

class TagDetailsBean: BaseBean() {
    var systemDate: Long = 0
    var visit: Int = 0
    var dataList: java.util.ArrayList<RespDynamicBean> = arrayListOf()
}
