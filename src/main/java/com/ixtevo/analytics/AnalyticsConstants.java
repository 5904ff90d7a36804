/*
 * Holds the Flurry key that AnalyticsManager.init passes to Flurry.
 */
package com.ixtevo.analytics;

public class AnalyticsConstants {
    public static String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
}
