/*
 * Resource list with its md5, exposed through getLoadResource; each entry carries price, time
 * limit and effect data, and reports a full download URL and its md5 to the ResourceData logic.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

public class ZuojiaHotData extends BaseHotDataBean implements HotDataInterface<ZuojiaHotData.DataEntity> {
    public String motringMd5;
    public List<DataEntity> data;

    @Override
    public List<DataEntity> getLoadResource() {
        return data;
    }

    public static class DataEntity extends HotDataInterface.ResourceData {
        public int mid;
        public String name;
        public int status;
        public int charm;
        public String descript;
        public int currency;
        public double price;
        public double limitprice;
        public int timelimit;
        public String resource;
        public String md5;
        public int mtype;
        public int effect;
        public int approach;

        @Override
        protected String getDownloadUrl() {
            // Builds the URL by prefixing a fixed host string to resource, so resource is expected
            // to be a path relative to that host.
            return "http://cdn.example" + resource;
        }

        @Override
        protected String getMd5() {
            return md5;
        }
    }
}
