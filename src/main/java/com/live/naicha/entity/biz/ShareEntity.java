package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;

/**
 * Task share content (/task/share.html).
 */
public class ShareEntity extends BaseBean {
}
