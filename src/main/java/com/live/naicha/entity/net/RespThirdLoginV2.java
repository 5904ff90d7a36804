/*
 * Holds uid, token and an int inReg as public fields.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespThirdLoginV2 extends BaseBean{
    public String uid;
    public String token;
    public int inReg;

    public RespThirdLoginV2() {
    }

    /**
     * Prints uid and token only; inReg is left out.
     */
    @Override
    public String toString() {
        return "RespThirdLoginV2{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
