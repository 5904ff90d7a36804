/*
 * A global static slot: context stays null until it is assigned, so anything reading it earlier
 * sees null.
 */
package com.ixtevo;

import android.content.Context;

/**
 * Holds the application context for code that has no other way to reach it; BaseApplication sets
 * it at start-up.
 */
public class Basic {
    public static Context context;
}
