/*
 * Gift-count list plus md5, exposed through getLoadResource; its entries carry only a description
 * and a number, and report neither a download URL nor an md5.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

public class GiftCountHotData extends BaseHotDataBean implements HotDataInterface<GiftCountHotData.DataEntity> {
    public String md5;
    public List<DataEntity> data;

    @Override
    public List<DataEntity> getLoadResource() {
        return data;
    }

    public static class DataEntity extends HotDataInterface.ResourceData {

        public String desc;
        public int num;

        @Override
        protected String getDownloadUrl() {
            return null;
        }

        @Override
        protected String getMd5() {
            return null;
        }
    }
}
