/*
 * Static wrappers over Android SharedPreferences for int, long, boolean and String values. Each
 * overload without a fileName uses DEFAULT_TRACE_FILE_NAME and delegates to the overload that
 * takes one. init must run before any other call, because every method opens its file through the
 * stored Context. Writes use commit and return its result, while remove and clean use apply and
 * return nothing.
 */
package com.ixtevo.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

@Deprecated
public class SharedPrefUtils {

    /**
     * Set only by init; any read or write made before init throws NullPointerException. The
     * Context passed in stays referenced for as long as the class is loaded.
     */
    private static Context context;

    /**
     * The preference file used by every overload that takes no fileName.
     */
    private static final String DEFAULT_TRACE_FILE_NAME="IxneTorTraceFileName";

    public static void init(Context context) {
        SharedPrefUtils.context = context;
    }

    public static boolean write(String key, int value) {
        return write(DEFAULT_TRACE_FILE_NAME,key,value);
    }

    /**
     * commit writes synchronously and returns whether it succeeded; the other write overloads
     * return the same result.
     */
    public static boolean write(String fileName, String key, int value) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt(key, value);
        return editor.commit();
    }
    public static boolean write(String key, long value) {
        return write(DEFAULT_TRACE_FILE_NAME,key,value);
    }

    public static boolean write(String fileName, String key, long value) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    public static boolean write(String key, boolean value) {
        return write(DEFAULT_TRACE_FILE_NAME,key,value);
    }

    public static boolean write(String fileName, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    public static boolean write(String key, String value) {
        return write(DEFAULT_TRACE_FILE_NAME,key,value);
    }

    public static boolean write(String fileName, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    public static int readInt(String key) {
        return readInt(DEFAULT_TRACE_FILE_NAME,key);
    }

    /**
     * A missing key reads as 0, which looks the same as a stored 0; use the overload with def to
     * tell them apart. A key stored with another type throws ClassCastException.
     */
    public static int readInt(String fileName, String key) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }
    public static long readLong(String key) {
        return readLong(DEFAULT_TRACE_FILE_NAME,key);
    }

    public static long readLong(String fileName, String key) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key reads as 0.
        return pref.getLong(key, 0);
    }
    public static int readInt(String key, int def) {
        return readInt(DEFAULT_TRACE_FILE_NAME,key,def);
    }

    public static int readInt(String fileName, String key, int def) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pref.getInt(key, def);
    }

    public static boolean readBoolean(String key) {
        return readBoolean(DEFAULT_TRACE_FILE_NAME,key);
    }

    /**
     * A missing key reads as false.
     */
    public static boolean readBoolean(String fileName, String key) {
        return readBoolean(fileName,key,false);
    }

    public static boolean readBoolean(String key, boolean def) {
        return readBoolean(DEFAULT_TRACE_FILE_NAME,key,def);
    }

    public static boolean readBoolean(String fileName, String key, boolean def) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pref.getBoolean(key, def);
    }

    /**
     * A missing key returns an empty string, not null.
     */
    public static String readString(String  key) {
        return readString(DEFAULT_TRACE_FILE_NAME,key,"");
    }

    public static String readString(String fileName,String  key) {
        return readString(DEFAULT_TRACE_FILE_NAME ,fileName,key);
    }

    public static String readString(String fileName, String  key, String DefValue) {

        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return pref.getString(key, DefValue);
    }

    public static void remove (String key){
        remove(DEFAULT_TRACE_FILE_NAME,key);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the removal, but no success result is returned.
     */
    public static void remove(String fileName,String key){
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.remove(key);
        editor.apply();
    }

    public static void clean(){
        clean(DEFAULT_TRACE_FILE_NAME);
    }

    /**
     * Clears every key in the named file only; other preference files are untouched.
     */
    public static void clean(String fileName){
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.clear();
        editor.apply();
    }
}
