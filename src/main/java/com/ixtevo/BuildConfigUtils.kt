/*
 * Holds process-wide build flags that callers may set at runtime. The getters turn an unset null
 * flag into a fixed default.
 */
package com.ixtevo

object BuildConfigUtils {
    /** 未设置时默认为 Google Play 版本 **/
    var isSetGooglePlay: Boolean? = null

    fun isGooglePlay(): Boolean {
        return isSetGooglePlay ?: true
    }

    /** 未设置时默认不是 web 版本 */
    var isWebGoogle: Boolean? = null

    fun webGoogle(): Boolean {
        return isWebGoogle ?: false
    }

    val pkg: String
        get() = "android.footseen"
    val buildTime: String
        get() = "2024-11-23 14:22"
}
