/*
 * Carries one public setid string, which stays null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespCancelDefriend extends BaseBean{
    public String setid;

    public RespCancelDefriend() {
    }
}
