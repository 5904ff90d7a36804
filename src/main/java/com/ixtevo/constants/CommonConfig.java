/*
 * Holds one global debug switch, false until code sets it.
 */
package com.ixtevo.constants;

public class CommonConfig {

    /** 是否测试 */
    public static boolean DEBUG_MODE;
}
