/*
 * Response bean, extending BaseBean, holding a single mall URL string.
 */
package com.ixtevo.entity.main;

import com.ixtevo.base.BaseBean;

public class RespMallUrl extends BaseBean {

    public String mallUrl;
}
