/*
 * Holds a uid, a platform uid and a login token as strings.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class LoginRequest extends BaseBean{
    public String uid;
    public String platuid;
    public String token; //第三方登录token
}
