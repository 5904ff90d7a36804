/*
 * Carries update details in a nested result: download URL, enforce, version, text, title, urltype
 * and versionName. The constants give urltype values 3, 4 and 5 for web page, store and in-app
 * download.
 */
package com.live.naicha.entity.net;

import com.ixtevo.base.BaseBean;

import java.io.Serializable;

public class VersionUpdateRequest extends BaseBean implements Serializable {
    public static final int DOWNLOAD_APK_URL_TYPE_WEBPAGE = 3;
    public static final int DOWNLOAD_APK_URL_TYPE_GOOGLEPLAY_STORE = 4;
    public static final int DOWNLOAD_APK_URL_TYPE_INNER_APP = 5;


    public ResultEntity result;

    /**
     * Also Serializable, since serializing the outer class would fail on a non-serializable result
     * field.
     */
    public static class ResultEntity implements Serializable {
        public String downurl;
        public int enforce;
        public int version;
        public String text;
        public String title;
        public int urltype;
        public String versionName;



    }
}
