/*
 * Groups a share option's name, resource id and share type in public fields set by the
 * constructor.
 */
package com.ixtevo.entity;

public class ShareBean {
    public String name;
    public int resId;
    public int shareType;

    public ShareBean(String name, int resId, int shareType) {
        this.name = name;
        this.resId = resId;
        this.shareType = shareType;
    }
}
