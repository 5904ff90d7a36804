/*
 * Parsed page command that names one room. data.roomid arrives as a string, so callers convert it
 * where they need a number.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * Web view command: open the guard purchase for the room in data.roomid.
 */
public class WebViewBeanOpenGuardDialog extends BaseWebViewBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String roomid;

        public String getRoomid() {
            return roomid;
        }
    }
}
