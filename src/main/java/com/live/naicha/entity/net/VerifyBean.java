package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * Whether the user needs verifying (/user/getUserAuths.html).
 */
public class VerifyBean extends BaseBean {
}
