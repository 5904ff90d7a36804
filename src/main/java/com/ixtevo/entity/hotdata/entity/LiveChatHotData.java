/*
 * Holds an md5, an interval and a list of id, message and position entries.
 */
package com.ixtevo.entity.hotdata.entity;

import java.util.List;

public class LiveChatHotData extends BaseHotDataBean {

    public String md5;
    public Integer interval;
    public List<DataEntity> data;

    public static class DataEntity {
        public Integer id;
        public String msg;
        public Integer position;
    }
}
