package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

/**
 * 个人资料 称号列表 (/zone/titles.html).
 */
public class ZoneHonorNameEntity extends BaseBean {
}
