/*
 * Holds a message with a cid, a reqCode and an empty data object. Unlike the WebViewBean classes,
 * it does not extend BaseWebViewBean and keeps its fields private behind accessors.
 */
package com.ixtevo.entity;

public class WebViewRichEditFocus {

    /**
     * cid : 2
     * reqCode : 1528100586795
     * data : {}
     */

    private int cid;
    /**
     * reqCode is a long because values like the sample 1528100586795 exceed the int maximum of
     * 2147483647.
     */
    private long reqCode;
    private DataBean data;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public long getReqCode() {
        return reqCode;
    }

    public void setReqCode(long reqCode) {
        this.reqCode = reqCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has no fields; it only stands for the empty data object.
     */
    public static class DataBean {
    }
}
