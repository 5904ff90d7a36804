/*
 * Defines result codes for mobile bind verification: 1 for success and several negative codes for
 * distinct failures; it adds no fields beyond BaseBean.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

public class VerifyMobileBindBean extends BaseBean {

	public static final int VERIFY_MOBILE_BIND_SECCEED = 1;

	/**
	 * Failure codes are not consecutive, so compare against each constant rather than a range.
	 */
	public static final int VERIFY_MOBILE_BIND_UNFIND = -11;
	
	public static final int VERIFY_MOBILE_BIND_CODE_ERROR = -29;
	
	public static final int VERIFY_MOBILE_BIND_ILLEGAL = -28;
	
	public static final int VERIFY_MOBILE_BIND_PAST_DUE = -36;
	
	public static final int VERIFY_MOBILE_BIND_ALREADY_BIND = -37;
	
	public static final int VERIFY_MOBILE_BIND_ALREADY_ACCOUNT = -38;

}
