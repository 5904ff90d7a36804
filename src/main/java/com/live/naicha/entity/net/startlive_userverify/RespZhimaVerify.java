/*
 * Response for Zhima verification, with a Result holding transactionId, url and buzzId.
 */
package com.live.naicha.entity.net.startlive_userverify;

import com.ixtevo.base.BaseBean;

//芝麻验证返回结果
public class RespZhimaVerify extends BaseBean {

	public static class Result {
	     public String transactionId;
	     public String url;
	     public String buzzId;
	}


	public Result result;
}
