/*
 * Carries one public ssid string, null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespGetSmsCode extends BaseBean{

    public String ssid;

    public RespGetSmsCode() {
    }

}
