/*
 * Gift list response that carries the gifts in data, a list checksum in md5, and category entries
 * with their own checksum. getList and getListMd5 expose data and md5 to the BaseResourceList2
 * contract.
 */
package com.ixtevo.resource.entity;

import com.ixtevo.utils.StringUtils;

import java.util.List;

public class BaseRespGiftList<T extends GiftBean> extends BaseResourceList2<T> {
    public List<T>                data;
    public String                 categorymd5;
    public List<CategorydataBean> categorydata;
    private String                md5;
    //普通礼物
    public static final int CHIP_GCID = 1;

    public static int CODE_NEWEST_DATA = -21; //已经是最新数据了

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String getListMd5() {
        return md5;
    }

    @Override
    public List<T> getList() {
        return data;
    }

    public String getCategoryMd5() {
        return categorymd5;
    }

    public T findGiftBeanByGid(String gid) {
        for (T giftBean : getList()) {
            // The gid is compared as text, so "20147" matches a gift whose getGid() is 20147.
            if (StringUtils.equals(gid, giftBean.getGid() + "")) {
                return giftBean;
            }
        }
        return null;
    }


    public static class CategorydataBean {
        public int    gcid;
        public String gcname;
        public int    position;
    }
}
