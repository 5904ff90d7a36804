package com.live.naicha.entity.net.zone;

import com.ixtevo.base.BaseBean;

/**
 * A user's zone personal info.
 */
public class RespZonePersonalInfoEntity extends BaseBean {
}
