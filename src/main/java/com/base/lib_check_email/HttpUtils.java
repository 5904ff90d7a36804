/*
 * Builds and submits the two requests of a slide check: getAww fetches an AWWBean for a phone
 * number and country code, and checkAWWData posts an answer and parses the reply as a BaseBean.
 */
package com.base.lib_check_email;

import com.ixtevo.base.BaseBean;
import com.ixtevo.http.connection.NetParamHelper;
import com.ixtevo.http.connection.net.YzNetParams;
import com.ixtevo.http.connection.net.YzNetUtils;
import com.ixtevo.rx.ObservableWrapper;

public class HttpUtils
{

	public static ObservableWrapper<AWWBean> getAww(String phone,String countrycode)
	{
		YzNetParams basicNetParam = NetParamHelper.getInstance()
		                                          .getBasicNetParam(4, "/captcha/slide/get");
		basicNetParam.add("countrycode", countrycode);
		basicNetParam.add("phone", phone);
		return YzNetUtils.submitRequestWithoutUrlDecodeAndEncyped(basicNetParam,
				AWWBean.class);
	}

	public static ObservableWrapper<BaseBean> checkAWWData(String data, int position, int checkType)
	{
		YzNetParams param = NetParamHelper.getInstance()
		                                  .getBasicNetParam(4, "/captcha/slide/check");
		param.add("checktype", checkType);
		// String concatenation appends the position to the data, so data "ab" with position 37 is
		// sent as "ab37".
		param.add("data", data + position);
		return YzNetUtils.submitRequest(false, true, param, BaseBean.class);
	}
}
