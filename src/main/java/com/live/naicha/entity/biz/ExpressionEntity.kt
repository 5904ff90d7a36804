/*
 * Pairs an expression id and path with a string resource id; getKey resolves that string once per
 * supported locale.
 */
package com.live.naicha.entity.biz

import com.ixtevo.utils.LanguageResourceUtils
import com.ixnetor.common.base.BaseApplication
import java.util.Locale

class ExpressionEntity(
        val id: Int,
        private val stringId: Int,
        var path: String
) {
    var name: Int = stringId

    fun getKey(): Array<String> {
        return Array(supportLocale.size) {
            // The array keeps supportLocale order (English, Traditional, Simplified Chinese); !!
            // throws if any lookup returns null.
            LanguageResourceUtils.getStringByLocale(BaseApplication.getAppContext(), stringId, supportLocale[it])!!
        }
    }

    companion object{
        val supportLocale = arrayListOf(Locale.ENGLISH, Locale.TRADITIONAL_CHINESE, Locale.SIMPLIFIED_CHINESE)
    }
}
