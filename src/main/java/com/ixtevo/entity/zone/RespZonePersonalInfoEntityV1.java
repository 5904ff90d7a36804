package com.ixtevo.entity.zone;

import com.ixtevo.base.BaseBean;

public class RespZonePersonalInfoEntityV1 extends BaseBean {
}
