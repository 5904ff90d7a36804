/*
 * Speed-test result: wsUrl and bsUrl, plus where the last round stopped.
 */
package com.live.naicha.entity.net

import com.ixtevo.base.BaseBean

class RespSpeedSurveyBean: BaseBean() {
    var wsUrl: String? = ""
    var bsUrl: String? = ""
    var lastCdn: Int? = 0   //上一轮测速遍历到的最后一个域名
}
