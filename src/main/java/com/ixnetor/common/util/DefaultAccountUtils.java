/*
 * Keeps per-device defaults in shared preferences: the country calling code and country name, plus
 * the phone number and ID of the last login. initLocationFromServer asks the server for the
 * country and, on a usable answer, saves it only while no default phone is stored. A failed
 * request or an empty answer falls back to the device's local region info. Readers fall back to
 * "+886" and the default_tw string when nothing is saved.
 */
package com.ixnetor.common.util;

import com.ixtevo.entity.CountryRegionInfoBean;
import com.ixtevo.entity.MyCountryBean;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.ixnetor.common.R;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.HttpUtils;

public class DefaultAccountUtils {

    public static void initLocationFromServer() {
        LogUtils.i("启动本地定位");
        HttpUtils.requestGetCountry("", "").subscribeUiHttpRequest
                (new HttpRxCallbackSubscriber<MyCountryBean>() {

                    @Override
                    public void onSuccess(MyCountryBean myCountryBean) {
                        //获取区域信息成功
                        if (myCountryBean.httpRequestHasData()
                                && myCountryBean.getCountry() != null) {
                            // The server id gets a "+" prefix, so a cid of 886 is stored as
                            // "+886".
                            String countryCode = "+" + myCountryBean.getCountry().getCid();
                            String countryName = myCountryBean.getCountry().getLocname();
                            // When a default phone is already stored, the server answer is dropped
                            // and the local fallback is not tried either.
                            if (StringUtils.isEmpty(getDefaultPhone())
                                    && StringUtils.isNotEmpty(countryCode)
                                    && StringUtils.isNotEmpty(countryName)) {
                                setDefaultCountryCode(countryCode);
                                setDefaultCountryName(countryName);
                            }
                        } else {
                            //获取区域信息失败
                            initFromLocal();
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        initFromLocal();
                    }
                });
    }

    private static void initFromLocal() {
        // A null result leaves any previously saved values untouched.
        CountryRegionInfoBean countryRegionInfo = CountryRegionInfoUtils.getCountryRegionInfo(BaseApplication.getAppContext());
        if (countryRegionInfo != null) {
            setDefaultCountryCode(countryRegionInfo.getCountryCode());
            setDefaultCountryName(countryRegionInfo.getCountry());
        }
    }

    public static String getDefaultCountryCode() {
        return getDefaultCountryCode("+886");
    }

    public static String getDefaultCountryCode(String defaultCountryCode) {
        return SharedPrefUtils.readString("defaultCountryCode", defaultCountryCode);
    }

    public static int getDefaultCountryCodeInt() {
        // Strips the plus sign before converting, so "+886" becomes 886.
        String phoneNumber = getDefaultCountryCode().replace("+", "");
        return StringUtils.toInt(phoneNumber);
    }

    public static String getDefaultCountryName() {
        return getDefaultCountryName(ResourceUtils.getString(R.string.default_tw));
    }

    public static String getDefaultCountryName(String defaultCountryName) {
        return SharedPrefUtils.readString("defaultCountryName", defaultCountryName);
    }

    public static void setDefaultCountryName(String defaultCountryName) {
        LogUtils.i("设置默认国家名字：" + defaultCountryName);
        SharedPrefUtils.write("defaultCountryName", defaultCountryName);
    }

    public static void setDefaultCountryCode(String defaultCountryCode) {
        //自动补全正号
        if (StringUtils.isEmpty(defaultCountryCode)) {
            defaultCountryCode = "";
        } else if (!defaultCountryCode.startsWith("+")) {
            defaultCountryCode = "+" + defaultCountryCode;
        }
        LogUtils.i("设置默认国家码：" + defaultCountryCode);
        SharedPrefUtils.write("defaultCountryCode", defaultCountryCode);
    }

    /**
     * 记录用户在这台设备上上次登陆的电话号码
     */
    public static void setDefaultPhone(String DefaultPhone) {
        SharedPrefUtils.write("DefaultPhone", DefaultPhone);
    }

    /**
     * 获取用户在这台设备上上次登陆的电话号码
     */
    public static String getDefaultPhone() {
        return StringUtils.getNotNullString(SharedPrefUtils.readString("DefaultPhone"));
    }

    /**
     * 记录用户在这台设备上上次登陆的ID
     */
    public static void setDefaultID(String DefaultID) {
        SharedPrefUtils.write("defaultID", DefaultID);
    }

    /**
     * 获取用户在这台设备上上次登陆的ID
     */
    public static String getDefaultID() {
        return StringUtils.getNotNullString(SharedPrefUtils.readString("defaultID"));
    }

    //判断当前是否已保存国家码和国家名
    private static boolean isLocationFromGoogleMap() {
        // Passing an empty default makes a missing key read as empty, so the result is true only
        // when both values were saved and are non-empty.
        if (StringUtils.isNotEmpty(getDefaultCountryCode(""))
                && StringUtils.isNotEmpty(getDefaultCountryName(""))) {
            return true;
        }
        return false;
    }

}
