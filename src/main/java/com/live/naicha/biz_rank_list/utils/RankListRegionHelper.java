/*
 * Process-wide holder of the rank region and larea values, created lazily through the holder-class
 * idiom; they default to 2 and 1 until reset copies both from the current account.
 */
package com.live.naicha.biz_rank_list.utils;

import com.ixtevo.center.data.AccountInfoUtils;

public class RankListRegionHelper {
    private static class SingletonHolder {
        private static RankListRegionHelper instance = new RankListRegionHelper();
    }

    private int region = 2;
    private int larea = 1;

    public static RankListRegionHelper getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The presenters send this value as rankLang.
     */
    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void reset() {
        region = AccountInfoUtils.getCurrentLanguage();
        larea = AccountInfoUtils.getLareaForRegisterLanguage();
    }

    public int getLarea() {
        return this.larea;
    }

    public void setLarea(int larea) {
        this.larea = larea;
    }
}
