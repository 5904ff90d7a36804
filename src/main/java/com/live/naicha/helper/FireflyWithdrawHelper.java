/*
 * Picks the withdrawal currency to show and saves the choice in user preferences under one key; it
 * can also launch an installed app. getCurrencyType returns the saved currency or, on first use,
 * picks CNY or USD from the offered list by language setting and saves it. getCurrencyTypeInfo
 * looks up that currency's info text, and clearCurrencyType drops the choice so it is picked
 * again.
 */
package com.live.naicha.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.entity.withdraw.WithdrawFireflyEntity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;

import java.util.List;

public class FireflyWithdrawHelper {
    /**
     * Instance returned by getInstance(); the constructor is public, so other instances may exist,
     * and all of them share one preference key.
     */
    public static FireflyWithdrawHelper rankListHelper;
    private YzSharedPreferenceHelper helper;
    private static final String CURRENCY_TYPE_KEY = "currencySHARE_Key";

    public FireflyWithdrawHelper() {
        helper = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.getAppContext());
    }

    public static FireflyWithdrawHelper getInstance() {
        if (rankListHelper == null) {
            rankListHelper = new FireflyWithdrawHelper();
        }
        return rankListHelper;
    }

    public String getCurrencyType(List<WithdrawFireflyEntity.CurrercyInfoBean> currentIxnetorWithdrawList) {
        String currencyType = helper.getString(CURRENCY_TYPE_KEY);
        if (TextUtils.isEmpty(currencyType)) {
            // && binds before ||, so CNY is sought when getLanguage() is -1 and the account
            // language is 2, or when getLanguage() is 2. Every other combination seeks USD.
            if (SettingManager.getInstance().getLanguage() == -1 && AccountInfoUtils.getCurrentLanguage() == 2 || SettingManager.getInstance().getLanguage() == 2) {
                for (WithdrawFireflyEntity.CurrercyInfoBean infoBean : currentIxnetorWithdrawList) {
                    if (infoBean.getCurrency().equals("CNY")) {
                        currencyType = infoBean.getCurrency();
                        break;
                    }
                }
            } else {
                for (WithdrawFireflyEntity.CurrercyInfoBean infoBean : currentIxnetorWithdrawList) {
                    if (infoBean.getCurrency().equals("USD")) {
                        currencyType = infoBean.getCurrency();
                        break;
                    }
                }
            }
            // If neither code is in the list, the value stays empty and saveCurrencyType ignores
            // it, so the next call tries again.
            saveCurrencyType(currencyType);
        }
        return currencyType;
    }

    public void saveCurrencyType(String currencyType) {
        if (TextUtils.isEmpty(currencyType)) {
            return;
        }
        helper.write(CURRENCY_TYPE_KEY, currencyType);
    }

    public void clearCurrencyType() {
        helper.remove(CURRENCY_TYPE_KEY);
    }

    /**
     * Returns the info of the first entry matching the chosen currency, or an empty string when
     * none matches, as with an empty list.
     */
    public String getCurrencyTypeInfo(List<WithdrawFireflyEntity.CurrercyInfoBean> infoBeans) {
        String currencyType = getCurrencyType(infoBeans);
        for (WithdrawFireflyEntity.CurrercyInfoBean currencyRequire : infoBeans) {
            if (currencyRequire.getCurrency().equals(currencyType)) {
                return currencyRequire.getCurrencyInfo();
            }
        }
        return "";
    }

    //调起微信
    public void startWeixin(Context context) {
        // Does nothing when that package is not installed.
        if (isWeixinAvilible(context)) {
            Intent intent = new Intent();
            ComponentName cmp = new
                    ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // Starting an activity from a context that is not an activity requires a new task, and
            // callers may pass an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        }

    }

    //判断是否安装了微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package name for com.tencent.mm; flags 0 asks for no extra package
        // details.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
