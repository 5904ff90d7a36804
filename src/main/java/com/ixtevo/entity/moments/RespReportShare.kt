/*
 * Response holding a single forwardNum count on top of BaseBean.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

data class RespReportShare(val forwardNum: Long): BaseBean()
