/*
 * Rethrows the given exception in debug mode; otherwise logs it with a fixed prefix and prints its
 * stack trace.
 */
package com.ixnetor.common.util;

import com.ixtevo.constants.CommonConfig;

public class YzExceptionUtils {
	public static void throwException(RuntimeException e){
		if(CommonConfig.DEBUG_MODE){
			throw e;
		}else{
			com.ixtevo.utils.LogUtils.e("\u53d1\u751f\u5f02\u5e38:" + e.toString());
			e.printStackTrace();
		}
	}
}
