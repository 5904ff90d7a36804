/*
 * Holds uid, token, url and an int type as public fields.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class RespLogin extends BaseBean {
    public String uid;
    public String token;
    public String url;
    public int type;

    public RespLogin() {
    }

    /**
     * Prints only uid and token; url and type are left out of the text.
     */
    @Override
    public String toString() {
        return "RespLogin{" +
                "uid='" + uid + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
