/*
 * Extends the base web entity with jumpUrl. A non-empty jumpUrl takes over as the popup picture
 * url; when it is empty, the base value stands.
 */
package com.common.lib_web_style;

import android.text.TextUtils;

/**
 * An activity page the H5 asks the room to open: popupType 1 opens jumpUrl as a web page, any
 * other type shows it in the room with this popup style.
 */
public class WebViewBeanActivity extends BaseWebEntity {

    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    @Override
    public String getIPictureUrl() {
        return TextUtils.isEmpty(jumpUrl) ? super.getIPictureUrl() : jumpUrl;
    }
}
