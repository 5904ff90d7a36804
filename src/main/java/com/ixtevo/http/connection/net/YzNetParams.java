/*
 * Holds a request's host, URL suffix and string parameters, and renders them as a query string.
 * Values of any type are stored as strings, and the add() overloads return this for chaining.
 */
package com.ixtevo.http.connection.net;

import android.text.TextUtils;

import com.ixtevo.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class YzNetParams {

    private Map<String, String> paramsMap = new HashMap<>();
    private String host;
    private String urlSuffix;

    private YzNetParams() {
    }

    public YzNetParams(String host, String urlSuffix) {
        this.host = host;
        this.urlSuffix = urlSuffix;
    }

    public YzNetParams(String host, String urlSuffix, String key, String value) {
        // The field initializer has already created paramsMap when this runs, so adding a
        // parameter before setting host works.
        putNotNullData(key, value);
        this.host = host;
        this.urlSuffix = urlSuffix;
    }

    /**
     * 传入自定义参数
     */
    public void put(String key, String value) {
        putNotNullData(key, value);
    }

    public void putAlls(Map<String, String> map) {
        // Copies entries directly, skipping the empty-key check that the other setters apply.
        paramsMap.putAll(map);
    }

    public void put(String key, int value) {
        putNotNullData(key, value + "");
    }

    public YzNetParams add(String key, String value) {
        putNotNullData(key, value);
        return this;
    }

    public YzNetParams add(String key, long value) {
        putNotNullData(key, value + "");
        return this;
    }

    public YzNetParams add(String key, int value) {
        putNotNullData(key, value + "");
        return this;
    }

    public Map<String, String> getParamsMap() {
        // Returns the live map, so changes made through it show up in toString() and getFullUrl().
        return paramsMap;
    }

    private void putNotNullData(String key, String value) {
        // Null or empty keys are dropped silently; a repeated key replaces the earlier value.
        if (!TextUtils.isEmpty(key)) {
            paramsMap.put(key, StringUtils.getNotNullString(value));
        }
    }

    public String getFullUrl() {
        // With no parameters this yields the URL followed by a bare ?.
        return getUrl() + "?" + toString();
    }

    public String getUrl() {
        return host + urlSuffix;
    }

    public String getHost() {
        return host;
    }

    public String getUrlSuffix() {
        return urlSuffix;
    }

    public int size() {
        return paramsMap.size();
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        // HashMap order is unspecified, so the order of parameters in the string can vary.
        for (String key : paramsMap.keySet()) {
            if (key.equals("os2")) {
                continue;
            }
            s.append(key).append("=").append(paramsMap.get(key)).append("&");
        }
        // Drops the trailing &, e.g. a=1&b=2& becomes a=1&b=2; os2 is skipped, so with os2 alone
        // nothing was appended and the result is an empty string.
        if (s.length() > 0) {
            return s.substring(0, s.length() - 1);
        }
        return s.toString();
    }
}
