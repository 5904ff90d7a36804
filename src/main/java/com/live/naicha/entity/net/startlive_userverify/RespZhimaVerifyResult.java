/*
 * Response for the Zhima verification outcome, a single boolean result.
 */
package com.live.naicha.entity.net.startlive_userverify;

import com.ixtevo.base.BaseBean;

public class RespZhimaVerifyResult extends BaseBean{
	/**
	 * {"result":true}
	 */


	public boolean result;
}
