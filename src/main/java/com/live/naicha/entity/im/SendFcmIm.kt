package com.live.naicha.entity.im

import com.ixtevo.base.BaseBean

/**
 * Description:对应推送im （投递私聊未读消息）
 */
class SendFcmIm: BaseBean() {
    /**
     * 私聊推送开关    0-关闭    1-开启
     */
    var intimatePrivateMsgSwitch = 0

    /**
     * 非亲密评级推送开关   0-关闭    1-开启
     */
    var otherPrivateMsgSwitch = 0
}
