/*
 * Response bean that adds one cv entry to the base bean's fields.
 */
package com.live.naicha.entity.biz;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.AccountChangeBean;

public class RespSendText extends BaseBean {

    public AccountChangeBean.CvEntity cv;
}
