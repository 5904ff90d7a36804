/*
 * Lazily created, synchronized singleton that accepts a sync timestamp only when it is newer than
 * the last accepted one.
 */
package com.live.naicha.helper;

public class AccountSycnHelper {

    private static AccountSycnHelper instance;

    private AccountSycnHelper() {

    }

    public static synchronized AccountSycnHelper instance() {
        if (instance == null) {
            instance = new AccountSycnHelper();
        }
        return instance;
    }

    private long lastSyncTime = -1;

    /**
     * 返回本次请求是否可继续执行
     */
    public boolean checkLastSyncTime(long time) {
        if (lastSyncTime == -1) {
            lastSyncTime = time;
            return true;
        } else {
            // Equal or older times are rejected: after accepting 100, a call with 100 returns
            // false and 101 returns true.
            if (time > lastSyncTime) {
                lastSyncTime = time;
                return true;
            }
            return false;
        }
    }


}
