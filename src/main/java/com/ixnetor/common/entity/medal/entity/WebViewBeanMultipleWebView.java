/*
 * Parcelable bean for a page that joins several web views as tabs. It holds a background colour
 * plus a nested UrlData with tab colours, an indicator flag, a message, the selected tab and a
 * list of url and title entries. The outer bean writes data through writeParcelable and then
 * bgColor, and its Parcel constructor reads them back in that order. UrlData writes its own
 * fields, then the url list as a count followed by four strings per entry, with -1 marking a null
 * list. The two static builders each create a two-tab bean from an introduction pair and a records
 * pair.
 */
package com.ixnetor.common.entity.medal.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtevo.entity.webview.BaseWebViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 用以包装需要多个webview拼接的情况
 */
public class WebViewBeanMultipleWebView extends BaseWebViewBean implements Parcelable {
    /**
     * Tab settings for the page of joined web views. Titles, colours, the indicator flag, msg,
     * select and the url list all go through a Parcel.
     */
    public static class UrlData implements Parcelable {


        private String titleColor;
        private String titleSelectedColor;
        /**
         * An int flag: buildBean sets it to 1, while buildRecordBean leaves it at 0.
         */
        private int noTitleIndicator;
        private String titleBackground;
        private String msg;
        /**
         * buildRecordBean sets this from its position argument, while buildBean leaves it at 0.
         */
        private int select;

        /**
         * UrlsBean is not Parcelable, so the UrlData constructor and writeToParcel handle each of
         * its four fields by hand.
         */
        private List<UrlsBean> urls;

        /**
         * The read order must match writeToParcel.
         */
        protected UrlData(Parcel in) {
            titleColor = in.readString();
            titleSelectedColor = in.readString();
            noTitleIndicator = in.readInt();
            titleBackground = in.readString();
            msg = in.readString();
            select = in.readInt();
            // A count of -1 (written for a null list) skips the list and leaves urls null, so null
            // survives a round trip, and 0 gives an empty list. For example, two tabs are read
            // back as count 2 followed by eight strings.
            int size = in.readInt();
            if (size >= 0) {
                urls = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    // Fields are assigned directly rather than through setters, so a null
                    // rightBtnClickURL stays null in the field even though its getter reports an
                    // empty string.
                    UrlsBean bean = new UrlsBean();
                    bean.url = in.readString();
                    bean.title = in.readString();
                    bean.rightBtnImageURL = in.readString();
                    bean.rightBtnClickURL = in.readString();
                    urls.add(bean);
                }
            }
        }

        /**
         * Used by the builders; every field starts as null or 0 until set.
         */
        public UrlData() {

        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getTitleSelectedColor() {
            return titleSelectedColor;
        }

        public void setTitleSelectedColor(String titleSelectedColor) {
            this.titleSelectedColor = titleSelectedColor;
        }

        public int getNoTitleIndicator() {
            return noTitleIndicator;
        }

        public void setNoTitleIndicator(int noTitleIndicator) {
            this.noTitleIndicator = noTitleIndicator;
        }

        public String getTitleBackground() {
            return titleBackground;
        }

        public void setTitleBackground(String titleBackground) {
            this.titleBackground = titleBackground;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }

        public List<UrlsBean> getUrls() {
            return urls;
        }

        public void setUrls(List<UrlsBean> urls) {
            this.urls = urls;
        }

        public static class UrlsBean {
            private String url;
            private String title;
            private String rightBtnImageURL; //右侧按钮显示的图片
            private String rightBtnClickURL; //右侧按钮的点击内容

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRightBtnImageURL() {
                return rightBtnImageURL;
            }

            public void setRightBtnImageURL(String rightBtnImageURL) {
                this.rightBtnImageURL = rightBtnImageURL;
            }

            /**
             * Turns null into an empty string, so callers can test the result without a null
             * check; the other getters here may still return null.
             */
            public String getRightBtnClickURL() {
                return rightBtnClickURL == null ? "" : rightBtnClickURL ;
            }

            public void setRightBtnClickURL(String rightBtnClickURL) {
                this.rightBtnClickURL = rightBtnClickURL;
            }
        }

        /**
         * Nothing written here is a file descriptor, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the tab settings and the url list. Any new field that must survive parcelling has to be added
         * here and in the Parcel constructor in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(titleColor);
            dest.writeString(titleSelectedColor);
            dest.writeInt(noTitleIndicator);
            dest.writeString(titleBackground);
            dest.writeString(msg);
            dest.writeInt(select);
            dest.writeInt(urls == null ? -1 : urls.size());
            if (urls != null) {
                for (UrlsBean bean : urls) {
                    dest.writeString(bean.url);
                    dest.writeString(bean.title);
                    dest.writeString(bean.rightBtnImageURL);
                    dest.writeString(bean.rightBtnClickURL);
                }
            }
        }

        /**
         * Needed by the Parcelable contract; readParcelable in the outer Parcel constructor
         * locates this field when it rebuilds data.
         */
        public static final Parcelable.Creator<UrlData> CREATOR = new Parcelable.Creator<UrlData>() {
            @Override
            public UrlData createFromParcel(Parcel in) {
                return new UrlData(in);
            }

            @Override
            public UrlData[] newArray(int size) {
                return new UrlData[size];
            }
        };
    }


    /**
     * A null data is written as a null parcelable and read back as null, so getData can return
     * null after a round trip.
     */
    private UrlData data;
    private String bgColor;

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public WebViewBeanMultipleWebView() {

    }

    public UrlData getData() {
        return data;
    }

    public void setData(UrlData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only data and bgColor, in the order the Parcel constructor below reads them; a field
     * added to this class must be added to both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.data, flags);
        dest.writeString(this.bgColor);
    }

    protected WebViewBeanMultipleWebView(Parcel in) {
        // Passing UrlData's class loader lets readParcelable find that class and its CREATOR.
        this.data = in.readParcelable(UrlData.class.getClassLoader());
        this.bgColor = in.readString();
    }

    public static final Creator<WebViewBeanMultipleWebView> CREATOR = new Creator<WebViewBeanMultipleWebView>() {
        @Override
        public WebViewBeanMultipleWebView createFromParcel(Parcel source) {
            return new WebViewBeanMultipleWebView(source);
        }

        @Override
        public WebViewBeanMultipleWebView[] newArray(int size) {
            return new WebViewBeanMultipleWebView[size];
        }
    };

    /**
     * Sets a white background, the selected title colour and indicator flag 1, then adds two
     * entries in order: introduction first, records second. titleColor, titleBackground and msg
     * stay null, and select stays 0.
     */
    public static WebViewBeanMultipleWebView buildBean(String introductionTitle, String introductionUrl, String recordsTitle, String recordsUrl) {
        WebViewBeanMultipleWebView webViewBean = new WebViewBeanMultipleWebView();
        webViewBean.setBgColor("#FFFFFF");
        UrlData data = new UrlData();
        data.setTitleSelectedColor("#FE6B9C");
        data.setNoTitleIndicator(1);
        UrlData.UrlsBean urlDatas = new UrlData.UrlsBean();
        urlDatas.setTitle(introductionTitle);
        urlDatas.setUrl(introductionUrl);
        UrlData.UrlsBean urlDatas2 = new UrlData.UrlsBean();
        urlDatas2.setTitle(recordsTitle);
        urlDatas2.setUrl(recordsUrl);
        List<UrlData.UrlsBean> urls = new ArrayList<>();
        urls.add(urlDatas);
        urls.add(urlDatas2);
        data.setUrls(urls);
        webViewBean.setData(data);
        return webViewBean;
    }

    /**
     * Unlike buildBean, this sets no colours and no indicator flag and leaves bgColor null.
     * position is stored unchanged in select, and the url list is built in the same
     * introduction-then-records order.
     */
    public static WebViewBeanMultipleWebView buildRecordBean(String introductionTitle, String introductionUrl, String recordsTitle, String recordsUrl, int position) {
        WebViewBeanMultipleWebView webViewBean = new WebViewBeanMultipleWebView();
        UrlData data = new UrlData();
        data.setSelect(position);
        UrlData.UrlsBean urlDatas = new UrlData.UrlsBean();
        urlDatas.setTitle(introductionTitle);
        urlDatas.setUrl(introductionUrl);
        UrlData.UrlsBean urlDatas2 = new UrlData.UrlsBean();
        urlDatas2.setTitle(recordsTitle);
        urlDatas2.setUrl(recordsUrl);
        List<UrlData.UrlsBean> urls = new ArrayList<>();
        urls.add(urlDatas);
        urls.add(urlDatas2);
        data.setUrls(urls);
        webViewBean.setData(data);
        return webViewBean;
    }
}
