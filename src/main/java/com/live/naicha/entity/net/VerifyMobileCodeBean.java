package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Reply to a request for the sms code that binds a mobile number.
 */
public class VerifyMobileCodeBean extends BaseBean {
}
