/*
 * Holds the signed-in account state and assorted per-user settings in static fields, each mirrored
 * to persistent storage through SharedPrefUtils or the "openInstall" preferences. Account data
 * lives in one AccountSet. getAccountSet loads it lazily from JSON, getCurrentAccount picks the
 * entry at its current index, and the uid, token, user and balance getters all go through that.
 * insertOrUpdateAccount, removeAccount and both updateAccount overloads finish with saveChange,
 * which writes the set back, while switchAccount only changes the index in memory. getShare,
 * getAppversion and the fallback in getCurrentLanguage use the Context stored by initApplication.
 */
package com.ixtevo.center.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtevo.entity.Account;
import com.ixtevo.entity.AccountChangeBean;
import com.ixtevo.entity.AccountSet;
import com.ixtevo.entity.CityEntity;
import com.ixtevo.entity.LangAreaCountry;
import com.ixtevo.entity.RespSyncMe;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.utils.CountryRegionInfoUtils;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.LogUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.utils.SystemTool;

import java.util.List;

public class AccountInfoUtils {


    /**
     * Context used by getShare, getCurrentLanguage and getAppversion; it stays null until
     * initApplication runs.
     */
    private static Context application;

    /**
     * Cached account list with its current index; null until getAccountSet finds stored JSON or
     * insertOrUpdateAccount builds one.
     */
    private static AccountSet accountSet;

    private static String locationStr;//全局存储地区

    private static CityEntity city;

    private static CityEntity singleLiveCity;

    /**
     * In-memory install channel set by setIcid; when it is non-empty, getCid returns it instead of
     * the default cid.
     */
    private static String icid;

    private static String cid;

    private static LangAreaCountry langAreaCountry;

    private static final String plat = "12";

    /**
     * When non-null, getCurrentLanguage returns this value instead of asking
     * CountryRegionInfoUtils.
     */
    public static Integer language;

    public static String orinLanguage;

    private static String appversion;

    private static boolean isLoginbyHuanxin;

    private static String advertID;

    private static String pwd_huanxin;

    private static String driverId;


    /**
     * Preference key under which saveChange writes, and getAccountSet reads, the JSON form of the
     * account set.
     */
    private static final String ACCOUNT_SET_SHARE_KEY="AccountSet2";

    public static String getAdvertID() {
        return advertID;
    }


    /**
     * @param advertID 广告id
     */
    public static void setAdvertID(String advertID) {
        AccountInfoUtils.advertID = advertID;
    }

    /**
     * 必须首先调用
     *
     * @param app
     */
    public static void initApplication(Context app) {
        application = app;
    }

    /**
     * @param isLoginbyHuanxin 设置是否是登录过了
     */
    public static void setIsLoginbyHuanxin(boolean isLoginbyHuanxin) {
        AccountInfoUtils.isLoginbyHuanxin = isLoginbyHuanxin;
    }

    public static boolean getIsLoginbyHuanxin() {
        return isLoginbyHuanxin;
    }

    public static void setOrinLanguage(String orinLanguage) {
        AccountInfoUtils.orinLanguage = orinLanguage;
    }

    /**
     * 获取应用商店，默认gf
     *
     * @return
     */
    public static String getCid() {
        // Computed once as the first comma-separated piece of the built-in channel string, with
        // "gf" used if splitting throws.
        if (cid == null) {
            try {
                String channel = "ftsgp_naixiang";
                cid = (channel.split(","))[0];
            } catch (Exception e) {
                e.printStackTrace();
                cid = "gf";
            }
        }
        // The icid checked here is the field set in this process by setIcid, not the value getIcid
        // reads back from preferences.
        if (!TextUtils.isEmpty(icid)) {
            return icid;
        } else {
            return cid;
        }
    }

    public static void setIcid(String icid) {
        AccountInfoUtils.icid = icid;
        // apply writes asynchronously, but the field above is already updated, so readers in the
        // same process see the new value at once.
        getShare().edit().putString("icid", icid).apply();
    }

    public static String getIcid() {
        // Reads the persisted value, so it survives restarts even though the static field does
        // not.
        return getShare().getString("icid", null);
    }

    private static SharedPreferences getShare() {
        return application.getSharedPreferences("openInstall", Context.MODE_PRIVATE);
    }

    public static int getCurrentLanguage() {
        if (language != null) return language;
        // Fallback used only while language is null.
        return CountryRegionInfoUtils.getLanguageInfo(1, application);
    }


    public static String getLocationStr() {
        // An empty in-memory value falls through to the last value stored under "location".
        if (StringUtils.isEmpty(locationStr)) {
            return SharedPrefUtils.readString("location");
        } else {
            return locationStr;
        }
    }

    public static void setLocationStr(String locationStr) {
        AccountInfoUtils.locationStr = locationStr;
        SharedPrefUtils.write("location", locationStr);
    }

    public static boolean isHasLoginAccount() {
        // Logged in means a numeric non-zero uid and a non-empty token; getLongUid yields 0 when
        // the uid is missing or not a number.
        return getLongUid() != 0 && !StringUtils.isEmpty(getCurrentToken());
    }


    public static String getCurrentName() {
        return getCurrentUser().nickname;
    }


    public static CityEntity getCity() {
        // Lazily deserialised from the "city" JSON; while nothing is stored it stays null, and the
        // read is retried on the next call.
        if (city == null) {
            city = JsonUtils.getBean(CityEntity.class, SharedPrefUtils.readString("city"));
        }
        return city;
    }

    public static CityEntity getSingleLiveCity() {
        if (singleLiveCity == null) {
            singleLiveCity = JsonUtils.getBean(CityEntity.class, SharedPrefUtils.readString("singleLiveCity"));
        }
        return singleLiveCity;
    }

    public static int getCurrentCityCode() {
        if (getCity() != null) {
            return getCity().getCityCode();
        }
        return CityEntity.CITY_CODE_UNKNOWN;
    }

    public static void setCity(CityEntity newCity) {
        // Persists the JSON and then replaces the cache, so getCity returns the new value without
        // reading preferences again.
        SharedPrefUtils.write("city", JsonUtils.formatToJson(newCity));
        city = newCity;
    }

    public static void setSingleLiveCity(CityEntity newCity) {
        SharedPrefUtils.write("singleLiveCity", JsonUtils.formatToJson(newCity));
        singleLiveCity = newCity;
    }

    public static void setLangAreaCountry(LangAreaCountry newLangAreaCountry) {
        SharedPrefUtils.write("langAreaCountry", JsonUtils.formatToJson(newLangAreaCountry));
        langAreaCountry = newLangAreaCountry;
    }

    public static LangAreaCountry getLangAreaCountry() {
        if (langAreaCountry == null) {
            langAreaCountry = JsonUtils.getBean(LangAreaCountry.class, SharedPrefUtils.readString("langAreaCountry"));
        }
        return langAreaCountry;
    }

    public static int getLareaForRegisterLanguage() {
        // Returns 0 when no language, area and country data has been saved.
        return getLangAreaCountry() == null ? 0 : getLangAreaCountry().larea;
    }

    /**
     * openType 1, 2 and 3 map to the qq, wechat and weibo keys; any other type yields null.
     */
    public static ThirdUserInfoBean getThirdUserInfo(int openType) {
        switch (openType) {
            case 1:
                return JsonUtils.getBean(ThirdUserInfoBean.class, SharedPrefUtils.readString("qqUserInfo"));
            case 2:
                return JsonUtils.getBean(ThirdUserInfoBean.class, SharedPrefUtils.readString("wechatUserInfo"));
            case 3:
                return JsonUtils.getBean(ThirdUserInfoBean.class, SharedPrefUtils.readString("weiboUserInfo"));
        }

        return null;
    }

    public static void setThirdUserInfo(ThirdUserInfoBean newUserInfo) {

        // An earlier record of the same type supplies phoneNumber and uid when the new record
        // leaves them empty, so a login that omits them does not erase them.
        ThirdUserInfoBean oldUserThirdInfo = getThirdUserInfo(newUserInfo.openType);

        if (oldUserThirdInfo != null) {
            if (TextUtils.isEmpty(newUserInfo.phoneNumber)) {
                newUserInfo.phoneNumber = oldUserThirdInfo.phoneNumber;
            }
            if (TextUtils.isEmpty(newUserInfo.uid)) {
                newUserInfo.uid = oldUserThirdInfo.uid;
            }
        }

        // Types other than 1 to 3 go through the merge above but are never written.
        switch (newUserInfo.openType) {
            case 1:
                SharedPrefUtils.write("qqUserInfo", JsonUtils.formatToJson(newUserInfo));
                break;
            case 2:
                SharedPrefUtils.write("wechatUserInfo", JsonUtils.formatToJson(newUserInfo));
                break;
            case 3:
                SharedPrefUtils.write("weiboUserInfo", JsonUtils.formatToJson(newUserInfo));
                break;
        }
    }

    public static void setAccountOffLineFlag(boolean isAccountOffLine) {
        // The flag is kept per user: uid "123" uses the key "account_offline_123", and with no
        // current account the concatenation gives "account_offline_null".
        SharedPrefUtils.write("account_offline_" + getCurrentUid(), isAccountOffLine);
    }

    public static boolean isAccountOffLine() {
        return SharedPrefUtils.readBoolean("account_offline_" + getCurrentUid());
    }

    public static String getAppversion() {
        if (appversion == null) {
            // The version code is read once from the stored Context and cached as a string.
            appversion = "" + SystemTool.getAppVersionCode(application);
        }

        return appversion;
    }

    /**
     * 获取渠道标识
     */
    public static String prchannel() {
        return "";
    }

    public static String getPlat() {
        return plat;
    }

    public static void switchAccount(Integer index) {
        // Only the in-memory index changes; nothing is written until a later saveChange.
        accountSet.setCurrentIndex(index);
    }

    public static void switchAccount(Account account) {

        // An account that is not in the list gives indexOf -1, after which getCurrentAccount
        // returns null.
        switchAccount(accountSet.getAccounts().indexOf(account));
    }

    public static void switchAccount(String uid) {
        // The loop does not stop at a match, so if several entries share the uid, the last one
        // becomes current.
        for (int i = 0; i < accountSet.getAccounts().size(); i++) {
            Account account = accountSet.getAccounts().get(i);

            if (uid.equals(account.getUid())) {
                switchAccount(i);
            }
        }
    }

    public static boolean isMe(long uid) {
        // The long is turned into its decimal string, so 42 becomes "42", and compared with the
        // stored uid; with no current account the result is false.
        return ("" + uid).equals(getCurrentUid());
    }

    public static boolean isMe(String uid) {
        if (uid == null) return false;
        return uid.equals(getCurrentUid());
    }

    public static AccountSet getAccountSet() {
        try {

            // Loaded only once; if nothing is stored, the field stays null and every call reads
            // preferences again.
            if (accountSet == null) {
                String accountSetString = SharedPrefUtils.readString(ACCOUNT_SET_SHARE_KEY);

                LogUtils.debug("accountSetString-get-:" + accountSetString);

                if (accountSetString != null) {
                    accountSet = JsonUtils.getBean(AccountSet.class, accountSetString);


                }

            }

        } catch (Exception e) {
            // A parse failure is logged, and the method returns whatever is cached, possibly null.
            LogUtils.e("获取账户发生异常");
        }

        return accountSet;
    }

    public static String getCurrentUid() {
        try {

            Account account = getCurrentAccount();
            if (account != null) {

                return account.getUid();
            }
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    public static long getLongUid() {
        long myUid = 0l;
        try {
            // Long.valueOf throws on a null or non-numeric uid; the exception is caught, so
            // callers get 0.
            myUid = Long.valueOf(getCurrentUid());
        } catch (Exception e) {
            LogUtils.e("uid为空了，发生错误");
        }

        return myUid;
    }

    public static int getIntUid() {
        int myUid = 0;
        try {
            // Same parsing as getLongUid but into an int, so a uid outside the int range also ends
            // up as 0.
            myUid = Integer.valueOf(getCurrentUid());
        } catch (Exception e) {
        }

        return myUid;
    }

    public static String getCurrentToken() {
        Account account = getCurrentAccount();
        if (account != null) {
            return account.getToken();
        }

        return null;
    }

    public static int getCurrentRoomId() {
        Account account = getCurrentAccount();
        if (account != null) {
            RespSyncMe.UserEntity user = account.getUser();
            // Returns -1 when there is no account, no user, or the user's roomId is -1.
            if (user != null && user.roomId != -1) {
                return user.roomId;
            } else {
                return -1;
            }
        }

        return -1;
    }

    public static String getCurrentDiamondCount() {
        Account account = getCurrentAccount();
        if (account != null) {
            RespSyncMe.UserEntity user = account.getUser();
            if (user != null) {
                // Balances are returned as strings, with "0" when there is no account or no user.
                return String.valueOf(user.diamond);
            } else {
                return "0";
            }
        }

        return "0";
    }


    public static String getCurrentBondsCount() {
        Account account = getCurrentAccount();
        if (account != null) {
            RespSyncMe.UserEntity user = account.getUser();
            if (user != null) {
                return String.valueOf(user.bonds);
            } else {
                return "0";
            }
        }

        return "0";
    }


    public static RespSyncMe.UserEntity getCurrentUser() {
        Account account = getCurrentAccount();
        if (account == null) {
            return null;
        } else {
            return account.getUser();
        }
    }

    public static String getCurrentAvatar() {
        return getCurrentUser().face;
    }

    public static RespSyncMe.ConfigEntity getCurrentConfig() {
        Account account = getCurrentAccount();
        if (account == null) {
            return null;
        }
        return account.getConfig();
    }

    /**
     * Synchronized with removeAccount and insertOrUpdateAccount, which change the list and the
     * index that this method reads.
     */
    public static synchronized Account getCurrentAccount() {
        AccountSet accountSet = getAccountSet();
        if (accountSet == null) {
            return null;
        }
        int index = accountSet.getCurrentIndex();
        // An index of -1, as set after the current account is removed, or one at or past the list
        // end means nobody is logged in.
        if (index >= accountSet.getAccounts().size() ||
                index < 0) {
            LogUtils.e("当前没有已经登录的账户");
        } else {
            return accountSet.getAccounts().get(index);
        }

        return null;
    }


    public static synchronized void removeAccount(Account account) {
        if (account == null) return;
        AccountSet accountSet = getAccountSet();
        // Uses the account's equals, so an equal instance also counts as the current account.
        boolean isCurrent = account.equals(getCurrentAccount());
        accountSet.getAccounts().remove(account);

        // The check runs before the removal, so the current index is cleared whenever the
        // removed account was the current one.
        if (isCurrent) {
            accountSet.setCurrentIndex(-1);
        }


        saveChange();
    }

    public static synchronized void insertOrUpdateAccount(String uid, String token, RespSyncMe syncMe) {
        // The new Account replaces any equal entry already in the list.
        Account account = new Account(syncMe, uid, token);
        AccountSet accountSet = getAccountSet();
        if (accountSet == null) {
            accountSet = AccountSet.newAccountSet(token, uid, syncMe);
        }
        List<Account> accountList = accountSet.getAccounts();
        accountList.remove(account);
        // Moving the entry to the front and selecting index 0 keeps the most recent login first:
        // with [A, B], B logging in again gives [B, A].
        accountList.add(0, account);
        accountSet.setCurrentIndex(0);

        // Needed when the set was created just above, because getAccountSet only fills the field
        // from stored JSON.
        AccountInfoUtils.accountSet = accountSet;

        saveChange();
    }

    public static void saveChange() {

        if (accountSet == null) {
            SharedPrefUtils.remove(ACCOUNT_SET_SHARE_KEY);
        }
        // Serialises the whole cached set; getAccountSet parses this string after a restart.
        String accountSetString = JsonUtils.formatToJson(accountSet);

        LogUtils.debug("accountSetString", accountSetString);

        SharedPrefUtils.write(ACCOUNT_SET_SHARE_KEY, accountSetString);
    }

    public static void exitCurrentUser() {
        // Logs out by removing the current account, which also clears the current index; with
        // nobody logged in, removeAccount returns at once.
        removeAccount(getCurrentAccount());
    }

    public static String getCurrentUserPhone() {
        if (getCurrentUser() == null) return "";
        // Returns "" when no user is logged in.
        return StringUtils.getNotNullString(getCurrentUser().phone);
    }

    public static void updateAccount(AccountChangeBean.CvEntity cvEntity) {
        RespSyncMe.UserEntity user = getCurrentUser();
        if (user != null && cvEntity != null) {
            // Only non-null values overwrite the user's fields.
            if (cvEntity.getDiamond() != null)
                user.diamond = cvEntity.getDiamond();
            if (cvEntity.getMoney() != null) {
                // money is truncated to an int.
                user.money = cvEntity.getMoney().intValue();
            }

            if (cvEntity.getActivebonds() != null) {
                user.activebonds = cvEntity.getActivebonds();
            }
            //加入库存
            if (cvEntity.getInventory() != null) {
                user.inventory = cvEntity.getInventory();
            } else {
                // Unlike the other fields, inventory is reset to 0 when the change carries no
                // value for it.
                user.inventory = 0;
            }

            saveChange();
        }


    }

    /**
     * 用该方法来更新当前用户的账户信息
     *
     * @param diamond
     * @param chip
     * @param level
     * @param rich
     */
    public static void updateAccount(Integer diamond, Long chip, Integer level, Long rich) {
        // Each non-null argument overwrites the matching field of the current user, nulls leave
        // that field unchanged, and the set is saved either way.
        if (diamond != null)
            getCurrentUser().diamond = diamond;
        if (chip != null) {
            getCurrentUser().chip = chip;
        }

        if (level != null) {
            getCurrentUser().level = level;
        }

        if (rich != null) {
            getCurrentUser().rich = rich;
        }

        saveChange();
    }
}
