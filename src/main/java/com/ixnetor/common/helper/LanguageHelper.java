/*
 * Keeps the app's list of selectable languages and turns a stored integer language code into a
 * locale for contexts. Each entry pairs a locale with a display label and a code. init must run
 * first: it reads the device default code and system language, builds the list and records the
 * original language in AccountInfoUtils. Before init the list is null, so any lookup would fail.
 * attachBaseContext remembers the chosen entry and returns a new context with its locale.
 * loadLanguage updates an existing context and the global AccountInfoUtils.language code, and
 * unknown codes fall back to a bean built from the current default locale.
 */
package com.ixnetor.common.helper;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.CommonConfig;
import com.ixtevo.entity.LanguageBean;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.ixnetor.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {
    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static LanguageHelper instance;
    /**
     * Empty until init fills it from CountryRegionInfoUtils.
     */
    private String defaultSystemLanguage = "";

    public String getDefaultSystemLanguage() {
        return defaultSystemLanguage;
    }

    private LanguageHelper() {

    }

    public static LanguageHelper getInstance() {
        if (instance == null)
            instance = new LanguageHelper();
        return instance;
    }

    /**
     * getLanguageBean returns the first entry whose code matches, so list order decides ties;
     * built only by init.
     */
    private List<LanguageBean> languageBeans;
    /**
     * Set only by attachBaseContext, so getCurrentLocal returns null until an activity context has
     * been attached.
     */
    private LanguageBean currentLanguageBean;
    /**
     * Substituted whenever a caller passes -1, in both loadLanguage and attachBaseContext.
     */
    private int defaultLanguage;

    public void init(Context context) {
        defaultLanguage = CountryRegionInfoUtils.getLanguageInfo(1, context);
        defaultSystemLanguage = CountryRegionInfoUtils.getSystemDefaultLanguageInfo(context);
        languageBeans = new ArrayList<>();
        // Locale.getDefault() is read once here, so this entry keeps the locale that was current
        // at init time; its code -1 only matches when -1 is passed straight to getLanguageBean.
        languageBeans.add(new LanguageBean(Locale.getDefault(), context.getResources().getString(R.string.for_system), -1));
        languageBeans.add(new LanguageBean(Locale.TRADITIONAL_CHINESE, "繁體中文", 2));
        languageBeans.add(new LanguageBean(Locale.ENGLISH, "English", 1));
        languageBeans.add(new LanguageBean(Locale.JAPANESE, "日本語", 4));
        languageBeans.add(new LanguageBean(new Locale("th"), "ไทย", 3));
        languageBeans.add(new LanguageBean(new Locale("in"), "Bahase Indoneia", 5));
        languageBeans.add(new LanguageBean(new Locale("ar"), "العربية", 7));
        languageBeans.add(new LanguageBean(Locale.KOREAN, "한어", 9));
        languageBeans.add(new LanguageBean(new Locale("vi"), "Tiếng Việt", 8));

        // The original language is recorded once per init, separately from the chosen language.
        AccountInfoUtils.setOrinLanguage(CountryRegionInfoUtils.getOriLanguageInfo(context));
    }

    public Locale getCurrentLocal() {
        if (currentLanguageBean == null) {
            return null;
        }
        return currentLanguageBean.getLocale();
    }

    public int getDefaultLanguage() {
        return defaultLanguage;
    }

    /**
     * 加载指定的语言并更新 context 的 locale，-1 表示使用默认语言
     *
     * @param appLanguage
     */
    public void loadLanguage(int appLanguage, Context context) {
        // -1 is replaced before lookup; for example loadLanguage(-1) with a default code of 4
        // looks up the entry whose code is 4.
        LanguageBean languageBean = getLanguageBean(
                (appLanguage == -1 ? getDefaultLanguage() : appLanguage),
                context);
        AccountInfoUtils.language = languageBean.getLanguage();
        LanguageUtils.updateContextLocal(context, languageBean.getLocale());
    }

    public static void log(String msg) {
        LogUtils.i("语言切换：" + msg);
    }

    public List<LanguageBean> getSupportLocals() {
        return languageBeans;
    }

    public LanguageBean getLanguageBean(int appLanguage, Context context) {
        for (LanguageBean languageBean : getSupportLocals()) {
            if (appLanguage == languageBean.getLanguage()) {
                return languageBean;
            }
        }
        return createDefaultBean(context);
    }

    /**
     * Fallback for codes not in the list: it reads the default locale at call time and asks
     * CountryRegionInfoUtils for the code again rather than using the cached defaultLanguage.
     */
    private LanguageBean createDefaultBean(Context context) {
        Locale locale = Locale.getDefault();
        return new LanguageBean(locale, context.getResources().getString(R.string.for_system), CountryRegionInfoUtils.getLanguageInfo(1, context));
    }

    public Context attachBaseContext(Context context, int appLanguage) {
        // Same -1 substitution as loadLanguage, but the result is stored so getCurrentLocal can
        // report it later.
        currentLanguageBean = getLanguageBean(appLanguage == -1 ? getDefaultLanguage() : appLanguage, context);
        log("开始切换成：" + currentLanguageBean.getLocale().toString());
        return LanguageUtils.createNewLocalContext(context, currentLanguageBean.getLocale());
    }

    public static void logLanguage(Context sourceContext, String msg) {
        if (!CommonConfig.DEBUG_MODE)
            return;
        // LocaleList and getLocales exist only from API 24, so older devices log nothing here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0
            LocaleList locales = sourceContext.getResources().getConfiguration().getLocales();
            for (int i = 0; i < locales.size(); i++) {
                log(msg + "  locale->" + locales.get(i).toString());
            }
        }
    }

}
