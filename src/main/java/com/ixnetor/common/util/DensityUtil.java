/*
 * Adds a one-argument dip2px that converts with the application context, so callers need no
 * Context.
 */
package com.ixnetor.common.util;

import com.ixnetor.common.base.BaseApplication;

public class DensityUtil extends com.ixtevo.utils.DensityUtil {

    public static int dip2px(float dpValue) {
        return dip2px(BaseApplication.getAppContext(), dpValue);
    }

}
