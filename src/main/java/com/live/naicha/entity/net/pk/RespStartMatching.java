/*
 * Carries only the countdown for a matching request, in timeout.
 */
package com.live.naicha.entity.net.pk;

import com.ixtevo.base.BaseBean;

public class RespStartMatching extends BaseBean {
    public int timeout;     //请求倒计时
}
