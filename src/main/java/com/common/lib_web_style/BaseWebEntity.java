package com.common.lib_web_style;

import android.text.TextUtils;

/**
 * The popup style of a room activity, game entrance or first charge: popupType 1 opens url as a
 * web page, any other type shows the page in the room (see BasePushWebView).
 */
public class BaseWebEntity implements BasePushWebView {

    private int popupType;
    private int autoOpen;
    private String url;
    private String pictureUrl;
    private String iJumpUrl;
    private float iWidth;
    private float iHeight;
    private float iTop;
    private float iLeft;
    private float iRight;
    private float iBottom;
    private float widthR;
    private float heightR;
    private int rType;
    private int closeType;
    private int iTypeSec;
    private int clickBlank;

    public int getPopupType() {
        return popupType;
    }

    /**
     * 1 opens the popup by itself as soon as it is known.
     */
    public int getAutoOpen() {
        return autoOpen;
    }

    public int autoOpen() {
        return autoOpen;
    }

    public String getUrl() {
        return url;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getIJumpUrl() {
        return iJumpUrl;
    }

    /**
     * The page set with setPictureUrl, or else url.
     */
    @Override
    public String getIPictureUrl() {
        return TextUtils.isEmpty(pictureUrl) ? url : pictureUrl;
    }

    @Override
    public float getIWidth() {
        return iWidth;
    }

    @Override
    public float getIHeight() {
        return iHeight;
    }

    @Override
    public float ITop() {
        return iTop;
    }

    @Override
    public float ILeft() {
        return iLeft;
    }

    @Override
    public float IRight() {
        return iRight;
    }

    @Override
    public float IBottom() {
        return iBottom;
    }

    @Override
    public float widthR() {
        return widthR;
    }

    @Override
    public float heightR() {
        return heightR;
    }

    @Override
    public int getRType() {
        return rType;
    }

    @Override
    public int closeType() {
        return closeType;
    }

    @Override
    public int getITypeSec() {
        return iTypeSec;
    }

    @Override
    public int clickBlank() {
        return clickBlank;
    }
}
