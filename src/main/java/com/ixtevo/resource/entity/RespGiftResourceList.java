/*
 * Gift resource list response whose checksum is md5 and whose entries are the GiftWebpResource
 * items in data.
 */
package com.ixtevo.resource.entity;

import java.util.List;

/** 礼物结果集 **/
public class RespGiftResourceList extends BaseResourceList2<GiftWebpResource> {

    public String                      md5;
    public List<GiftWebpResource> data;

    @Override
    public String getListMd5() {
        return md5;
    }

    @Override
    public List<GiftWebpResource> getList() {
        return data;
    }

}
