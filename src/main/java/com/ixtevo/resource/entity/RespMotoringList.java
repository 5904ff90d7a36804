/*
 * Vehicle list response that exposes md5 as the list checksum and data as its entries, with a
 * lookup by mid.
 */
package com.ixtevo.resource.entity;

import com.ixtevo.utils.StringUtils;

import java.util.List;

/**
 * 座驾结果集
 **/
public class RespMotoringList extends BaseResourceList2<MotoringWebpResourceBean> {

    public String                          md5;
    public List<MotoringWebpResourceBean> data;

    @Override
    public String getListMd5() {
        return md5;
    }

    public MotoringWebpResourceBean findMotoringByMid(String mid) {
        for (MotoringWebpResourceBean motoringWebpResourceBean : data) {
            // Both sides pass through + "", so a null mid becomes "null" and matches an entry
            // whose mid is also null.
            if (StringUtils.equals(mid + "", motoringWebpResourceBean.mid + "")) {
                return motoringWebpResourceBean;
            }
        }
        return null;
    }

    @Override
    public List<MotoringWebpResourceBean> getList() {
        return data;
    }
}
