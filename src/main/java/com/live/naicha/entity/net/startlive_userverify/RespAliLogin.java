/*
 * Response for Alipay login, carrying a single params string.
 */
package com.live.naicha.entity.net.startlive_userverify;

import com.ixtevo.base.BaseBean;

//支付宝登录返回bean
public class RespAliLogin extends BaseBean{

    public String params;
}
