package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

public class ForgetPwdRequest extends BaseBean {
    public String ssid;
    public String uuid;
}
