/*
 * Resolves the device's language and country into app values and looks up dialing-code records in
 * a country list read from the string array resource country_code. Language lookups read the
 * default Locale on Android N and later, or the resource Configuration locale before that, and
 * join them as "language-country"; getLaunguageType then maps that pair to an int code. Country
 * lookups first try a LocationBean kept as JSON under GOOGLE_MAP_LOCATION_BEAN_KEY in
 * SharedPrefUtils, matching its dialing code and acronym against the list, and otherwise use the
 * locale's country acronym. The list is parsed again on every lookup, and no mutable state is
 * shared.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.ixtevo.entity.CountryRegionInfoBean;
import com.ixtevo.entity.LocationBean;
import com.ixtevo.log.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 获取国家相关信息的工具类
 * 语言集合：简体中文：zh-CN    英文：en-US，   繁体中文（台湾）：zh-TW ，印尼：in-ID ，
 * 日语：ja-JP ，泰文：th-TH ，越南语：vi-VN ，繁體中文（香港）：zh-HK ，繁體中文（澳門）：zh-MO ，阿拉伯语：ar-SA
 *
 */
public class CountryRegionInfoUtils {
    //英语
    public final static int ENGLISH = 1;
    /**
     * Together with ENGLISH and ARABIC, these are codes returned by getLaunguageType, which also
     * returns 8 and 9; those two have no constant here.
     */
    public final static int CHINESE_TW = 2;
    public final static int THAI = 3;
    public final static int JAPANESE = 4;
    public final static int INDONESIA = 5;
    public final static int ARABIC = 7;
    public final static String SYSTEM_LANGUAGE = "system_default_language";//系统默认的语言
    /**
     * SharedPrefUtils key whose value is a LocationBean as JSON; an empty or missing value means
     * no stored location, so lookups fall back to the system locale.
     */
    public final static String GOOGLE_MAP_LOCATION_BEAN_KEY = "google_map_lacation_bean";

    /**
     * 手机支持语言，并非切换的语言
     *
     * @param defaultLanguage 默认语言
     * @param context         用于读取系统配置
     * @return 返回语言的类型
     */
    public static int getLanguageInfo(int defaultLanguage, Context context) {
        int languageType;
        // Turns the locale into a pair such as "en-US" and maps it; a pair with no case below,
        // such as "en-GB", yields defaultLanguage unchanged.
        String languageName = getLanguageInfo(context, false);
        languageType = getLaunguageType(languageName, defaultLanguage);
        return languageType;
    }

    /**
     * 手机支持语言，并非切换的语言
     *
     * @param context 用于读取系统配置
     * @return 返回“语言-国家”形式的字符串
     */
    public static String getLanguageInfo(Context context, Boolean isSystemDefault) {
        String language;
        String country;
        // From Android N the default Locale is read directly; older releases read the locale of
        // the resource Configuration. A locale without a country gives a pair such as "en-".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = Locale.getDefault();
            language = locale.getLanguage();
            country = locale.getCountry();
        } else {
            LogUtils.i("getLanguageInfo:" + context);
            Configuration config = context.getResources().getConfiguration();
            language = config.locale.getLanguage();
            country = config.locale.getCountry();
        }

        String mLanguage = language + "-" + country;
        LogUtils.i("读取到的语言：" + mLanguage);
        return mLanguage;
    }

    /**
     * 获取系统默认的语言信息，不受当前切换语言影响，始终获取最原始的手机语言/地区
     */
    public static String getOriLanguageInfo(Context context) {
        String language;
        String country;
        // Reads the same locale as getLanguageInfo, with the same pre-N fallback, so it returns
        // the same "language-country" pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = Locale.getDefault();
            language = locale.getLanguage();
            country = locale.getCountry();
        } else {
            LogUtils.i("getLanguageInfo:$context");
            Configuration config = context.getResources().getConfiguration();
            language = config.locale.getLanguage();
            country = config.locale.getCountry();
        }

        String mLanguage = language + "-" + country;
        LogUtils.i("读取到的语言：" + mLanguage);
        return mLanguage;
    }

    /**
     * 获取系统默认的语言
     */
    public static String getSystemDefaultLanguageInfo(Context context) {
        return getLanguageInfo(context, true);
    }

    /**
     * Maps a "language-country" pair to an int code. Any Arabic locale matches by prefix, so
     * "ar-EG" and "ar-SA" both give 7; every other pair must match exactly, the four Chinese
     * variants all give 2, and an unlisted pair such as "fr-FR" returns defaultType.
     */
    private static int getLaunguageType(String launguageType, int defaultType) {
        int launguageIndex = 0;
        if (launguageType.startsWith("ar-")) {
            launguageIndex = 7;
        } else {
            switch (launguageType) {
                case "in-ID":
                    launguageIndex = 5;
                    break;
                case "en-US":
                    launguageIndex = 1;
                    break;
                case "ja-JP":
                    launguageIndex = 4;
                    break;
                case "ko-KR":
                    launguageIndex = 9;
                    break;
                case "th-TH":
                    launguageIndex = 3;
                    break;
                case "vi-VN":
                    launguageIndex = 8;
                    break;
                case "zh-HK":
                case "zh-CN":
                case "zh-MO":
                case "zh-TW":
                    launguageIndex = 2;
                    break;
                default:
                    launguageIndex = defaultType;
                    break;
            }
        }

        return launguageIndex;
    }

    /**
     * 获取当前的国家地区信息，优先获取google地图定位的地区，再获取系统默认，获取不到则返回null
     */
    public static CountryRegionInfoBean getCountryRegionInfo(Context context) {
        // Returns the list entry matching the stored location if there is one, otherwise the entry
        // matching the system locale's country; null when neither matches.
        CountryRegionInfoBean countryRegionInfoBean;
        CountryRegionInfoBean regionInfoBean = getGoogleOrIPPlacesCountryRegionInfo(context);
        if (regionInfoBean != null) {
            countryRegionInfoBean = regionInfoBean;
            LogUtils.i("根据google定位查询到的当前国家信息：" + countryRegionInfoBean.toString());
        } else {
            countryRegionInfoBean = getSystemCountryRegionInfo(context);
        }

        return countryRegionInfoBean;
    }

    /**
     * 获取当前国家定位/默认获取的国家实体
     */
    public static LocationBean getCurrentCountryEntity(Context context) {
        String googlelocationJson = SharedPrefUtils.readString(GOOGLE_MAP_LOCATION_BEAN_KEY, "");
        LocationBean location;
        if (StringUtils.isNotEmpty(googlelocationJson)) {
            LogUtils.i("谷歌定位返回的Json数据：" + googlelocationJson);
            location = JsonUtils.getBean(LocationBean.class, googlelocationJson);
            if (location != null) {
                return location;
            }
        }

        //没有值则获取当前默认的国家
        location = new LocationBean();
        // The fallback bean carries only the country acronym from the system locale, e.g. "JP";
        // its other fields keep their defaults.
        location.setCcode(getSystemApiCountryAcronymName(context)); //系统返回的国家简写
        return location;
    }


    //Google地图API定位获取
    private static CountryRegionInfoBean getGoogleOrIPPlacesCountryRegionInfo(Context context) {
        String googlelocationJson = SharedPrefUtils.readString(GOOGLE_MAP_LOCATION_BEAN_KEY, "");
        LocationBean location;
        if (StringUtils.isNotEmpty(googlelocationJson)) {
            LogUtils.i("谷歌定位返回的Json数据：" + googlelocationJson);
            location = JsonUtils.getBean(LocationBean.class, googlelocationJson);
            if (location != null) {
                // The cid is prefixed with "+" to match the list's code format, e.g. cid 81
                // becomes "+81".
                String countryNumber = "+" + location.getCid();
                String countryCodeAcronymName = location.getCcode(); //国家简写名称
                return getMeiLianCountryRegionInfo(context, countryNumber, countryCodeAcronymName);
            }
        }
        return null;
    }

    /**
     * 获取系统返回的国家简写缩写
     *
     * @return 返回系统默认的简写
     */
    private static String getSystemApiCountryAcronymName(Context context) {
        // Returns the locale's country code, such as "JP", or an empty string when the locale has
        // none.
        String country;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = Locale.getDefault().getCountry();
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            country = configuration.locale.getCountry();
        }
        LogUtils.i("系统返回的当前国家简写：" + country);
        return country;
    }

    /**
     * 从本地定义的国家码配置里面获取与系统国家简写对应的信息
     */
    private static CountryRegionInfoBean getSystemCountryRegionInfo(Context context) {
        CountryRegionInfoBean infoBean = null;
        List<CountryRegionInfoBean> countryRegionInfoBeanList = getMeiLianCountryRegionList(context);
        // Scans in list order and stops at the first entry whose acronym equals the locale
        // country, case-sensitively; entries with empty acronyms are skipped, and the system
        // acronym is re-read and logged for each entry checked. Null comes back when nothing
        // matches.
        for (int i = 0; i < countryRegionInfoBeanList.size(); i++) {
            CountryRegionInfoBean regionInfoBean = countryRegionInfoBeanList.get(i);
            String acronymName = regionInfoBean.getCountryNameAcronym();
            if (StringUtils.isNotEmpty(acronymName)) {
                if (acronymName.equals(getSystemApiCountryAcronymName(context))) {
                    infoBean = regionInfoBean;
                    break;
                }
            }
        }
        return infoBean;
    }

    /**
     * An entry matching both code and acronym ends the scan; entries matching only the code are
     * remembered, each replacing the last. For "+1" with "CA", a "+1 CA" entry wins over "+1 US";
     * for "+1" with an unlisted acronym, the last "+1" entry is returned.
     */
    private static CountryRegionInfoBean getMeiLianCountryRegionInfo(Context context, String countryNumber, String countryCodeAcronymName) {
        //如果国家编码信息有误，则返回null
        CountryRegionInfoBean defaultBean = null;
        CountryRegionInfoBean infoBean = null;

        // Returns null before the list is read when the code is empty, lacks "+", or the acronym
        // is empty.
        if (StringUtils.isEmpty(countryNumber) || !countryNumber.contains("+") || StringUtils.isEmpty(countryCodeAcronymName)) {
            return infoBean;
        }
        List<CountryRegionInfoBean> countryRegionInfoBeanList = getMeiLianCountryRegionList(context);
        for (int i = 0; i < countryRegionInfoBeanList.size(); i++) {
            CountryRegionInfoBean regionInfoBean = countryRegionInfoBeanList.get(i);
            String locationCodeNumber = regionInfoBean.getCountryCode();
            String acronymName = regionInfoBean.getCountryNameAcronym();
            if (StringUtils.isNotEmpty(locationCodeNumber)) {
                //遍历与总集合中的主键对比
                if (locationCodeNumber.equals(countryNumber)) {
                    //若是相同的国家代码，则走下一步对比
                    if (StringUtils.isNotEmpty(acronymName) && acronymName.equals(countryCodeAcronymName)) {
                        infoBean = regionInfoBean;
                        break;
                    } else {
                        //找不到对应的国家简写名称，则找一个同主键的数据
                        defaultBean = regionInfoBean;
                    }
                }
            }
        }

        //找到则返回正常，未找到则返回同主键的数据（可能为null）
        if (infoBean == null) {
            infoBean = defaultBean;
        }

        return infoBean;
    }

    /**
     * 读取本地配置的国家码列表
     */
    public static List<CountryRegionInfoBean> getMeiLianCountryRegionList(Context context) {
        // Each resource entry is split on literal "+" into name, code and acronym, e.g.
        // "Japan+81+JP" gives "Japan", "+81" and "JP".
        List<CountryRegionInfoBean> countryRegionInfoBeanLsit = new ArrayList<>();
        //读取配置文件进行获取所有的国家码
        String[] countryRegionList = context.getResources().getStringArray(R.array.country_code);
        if (countryRegionList.length > 0) {
            for (int i = 0; i < countryRegionList.length; i++) {
                String countryRegion = countryRegionList[i];
                if (countryRegion != null) {
                    // String.split drops trailing empty parts, so "Name+81+" yields two parts and
                    // an empty acronym.
                    String[] regions = countryRegion.split("\\+");

                    CountryRegionInfoBean infoBean = new CountryRegionInfoBean();

                    if (regions.length == 3) {
                        infoBean.setCountry(regions[0]);
                        infoBean.setCountryCode("+" + regions[1]);
                        infoBean.setCountryNameAcronym(regions[2]);
                    } else if (regions.length == 2) {
                        infoBean.setCountry(regions[0]);
                        infoBean.setCountryCode("+" + regions[1]);
                        infoBean.setCountryNameAcronym("");
                    } else {
                        // Entries with any other part count, such as no "+" or four parts, still
                        // add a bean with every field empty; only null entries are skipped.
                        infoBean.setCountry("");
                        infoBean.setCountryCode("");
                        infoBean.setCountryNameAcronym("");
                    }

                    countryRegionInfoBeanLsit.add(infoBean);
                }
            }
        }
        return countryRegionInfoBeanLsit;
    }

    /**
     * 根据国家名称的简写找到对应的国家实体数据
     * @param countryNameAcronym 国家名字的简写
     */
    public static CountryRegionInfoBean getRegionInfoByCountryNameAcronym(String countryNameAcronym, Context context){
        // Compares acronyms ignoring case and returns the first match. Every bean from the list
        // has a non-null acronym, and a null argument matches nothing, giving null.
        List<CountryRegionInfoBean> infoBeanList = getMeiLianCountryRegionList(context);
        for (CountryRegionInfoBean bean : infoBeanList){
            if (bean.getCountryNameAcronym().equalsIgnoreCase(countryNameAcronym)){
                return bean;
            }
        }
        return null;
    }
}
