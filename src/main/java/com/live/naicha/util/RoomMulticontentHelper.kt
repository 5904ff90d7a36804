/*
 * Picks the entry that matches the account's current language from a list of per-language
 * contents.
 */
package com.live.naicha.util

import com.ixtevo.center.data.AccountInfoUtils
import com.ixtevo.entity.live.MultiContentsBean

object RoomMulticontentHelper {
    /**
     * 获取当前语言的多语内容，列表为空时返回默认内容。
     */
    fun getContentByLanguage(multiContentsBeanList: List<MultiContentsBean>?,defaultContent: String?=null) :String?{
        if(multiContentsBeanList == null || multiContentsBeanList.isEmpty()){
            return defaultContent
        }
        // Language ids 2, 7 and 4 are used as they are; any other current language falls back to
        // id 1.
        var defaultLangId = 1
        if( AccountInfoUtils.getCurrentLanguage() == 2){
            defaultLangId = 2
        }else if( AccountInfoUtils.getCurrentLanguage()== 7){
            defaultLangId = 7
        }else if(AccountInfoUtils.getCurrentLanguage()== 4){
            defaultLangId = 4
        }

        for (multicontent in multiContentsBeanList){
            if(multicontent.lang == defaultLangId){
                return multicontent.content
            }
        }

        // A non-empty list with no entry for the chosen id yields an empty string, not
        // defaultContent.
        return ""

    }
}
