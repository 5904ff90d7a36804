/*
 * Holds uid, token and a bindsuccess flag as public fields.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespRegisterV2 extends BaseBean{
    public String uid;
    public String token;
    public boolean bindsuccess;

    /**
     * Sets bindsuccess to false, the value a boolean field already has.
     */
    public RespRegisterV2() {
        this.bindsuccess = false;
    }

    /**
     * Prints uid and token only; bindsuccess is left out.
     */
    @Override
    public String toString() {
        return "RespRegisterV2{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
