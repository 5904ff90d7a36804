/*
 * Wraps SharedPreferences for a fixed set of file types. Each instance keeps a type code and a
 * Context, and every read or write first resolves the file name from that type, so no
 * SharedPreferences object is cached. Writes go through Editor.apply(), which updates memory at
 * once and saves to disk in the background. The per-user type names its file after the current
 * uid, so one instance follows whichever account is signed in at each call, and it throws when
 * nobody is.
 */
package com.ixnetor.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.rx.YzException;

import java.util.HashSet;
import java.util.Set;

public class YzSharedPreferenceHelper {
    private Context context;
    private int spType;

    /**
     * SP_TYPE_COMMON_DEFAULT, SP_TYPE_USER_UNREAD and any code without a case in
     * getSharePreference all use the fallback file.
     */
    public static final int SP_TYPE_COMMON_DEFAULT = 0x10001;
    public static final int SP_TYPE_COMMON_HOT_RESOURCE_LIST = 0x10002;
    /**
     * Private, so outside code cannot pass this code by name; buildUserDefault() is the way to get
     * this type.
     */
    private static final int SP_TYPE_USER_DEFAULT = 0x20001;
    public static final int SP_TYPE_USER_UNREAD = 0x20002;
    public static final int SP_TYPE_FIST_CHAT = 0x30001; //是不是第一次聊天
    public static final int SP_TYPE_TASK = 0x30002;//活动(任务集合)



    /**
     * Nothing is opened here. spType is only checked when a read or write resolves the file, so a
     * missing login shows up then rather than at construction.
     */
    public YzSharedPreferenceHelper(int spType, Context context) {
        this.context = context;
        this.spType = spType;
    }


    public static YzSharedPreferenceHelper buildCommonDefault(Context context) {
        return new YzSharedPreferenceHelper(SP_TYPE_COMMON_DEFAULT, context);
    }


    public static YzSharedPreferenceHelper buildUserDefault(Context context) {
        return new YzSharedPreferenceHelper(SP_TYPE_USER_DEFAULT, context);
    }

    public static YzSharedPreferenceHelper buildFistToChat(Context context) {
        return new YzSharedPreferenceHelper(SP_TYPE_FIST_CHAT, context);
    }

    public static YzSharedPreferenceHelper buildTaskComplete(Context context) {
        return new YzSharedPreferenceHelper(SP_TYPE_TASK, context);
    }



    /**
     * Called on every access. Example: with uid 1234 the user type opens "user_default_1234", and
     * with uid 0 it throws YzException instead of opening any file. MODE_PRIVATE keeps each file
     * private to this app.
     */
    public SharedPreferences getSharePreference() {
        String name = "IxneTorTraceFileName";
        switch (spType) {
            case SP_TYPE_COMMON_HOT_RESOURCE_LIST:
                name = "common_hot_resource_list";
                break;
            case SP_TYPE_USER_DEFAULT:
                if (AccountInfoUtils.getIntUid() == 0) {
                    throw new YzException("没有获取到UID,这个share写入必须先登录");
                }
                name = "user_default_" + AccountInfoUtils.getIntUid();
                break;
            case SP_TYPE_FIST_CHAT:
                name = "user_first_to_chat";
                break;
            case SP_TYPE_TASK:
                name = "user_task_complete";
                break;
            default:
                break;
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long def) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getLong(key, def);
    }

    public String getString(String key, String def) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getString(key, def);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getInt(key, def);
    }

    public float getFloat(String key, float def) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getFloat(key, def);
    }

    /**
     * The overloads without a default return 0, "" or 0f for a missing key. As with
     * SharedPreferences, reading a key that was saved under another type throws
     * ClassCastException.
     */
    public long getLong(String key) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getLong(key, 0);
    }

    public String getString(String key) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getString(key, "");
    }

    /**
     * 如果缓存中不存在这个值，给一个默认设置值
     */
    public int getInt(String key) {
        // Resolves the file the same way as write(String, int).
        SharedPreferences prefs = getSharePreference();
        return prefs.getInt(key, 0);
    }

    public float getFloat(String key) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getFloat(key, 0);
    }

    public void write(String key, long value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * A missing key yields a new empty HashSet rather than null.
     */
    public Set<String> getSet(String key) {
        SharedPreferences prefs = getSharePreference();
        return prefs.getStringSet(key, new HashSet<String>());
    }

    public void write(String key, Set<String> value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }


    public void write(String key, int value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void write(String key, float value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void write(String key, String value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void write(String key, boolean value) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Acts only on the file resolved for this instance's type.
     */
    public void remove(String key) {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * On the user type, clear() empties only the current uid's file and leaves other accounts'
     * files untouched.
     */
    public void clear() {
        SharedPreferences prefs = getSharePreference();
        Editor editor = prefs.edit();
        editor.clear().apply();
    }

}
