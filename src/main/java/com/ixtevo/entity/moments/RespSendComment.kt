/*
 * Response wrapping the single Comment returned in dataVo.
 */
package com.ixtevo.entity.moments

import com.ixtevo.base.BaseBean

data class RespSendComment(val dataVo: Comment): BaseBean()
