package com.live.naicha.constant;

/**
 * EM 用户常量
 */

public class EMConstants {

    // 正式服环境参数设置
    public static String EM_RELEASE_KEY = "EM_APP_KEY_PLACEHOLDER";


    // 测试服环境参数设置
    public static String EM_TEST_KEY = "EM_APP_KEY_PLACEHOLDER-sandbox";
}
