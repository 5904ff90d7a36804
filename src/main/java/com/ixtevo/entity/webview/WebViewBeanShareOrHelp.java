/*
 * Payload for share or help requests. Its DataBean holds an icon, a message, a target link and
 * integer codes for draw, help and share type, on top of the inherited cid and reqCode. The class
 * is Parcelable, and CREATOR builds each instance through the protected Parcel constructor.
 */
package com.ixtevo.entity.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewBeanShareOrHelp extends BaseWebViewBean implements Parcelable {

    public DataBean data;

    protected WebViewBeanShareOrHelp(Parcel in) {
    }

    public static final Creator<WebViewBeanShareOrHelp> CREATOR = new Creator<WebViewBeanShareOrHelp>() {
        @Override
        public WebViewBeanShareOrHelp createFromParcel(Parcel in) {
            return new WebViewBeanShareOrHelp(in);
        }

        @Override
        public WebViewBeanShareOrHelp[] newArray(int size) {
            return new WebViewBeanShareOrHelp[size];
        }
    };

    /**
     * Returns 0, which declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Holds the icon url, message and link, plus the three integer type codes whose values are
     * listed on each field. A code that is never assigned reads as 0, which is the first listed
     * value for each of the three.
     */
    public static class DataBean {
        public String iconUrl;
        public String msg;

        /**
         * 分享类型：不分享 = 0, 分享并获得抽奖机会 = 1, 分享 = 2, 提交任务并获得抽奖机会 = 3, 提交任务 =4
         */
        public int drawType;
        /**
         * 求助类型: 全部求助 = 0，仅好友求助 = 1
         */
        public int helpType;
        /**
         * 分享详情页连接
         */
        public String toUrl;
        /**
         * 分享类型：直播间 = 0, 礼物详情页 = 1, 帮助详情页 = 2，分享H5链接 = 3,  直播间转盘抽奖页 = 4, 暂不开放 = 10
         */
        public int shareType;
    }

}
