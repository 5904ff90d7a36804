/*
 * Carries the phone number, country and nickname entered while binding a phone, with a factory
 * that fills in the default country code and name.
 */
package com.live.naicha.entity.biz;

import com.ixnetor.common.util.DefaultAccountUtils;

public final class PhoneBindEntity {
	//手机绑定需要的所有信息
	public String phone;
	public String countryCode;
	public String countryName;
	public String nickName;

	/**
	 * 使用默认的国家码和国家名构建
	 */
	public static PhoneBindEntity buildLocationPhoneBindBean() {
		// Only the country fields are set; phone and nickName stay null until the caller fills
		// them.
		PhoneBindEntity registerBean = new PhoneBindEntity();
		registerBean.countryCode = DefaultAccountUtils.getDefaultCountryCode();
		registerBean.countryName = DefaultAccountUtils.getDefaultCountryName();
		return registerBean;
	}
}
