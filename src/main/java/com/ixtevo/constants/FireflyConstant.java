/*
 * Holds one prefix string marking image references as local resources.
 */
package com.ixtevo.constants;

public class FireflyConstant {

    /**
     * 本地图片开头
     */
    public static final String RESOURCE_IMAGE_PREFIX = "resource://";
}
