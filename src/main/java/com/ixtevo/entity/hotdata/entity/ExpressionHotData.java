/*
 * Expression list with its md5, handed out by getLoadResource; each entry reports reskey as its
 * download location and md5 as the identity that ResourceData.equals compares.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

public class ExpressionHotData extends BaseHotDataBean implements HotDataInterface<ExpressionHotData.DataEntity> {

    public List<DataEntity> data;
    public String expressionMd5;

    @Override
    public List<DataEntity> getLoadResource() {
        return data;
    }

    public static class DataEntity extends HotDataInterface.ResourceData {
        public int epid;
        public String epname;
        public String md5;
        public String reskey;

        @Override
        protected String getDownloadUrl() {
            return reskey;
        }

        @Override
        protected String getMd5() {
            return md5;
        }
    }
}
