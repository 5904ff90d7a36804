/*
 * Typed form of the ShareTo message. data.shareType has one int per share target.
 * data.shareContent holds whichShare plus title, text, pic and webpage strings.
 */
package com.ixtevo.entity;

import com.ixtevo.entity.webview.BaseWebViewBean;

/**
 * js给app的协议，约定app右上角分享按钮弹出的图标，处理整个分享流程。 JBProtocol  WebBeanShareTo {"data":{"shareType":{"wechat":0,"line":0,"facebook":0,"twitter":0,"link":1,"whatsApp":0,"wechat_moment":0},"shareContent":{"whichShare":1,"title":"sssf","text":"dsdsd","pic":"xcvxcvcx","webpage":"ffffffffff"}},"type":"ShareTo","reqCode":1}
 */
public class WebViewBeanShareTo extends BaseWebViewBean {


    public DataBean data;

    public static class DataBean {

        /**
         * Both nested parts stay null when not set, so check each one before reading its fields.
         */
        public DataBean.ShareTypeBean shareType;
        public DataBean.ShareContentBean shareContent;

        public static class ShareTypeBean {


            /**
             * Each target is an int flag rather than a boolean; in the sample only link is 1 and
             * the rest are 0.
             */
            public int wechat;
            public int line;
            public int facebook;
            public int twitter;
            public int link;
            public int whatsApp;
            public int wechat_moment;
        }

        public static class ShareContentBean {
            /**
             * whichShare is an int selector; the four strings beside it are kept as given, with no
             * URL checks.
             */
            public int whichShare;

            public String title;
            public String text;
            public String pic;
            public String webpage;

        }
    }
}
