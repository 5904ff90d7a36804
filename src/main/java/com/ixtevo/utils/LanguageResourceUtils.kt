package com.ixtevo.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

object LanguageResourceUtils {
    /***
     * 获取相应语言的字串
     * @param context：context
     * @param stringId：要获取字串的resId
     * @param locale：相对应的语系
     * @return　返回的string
     */
    fun getStringByLocale(context: Context, stringId: Int, locale: Locale): String? {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config).resources.getString(stringId)
    }

    private fun getApplicationResource(pm: PackageManager, pkgName: String, locale: Locale): Resources? {
        try {
            // These Resources come from the package manager; for the app's own package they may
            // be shared with the caller's context, so changing their locale can alter it.
            val resource = pm.getResourcesForApplication(pkgName)
            updateResource(resource, locale)
            return resource
        } catch (ex: PackageManager.NameNotFoundException) {
        }
        return null
    }

    private fun updateResource(resource: Resources, locale: Locale) {
        val config: Configuration = resource.configuration
        // Uses the deprecated locale field and updateConfiguration to switch the lookup language.
        config.locale = locale
        resource.updateConfiguration(config, null)
    }
}
