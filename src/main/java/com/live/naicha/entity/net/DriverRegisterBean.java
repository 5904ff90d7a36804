/*
 * Holds one registration flag, boxed as Integer, so it can be null.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class DriverRegisterBean extends BaseBean{
    // 0没注册过开车，1注册过
    public Integer isreg;
}
