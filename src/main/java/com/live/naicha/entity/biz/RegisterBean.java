/*
 * Holds what the register screen collects (sex, SMS code, password, phone, country and nickname)
 * as a Serializable bean. The factory presets the default country.
 */
package com.live.naicha.entity.biz;

import com.ixnetor.common.util.DefaultAccountUtils;

import java.io.Serializable;

/**
 * 注册界面所持有的注册需要的数据
 */

public class RegisterBean implements Serializable {
	//注册需要的所有信息
	public int sex;
	public String smsCode;
	public String pwd;
	public String phone;
	public String countryCode;
	public String nickName;
	public String countryName;

	/**
	 * 使用默认的国家码和国家名构建
	 */
	public static RegisterBean buildLocationRegisterBean() {
		// Only countryCode and countryName are preset; sex stays 0 and the other strings stay
		// null.
		RegisterBean registerBean = new RegisterBean();
		registerBean.countryCode = DefaultAccountUtils.getDefaultCountryCode();
		registerBean.countryName = DefaultAccountUtils.getDefaultCountryName();
		return registerBean;
	}
}
