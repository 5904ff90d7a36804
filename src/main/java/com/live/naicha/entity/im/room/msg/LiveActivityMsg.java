/*
 * Push model for a live room activity with two pages, each a url plus width and height, all
 * read-only. showAppList and showLangAreaList are public and feed checkMessageInCurrentAppLarea,
 * which tells whether the message applies here.
 */
package com.live.naicha.entity.im.room.msg;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.utils.CollectionsUtils;

import java.util.List;

/**
 * 直播间活动: the activity page shown in a live room (url and its size) and the page a click opens
 * (jumpUrl and its size).
 */
public class LiveActivityMsg {

    private String url;
    /**
     * Sizes are doubles, so fractional values survive parsing; nothing here converts them to
     * pixels.
     */
    private double width;
    private double height;
    private String jumpUrl;
    private double jumpWidth;
    private double jumpHeight;

    public List<String> showAppList;
    public List<Integer> showLangAreaList;

    public String getUrl() {
        return url;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public double getJumpWidth() {
        return jumpWidth;
    }

    public double getJumpHeight() {
        return jumpHeight;
    }

    /**
     * Same rule as BroadcastBean: shown only when this app's package flag and the user's
     * registration region are both listed.
     */
    public boolean checkMessageInCurrentAppLarea() {
        // A null or empty list ends the check with false before contains runs. For example, a
        // matching app flag with an empty region list still gives false.
        return CollectionsUtils.isNotEmpty(showAppList) && CollectionsUtils.isNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG) && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }
}
