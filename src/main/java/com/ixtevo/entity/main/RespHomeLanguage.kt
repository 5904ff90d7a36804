/*
 * Response holding the home language list together with an md5 string.
 */
package com.ixtevo.entity.main

import com.ixtevo.base.BaseBean

data class RespHomeLanguage(
    val dataList: List<RespHomeLanguageBean> = mutableListOf(),
    val md5: String = "",
) : BaseBean()
