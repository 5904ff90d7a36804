/*
 * Flurry event names that AnalyticsManager logs for app open, login and registration.
 */
package com.ixtevo.analytics;

public class FlutterEventKey {

    public static String FLURRY_OPEN = "flurry_open";
    public static String FLURRY_LOGIN = "flurry_login";

    public static String FLURRY_REGISTER = "flurry_register";
}
