/*
 * Holds a list of report types, starting empty, each with a selection flag, name and pid.
 */
package com.ixtevo.entity

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean

class RespReportTypeBean:BaseHotDataBean (){
    var list:MutableList<ReportTypeBean> = mutableListOf()

    class ReportTypeBean{
        var selected = false
        var name:String = ""
        var pid:String = ""
    }
}
