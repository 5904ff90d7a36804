/*
 * Response for the live verification type; the constants name the result values 1 and 2.
 */
package com.live.naicha.entity.net.startlive_userverify;

import com.ixtevo.base.BaseBean;

//开播认证返回bean
public class RespApproveTypeBean extends BaseBean{

    /**
     * result : 1
     */

    public int result;


    public static final int LIVE_THIRD_ALIPAY_APPROVE=1;
    public static final int LIVE_THIRD_ZHIMA_APPROVE=2;

}
