/*
 * Saves and reads the account name in shared preferences under the "UserName" key; reads go
 * through StringUtils.getNotNullString.
 */
package com.live.naicha.helper;

import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;

public class UserTool {
    public static void setAccount(String account) {
        SharedPrefUtils.write("UserName", account);
    }

    public static String getAccountName() {

        return StringUtils.getNotNullString(SharedPrefUtils.readString("UserName"));
    }
}
