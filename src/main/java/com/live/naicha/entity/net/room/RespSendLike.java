/*
 * Response for sending a like, carrying the account-change cv entity.
 */
package com.live.naicha.entity.net.room;

import com.ixtevo.base.BaseBean;
import com.ixtevo.entity.AccountChangeBean;

public class RespSendLike extends BaseBean {

    public AccountChangeBean.CvEntity cv;

	public RespSendLike() {
	}
}
