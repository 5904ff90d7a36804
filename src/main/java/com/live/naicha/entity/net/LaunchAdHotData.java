/*
 * Hot-data bean holding an md5 and a list of entries.
 */
package com.live.naicha.entity.net;

import com.ixtevo.entity.hotdata.entity.BaseHotDataBean;

import java.util.List;

public class LaunchAdHotData extends BaseHotDataBean {
    public String md5;
    public List<DataEntity> data;


    /**
     * Declares no fields, so each entry carries no values.
     */
    public static class DataEntity {
        /**
         * imgurl : http://xxx/aa/aa.jpg
         * hrefs : [{"id":1,"link":"http://aa"},{"id":2,"link":"http://bb"}]
         */


    }
}
