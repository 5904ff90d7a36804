/*
 * Toast helpers built on ToastUtils that choose a message for network and request failures.
 */
package com.live.naicha.util;

import android.text.TextUtils;

import com.ixtevo.utils.SystemTool;
import com.live.naicha.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.ResourceUtils;
import com.ixnetor.common.util.ToastUtils;

/**
 * Toast帮助类
 */

public class YzToastUtils extends ToastUtils {

	/**
	 * 显示当前网络状态
	 */
	public static void showNetWorkError() {
		if (!SystemTool.isNetAvailable(BaseApplication.getAppContext())) {
			show(R.string.net_error);
		}else{
			show(R.string.connect_error);
		}
	}

	/**
	 * 显示接口请求错误
	 *
	 * @param errorCode 错误码
	 * @param descMsg   错误描述
	 */
	public static void showFailed(int errorCode, String descMsg) {
		if (TextUtils.isEmpty(descMsg)) {
			// An empty or null description falls back to the request_error_code string with the
			// numeric code appended; errorCode 500 shows that text followed by 500.
			show(ResourceUtils.getString(R.string.request_error_code) + errorCode);
		} else {
			show(descMsg);
		}
	}
}
