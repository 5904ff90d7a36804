/*
 * Lists the base addresses for the test, internal test and two production host sets that
 * HostBean's builders combine.
 */
package com.ixtevo.http.connection.hostmanager;

public class HostConstants {
    // 测试环境url
    public static final String COMMON_TEST_API                    = "http://staging.service-seven.example";
    /**
     * Same value as COMMON_RELEASE_CDN_1, so the test set and release set 1 share a photo host.
     */
    public static final String COMMON_TEST_CDN                    = "https://cdn.service-two.example";
    public static final String COMMON_TEST_WEB                    = "http://web.service-eight.example";
    /**
     * Identical to the test API address, so test API and pay calls go to one host.
     */
    public static final String COMMON_TEST_PAY                    = "http://staging.service-seven.example";
    public static final String COMMON_TEST_BIG_CDN                = "https://media.service-four.example";
    public final static String COMMON_TEST_AWW = "https://sandbox.service-six.example";

    // 内网测试域名
    public final static String ICOMMON_RELEASE_TEST_API                    = "http://203.0.113.10:8090/apiServer";

    // 生产端域名
    public static final String COMMON_RELEASE_API_1 = "https://api.service-one.example";
    public static final String COMMON_RELEASE_CDN_1 = "https://cdn.service-two.example";
    public static final String COMMON_RELEASE_WEB_1 = "https://www.service-three.example";
    public static final String COMMON_RELEASE_PAY_1 = "https://main.service-two.example";

    //第二套
    public static final String COMMON_RELEASE_API_2 = "https://api.service-one.example";
    public static final String COMMON_RELEASE_CDN_2 = "https://media.service-four.example";
    public static final String COMMON_RELEASE_WEB_2 = "https://www.service-three.example";
    public static final String COMMON_RELEASE_PAY_2 = "https://main.service-five.example";
    /**
     * Shared openUrl for both release sets; the test builders use COMMON_TEST_AWW instead.
     */
    public static final String COMMON_RELEASE_AWW = "https://gateway.service-six.example";
}
