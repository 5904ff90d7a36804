package com.live.naicha.helper;

import com.ixtevo.center.data.AccountInfoUtils;

/**
 * The login state of the app, read from the account set that AccountInfoUtils keeps in the
 * shared preferences.
 */
public class AccountManager {

    private static AccountManager manager;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        if (manager == null) {
            manager = new AccountManager();
        }
        return manager;
    }

    /**
     * Restores the stored account set and tells whether it holds a logged-in account (uid and
     * token).
     */
    public boolean initLogin() {
        AccountInfoUtils.getAccountSet();
        return AccountInfoUtils.isHasLoginAccount();
    }

    public String getMyUid() {
        return AccountInfoUtils.getCurrentUid();
    }
}
