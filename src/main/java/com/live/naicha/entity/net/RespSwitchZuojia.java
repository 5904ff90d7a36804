/*
 * Carries one public expiretime string, null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespSwitchZuojia extends BaseBean{

    public String expiretime;

    public RespSwitchZuojia() {
    }

}
