/*
 * Keeps one process-wide instance backed by a private preferences file that holds the uid that
 * last registered. init must run first: until then setRegister does nothing and isRegister answers
 * false. isRegister compares the stored uid with the current account's uid, so switching accounts
 * turns it false.
 */
package com.common.newers;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtevo.center.data.AccountInfoUtils;

/**
 * Remembers which account registered on this device, so the newcomer guides and tips are shown
 * only to that new user.
 */
public class NewerTipsUtils {

    private static final String SP_NAME = "newer_tips";
    private static final String KEY_REGISTER_UID = "register_uid";

    private static final NewerTipsUtils INSTANCE = new NewerTipsUtils();

    private SharedPreferences preferences;

    private NewerTipsUtils() {
    }

    public static NewerTipsUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Marks uid as the account that just registered.
     */
    public void setRegister(String uid) {
        if (preferences != null) {
            // apply updates memory at once and writes to disk in the background. A later
            // registration overwrites the earlier uid, so only the most recent one counts.
            preferences.edit().putString(KEY_REGISTER_UID, uid).apply();
        }
    }

    /**
     * True while the logged-in account is the one that registered on this device.
     */
    public boolean isRegister() {
        if (preferences == null) {
            return false;
        }
        String uid = preferences.getString(KEY_REGISTER_UID, null);
        return !TextUtils.isEmpty(uid) && uid.equals(AccountInfoUtils.getCurrentUid());
    }
}
