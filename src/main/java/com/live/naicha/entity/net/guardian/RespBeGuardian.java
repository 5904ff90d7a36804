/*
 * Carries two integer flags, forAnchor and guardian, read from a response body.
 */
package com.live.naicha.entity.net.guardian;

import com.ixtevo.base.BaseBean;

public class RespBeGuardian extends BaseBean {
    public int forAnchor;       //是否是为主播开通杰鲁特
    public int guardian;      //是否开通
}
