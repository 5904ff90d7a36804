/*
 * Decides whether the current account may use instant messaging by fetching the user config and
 * comparing the account's level with a configured minimum. A listener passed to UserConfigHelper
 * writes the two static fields, and isAllowToUseIM then reads them, so every call shares that
 * state.
 */
package com.live.naicha.ui.biz.chat.utils;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.hotdata.entity.RespUserConfig;
import com.ixtevo.utils.LogUtils;

import java.util.List;

public class IMLimitUtils {

    /**
     * Minimum level from imconfig; it changes only when the switch is on and the uid is not
     * whitelisted.
     */
    private static int limitLev;

    private static boolean openLimitImSwitch;

    public static boolean isAllowToUseIM(String uid){

        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig respUserConfig) {

                if (respUserConfig.imswitch == 1){
                    if (isBelongImWhiteList(uid,respUserConfig.imwhitelist)){
                        openLimitImSwitch = false;
                    }else {
                        limitLev =respUserConfig.imconfig.lev;
                        openLimitImSwitch = true;
                    }

                }else {
                    openLimitImSwitch = false;
                }


            }

            @Override
            public void onFail() {

                openLimitImSwitch = false;
            }
        });

        // Reads the flags as they stand when getUserConfig returns. Example: limitLev 10, lev 5,
        // richPower 0 gives false; richPower 1, or lev 10, gives true.
        if (openLimitImSwitch){

            LogUtils.debug("dev ------->isAllowToUseIM,lev:"+AccountInfoUtils.getCurrentUser().lev+"   richPower"+AccountInfoUtils.getCurrentUser().privilege.richPower);
            if (AccountInfoUtils.getCurrentUser().lev<limitLev && AccountInfoUtils.getCurrentUser().privilege.richPower != 1){
                return false;
            }else {
                return true;
            }
        }else {
            return true;
        }


    }


    public static boolean isBelongImWhiteList(String uid, List<String> whiteList){

        // A null or empty list never matches; a non-empty list needs a non-null uid, because
        // uid.equals is called.
        if (whiteList !=null && whiteList.size()>0){

            for (int i=0;i<whiteList.size();i++){

               if (uid.equals(whiteList.get(i))){
                 return true;
               }
            }
            return false;
        }else {
            return false;
        }
    }
}
