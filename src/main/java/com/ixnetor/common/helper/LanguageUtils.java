/*
 * Applies a locale to a context in two ways. updateContextLocal rewrites the context's own
 * resource configuration, and createNewLocalContext does that too, then builds a separate context
 * from a copied configuration. Both go through setLocale, so the primary locale, the locale list
 * and the layout direction change together.
 */
package com.ixnetor.common.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies an app language (locale) to a context's resources.
 */
public class LanguageUtils {

    /**
     * Switches the resources of the given context to the locale in place.
     */
    public static void updateContextLocal(Context context, Locale locale) {
        if (context == null || locale == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        setLocale(configuration, locale);
        // updateConfiguration changes the shared Resources in place, so every user of this
        // Resources object sees the new locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Switches the given context to the locale (a web view resets it) and returns a context whose
     * resources use that locale.
     */
    public static Context createNewLocalContext(Context context, Locale locale) {
        if (context == null || locale == null) {
            return context;
        }
        updateContextLocal(context, locale);
        // A copy, so the returned context gets its own configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        setLocale(configuration, locale);
        return context.createConfigurationContext(configuration);
    }

    private static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        // Layout direction follows the locale, so a right-to-left language mirrors the layout.
        configuration.setLayoutDirection(locale);
    }
}
