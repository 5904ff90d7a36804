/*
 * Carries public token and uid strings, both null until assigned.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRegister extends BaseBean {
    public String token;
    public String uid;

    public RespRegister() {
    }
}
