/*
 * Adds the banner md5 to BaseHotDataBean. Comparing the stored getBannerMd5 value with a new one
 * shows whether the list changed.
 */
package com.ixtevo.entity.hotdata.entity;

/**
 * Banner list from the server, with its md5 kept to detect changes.
 */
public class BannerHotData extends BaseHotDataBean {

    private String md5;

    public String getBannerMd5() {
        return md5;
    }
}
