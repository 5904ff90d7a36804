package com.ixtevo.entity.dailysign;

import com.ixtevo.base.BaseBean;

/**
 * Response of the daily sign-in list request.
 */
public class DailySignEntity extends BaseBean {
}
