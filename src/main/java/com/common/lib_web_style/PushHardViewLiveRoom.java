/*
 * Carries one room push and answers the BasePushWebView interface. Every popup size, margin and
 * behaviour query is forwarded to popupStyle, while getRType returns this push's own rType.
 * checkMessageInCurrentAppLarea decides whether the push may show. It needs both target lists to
 * be non-empty, the app list to contain this build's PACKAGE_FLAG, and the language-area list to
 * contain the area of the current registration language.
 */
package com.common.lib_web_style;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.constants.MaJiaPackageName;
import com.ixtevo.utils.CollectionsUtils;

import java.util.List;

/**
 * A room push that opens a picture dialog (pictureUrl, tapping goes to jumpUrl) or a web page in
 * the room (popupStyle); rType 1 opens popupStyle's url as a web page instead. display 0 shows it
 * to the anchor too.
 */
public class PushHardViewLiveRoom implements BasePushWebView {

    private String pictureUrl;
    private int type;
    private int display;
    private String jumpUrl;
    private int rType;
    /**
     * Starts as an empty entity, so the forwarding getters below have an object to read until
     * parsing replaces it.
     */
    public BaseWebEntity popupStyle = new BaseWebEntity();
    public List<String> showAppList;
    public List<Integer> showLangAreaList;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public int getType() {
        return type;
    }

    public int getDisplay() {
        return display;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * @return 判断消息能否在本app及当前语言区展示
     */
    public boolean checkMessageInCurrentAppLarea() {
        // An empty list on either side hides the push, so empty means shown nowhere, not
        // everywhere. Example: showAppList [PACKAGE_FLAG] with an empty showLangAreaList gives
        // false.
        return CollectionsUtils.isNotEmpty(showAppList) && CollectionsUtils.isNotEmpty(showLangAreaList)
                && showAppList.contains(MaJiaPackageName.PACKAGE_FLAG)
                && showLangAreaList.contains(AccountInfoUtils.getLareaForRegisterLanguage());
    }

    @Override
    public int getRType() {
        return rType;
    }

    @Override
    public String getIPictureUrl() {
        // This and every getter below read popupStyle, not this push's own pictureUrl, type or
        // jumpUrl.
        return popupStyle.getIPictureUrl();
    }

    @Override
    public float getIWidth() {
        return popupStyle.getIWidth();
    }

    @Override
    public float getIHeight() {
        return popupStyle.getIHeight();
    }

    @Override
    public float ITop() {
        return popupStyle.ITop();
    }

    @Override
    public float ILeft() {
        return popupStyle.ILeft();
    }

    @Override
    public float IRight() {
        return popupStyle.IRight();
    }

    @Override
    public float IBottom() {
        return popupStyle.IBottom();
    }

    @Override
    public float widthR() {
        return popupStyle.widthR();
    }

    @Override
    public float heightR() {
        return popupStyle.heightR();
    }

    @Override
    public int closeType() {
        return popupStyle.closeType();
    }

    @Override
    public int getITypeSec() {
        return popupStyle.getITypeSec();
    }

    @Override
    public int clickBlank() {
        return popupStyle.clickBlank();
    }
}
