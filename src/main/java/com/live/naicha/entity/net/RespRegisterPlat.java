/*
 * Carries public ssid and uuid strings, both null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRegisterPlat extends BaseBean{

    public String ssid;
    public String uuid;

    public RespRegisterPlat() {
    }

}
