/*
 * Push model for a notice shown across live rooms. fid and type are read through getters, while
 * inTheRoom and the two filter lists are public fields. checkGlobalNoticAppArea decides whether
 * the notice applies to this app and user.
 */
package com.live.naicha.entity.im.room;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.utils.CollectionsUtils;

import java.util.List;

/**
 * 全服通知: a notice pushed to live rooms. fid is the room it came from; only type 1 is animated.
 */
public class PushLiveGlobalNotice {

    /**
     * 1 when the notice is sent from a live room
     */
    public int inTheRoom;
    private int fid;
    private int type;

    public List<String> showAppList;
    public List<Integer> showLangAreaList;

    public int getFid() {
        return fid;
    }

    public int getType() {
        return type;
    }

    /**
     * Same rule as BroadcastBean: shown only when this app's package flag and the user's
     * registration region are both listed.
     */
    public boolean checkGlobalNoticAppArea() {
        // The emptiness checks run first, so a null or empty list returns false instead of
        // throwing.
        return CollectionsUtils.isNotEmpty(showAppList) && CollectionsUtils.isNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG) && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }
}
