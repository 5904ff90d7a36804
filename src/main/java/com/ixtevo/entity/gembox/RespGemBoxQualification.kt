/*
 * Holds a gem box qualification response with condition codes, an optional command parameter and
 * nested sender details, which in turn nest privilege values.
 */
package com.ixtevo.entity.gembox

import com.ixtevo.base.BaseBean

class RespGemBoxQualification:BaseBean() {
    var qualifications: String? = null
    var condition = 0
    var conditionCommand = 0
    var conditionCommandParam: String? = null
    var redInfo: RedInfoBean? = null

    /**
     * Both nested classes are inner, so each instance keeps a reference to its outer response.
     */
    inner class RedInfoBean {
        var uid = 0
        var nickName: String? = null
        var face: String? = null
        var rid = 0
        var title: String? = null
        var describe: String? = null
        var keyword: String? = null
        var level = 0
        var waittime: Long? = 0
        var privilege: PrivilegeBean? = null
    }

    inner class PrivilegeBean {
        var richPower = 0
        var vip = false
    }
}
