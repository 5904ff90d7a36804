/*
 * Holds a filter key string and a flag marking whether it is a beauty filter; both fields stay
 * mutable through plain setters that accept any value, including a null key.
 */
package com.live.naicha.helper.live.filter;

public class PGFilterKey{
    private String beautyFilterKey;
    private boolean isBeautyFilter;

    public PGFilterKey(String beautyFilterKey, boolean isBeautyFilter) {
        this.beautyFilterKey = beautyFilterKey;
        this.isBeautyFilter = isBeautyFilter;
    }

    public String getBeautyFilterKey() {
        return beautyFilterKey;
    }

    public void setBeautyFilterKey(String beautyFilterKey) {
        this.beautyFilterKey = beautyFilterKey;
    }

    public boolean isBeautyFilter() {
        return isBeautyFilter;
    }

    public void setBeautyFilter(boolean beautyFilter) {
        isBeautyFilter = beautyFilter;
    }
}
